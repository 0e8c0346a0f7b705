/*
 * Gives typed access to the views of the user_type_selection layout, so callers reach each child
 * without their own lookups. The inflate overloads build the view tree and pass its root to bind.
 * bind looks up every required child by id and hands them all to the private constructor, which
 * only stores them. Callers that already hold an inflated tree can call bind directly. Besides
 * those final view references there is no state, and a child that cannot be found stops
 * construction with a NullPointerException naming its id.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrivo.onlinedoc.R;

public final class UserTypeSelectionBinding implements ViewBinding {
    /**
     * The root of the bound tree, returned by getRoot; usertypeconstraint holds this same object
     * because bind casts the root for both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout citilinear;

    @NonNull
    public final TextView citizen;

    @NonNull
    public final ImageView citizenlogo;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final LinearLayout doclinear;

    @NonNull
    public final ImageView docterslogo;

    @NonNull
    public final TextView doctertype;

    @NonNull
    public final TextView healthStaff;

    @NonNull
    public final LinearLayout healthlinear;

    @NonNull
    public final ImageView healthstafflogo;

    @NonNull
    public final TextView readType;

    @NonNull
    public final Button updatechoosertype;

    @NonNull
    public final LinearLayout updtebtnlayout;

    /**
     * This field is not found by id: bind fills it with the root view itself, so it is always
     * identical to rootView.
     */
    @NonNull
    public final ConstraintLayout usertypeconstraint;

    /**
     * The constructor is private, so bind is the only way to build an instance. It stores the
     * references without checking them and relies on bind having already turned away nulls.
     */
    private UserTypeSelectionBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull LinearLayout citilinear,
        @NonNull TextView citizen,
        @NonNull ImageView citizenlogo,
        @NonNull ConstraintLayout constraintLayout,
        @NonNull LinearLayout doclinear,
        @NonNull ImageView docterslogo,
        @NonNull TextView doctertype,
        @NonNull TextView healthStaff,
        @NonNull LinearLayout healthlinear,
        @NonNull ImageView healthstafflogo,
        @NonNull TextView readType,
        @NonNull Button updatechoosertype,
        @NonNull LinearLayout updtebtnlayout,
        @NonNull ConstraintLayout usertypeconstraint
    ) {
        this.rootView = rootView;
        this.citilinear = citilinear;
        this.citizen = citizen;
        this.citizenlogo = citizenlogo;
        this.constraintLayout = constraintLayout;
        this.doclinear = doclinear;
        this.docterslogo = docterslogo;
        this.doctertype = doctertype;
        this.healthStaff = healthStaff;
        this.healthlinear = healthlinear;
        this.healthstafflogo = healthstafflogo;
        this.readType = readType;
        this.updatechoosertype = updatechoosertype;
        this.updtebtnlayout = updtebtnlayout;
        this.usertypeconstraint = usertypeconstraint;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserTypeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container and is not attached
        // anywhere, so the caller must add getRoot to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserTypeSelectionBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The inflater is always told not to attach. Passing parent still lets it build the root's
        // layout params from the parent's type, and the attaching is done on the next line, so
        // bind sees the same detached-or-added root either way.
        View root = inflater.inflate(R.layout.user_type_selection, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws
            // NullPointerException before any binding happens.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserTypeSelectionBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Before each lookup, id is set to that lookup's id, so a null result can break straight
        // out with the right value. Lookups run in field order, so when several views are absent
        // only the earliest one is reported.
        missingId: {
            id = R.id.citilinear;
            // findViewById checks the root and its descendants. Its generic result is cast on
            // assignment, so a view with this id but of another class throws ClassCastException
            // instead of reaching the null check.
            LinearLayout citilinear = rootView.findViewById(R.id.citilinear);
            if (citilinear == null) {
                break missingId;
            }

            id = R.id.citizen;
            TextView citizen = rootView.findViewById(R.id.citizen);
            if (citizen == null) {
                break missingId;
            }

            id = R.id.citizenlogo;
            ImageView citizenlogo = rootView.findViewById(R.id.citizenlogo);
            if (citizenlogo == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = rootView.findViewById(R.id.constraintLayout);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.doclinear;
            LinearLayout doclinear = rootView.findViewById(R.id.doclinear);
            if (doclinear == null) {
                break missingId;
            }

            id = R.id.docterslogo;
            ImageView docterslogo = rootView.findViewById(R.id.docterslogo);
            if (docterslogo == null) {
                break missingId;
            }

            id = R.id.doctertype;
            TextView doctertype = rootView.findViewById(R.id.doctertype);
            if (doctertype == null) {
                break missingId;
            }

            id = R.id.healthStaff;
            TextView healthStaff = rootView.findViewById(R.id.healthStaff);
            if (healthStaff == null) {
                break missingId;
            }

            id = R.id.healthlinear;
            LinearLayout healthlinear = rootView.findViewById(R.id.healthlinear);
            if (healthlinear == null) {
                break missingId;
            }

            id = R.id.healthstafflogo;
            ImageView healthstafflogo = rootView.findViewById(R.id.healthstafflogo);
            if (healthstafflogo == null) {
                break missingId;
            }

            id = R.id.read_type;
            TextView readType = rootView.findViewById(R.id.read_type);
            if (readType == null) {
                break missingId;
            }

            id = R.id.updatechoosertype;
            Button updatechoosertype = rootView.findViewById(R.id.updatechoosertype);
            if (updatechoosertype == null) {
                break missingId;
            }

            id = R.id.updtebtnlayout;
            LinearLayout updtebtnlayout = rootView.findViewById(R.id.updtebtnlayout);
            if (updtebtnlayout == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a layout whose root is not a
            // ConstraintLayout fails here with ClassCastException, only after every child has been
            // found.
            ConstraintLayout usertypeconstraint = (ConstraintLayout) rootView;

            return new UserTypeSelectionBinding((ConstraintLayout) rootView, citilinear,
                    citizen, citizenlogo, constraintLayout, doclinear, docterslogo, doctertype,
                    healthStaff, healthlinear, healthstafflogo, readType, updatechoosertype, updtebtnlayout,
                    usertypeconstraint);
        }
        // Reached only through a break. getResourceName gives the package:type/entry form, for
        // example "com.talrivo.onlinedoc:id/citizen".
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing partial is returned: the caller gets either a fully built binding or this
        // exception, whose message is the fixed prefix followed by the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
