/*
 * Binds the nine required children of import_user_layout to typed fields: an import Button, a
 * LinearLayout, three MaterialRippleLayout wrappers, two invite Buttons, an ImageButton and a
 * count TextView. inflate builds the view tree and hands it to bind. bind checks the children one
 * at a time and either returns a fully filled holder or throws naming the first id it could not
 * find. The root itself must be a ConstraintLayout.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.talrivo.onlinedoc.R;

public final class ImportUserLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button importContactButton;

    @NonNull
    public final LinearLayout importLayout;

    @NonNull
    public final MaterialRippleLayout ripple;

    @NonNull
    public final MaterialRippleLayout rippleEmail;

    @NonNull
    public final MaterialRippleLayout rippleSms;

    @NonNull
    public final Button sendInviteThroughEmail;

    @NonNull
    public final Button sendInviteThroughSms;

    @NonNull
    public final ImageButton syncContacts;

    @NonNull
    public final TextView syncContactsCount;

    /**
     * Private, and called only from bind after every lookup succeeded, so no field is ever null.
     */
    private ImportUserLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button importContactButton,
            @NonNull LinearLayout importLayout, @NonNull MaterialRippleLayout ripple,
            @NonNull MaterialRippleLayout rippleEmail, @NonNull MaterialRippleLayout rippleSms,
            @NonNull Button sendInviteThroughEmail, @NonNull Button sendInviteThroughSms,
            @NonNull ImageButton syncContacts, @NonNull TextView syncContactsCount) {
        this.rootView = rootView;
        this.importContactButton = importContactButton;
        this.importLayout = importLayout;
        this.ripple = ripple;
        this.rippleEmail = rippleEmail;
        this.rippleSms = rippleSms;
        this.sendInviteThroughEmail = sendInviteThroughEmail;
        this.sendInviteThroughSms = sendInviteThroughSms;
        this.syncContacts = syncContacts;
        this.syncContactsCount = syncContactsCount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImportUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the tree with no parent, so the root gets no layout params from a parent and is
        // not attached; the caller places it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImportUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; passing parent only supplies layout params, and adding
        // the root is left to the branch below.
        View root = inflater.inflate(R.layout.import_user_layout, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImportUserLayoutBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, named in the error if it is missing.
        int id;
        // Each failed lookup breaks out of this block to the throw after it; the block can only
        // end normally through its return.
        missingId: {
            // Lookups run in field order and the first null stops the scan, so only one missing id
            // is reported. If importLayout and ripple are both absent, id holds R.id.importLayout
            // at the break and ripple is never checked.
            id = R.id.importContactButton;
            Button importContactButton = rootView.findViewById(id);
            if (importContactButton == null) {
                break missingId;
            }

            id = R.id.importLayout;
            LinearLayout importLayout = rootView.findViewById(id);
            if (importLayout == null) {
                break missingId;
            }

            id = R.id.ripple;
            // findViewById is generic, so the assignment casts; a view of another class under this
            // id throws ClassCastException here instead of reaching the null check.
            MaterialRippleLayout ripple = rootView.findViewById(id);
            if (ripple == null) {
                break missingId;
            }

            id = R.id.rippleEmail;
            MaterialRippleLayout rippleEmail = rootView.findViewById(id);
            if (rippleEmail == null) {
                break missingId;
            }

            id = R.id.rippleSms;
            MaterialRippleLayout rippleSms = rootView.findViewById(id);
            if (rippleSms == null) {
                break missingId;
            }

            id = R.id.sendInviteThroughEmail;
            Button sendInviteThroughEmail = rootView.findViewById(id);
            if (sendInviteThroughEmail == null) {
                break missingId;
            }

            id = R.id.sendInviteThroughSms;
            Button sendInviteThroughSms = rootView.findViewById(id);
            if (sendInviteThroughSms == null) {
                break missingId;
            }

            id = R.id.syncContacts;
            ImageButton syncContacts = rootView.findViewById(id);
            if (syncContacts == null) {
                break missingId;
            }

            id = R.id.syncContactsCount;
            TextView syncContactsCount = rootView.findViewById(id);
            if (syncContactsCount == null) {
                break missingId;
            }

            // None of the lookups check the root's type, so this cast throws ClassCastException if
            // bind gets a root that is not a ConstraintLayout.
            return new ImportUserLayoutBinding((ConstraintLayout) rootView, importContactButton,
                    importLayout, ripple, rippleEmail, rippleSms, sendInviteThroughEmail,
                    sendInviteThroughSms, syncContacts, syncContactsCount);
        }
        // id still holds the value set just before the failed lookup, so the message names exactly
        // that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
