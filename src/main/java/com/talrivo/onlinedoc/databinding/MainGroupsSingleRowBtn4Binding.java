/*
 * Binds main_groups_single_row_btn4: a GroupName TextView, a cancel Button, a description
 * TextView, a RoundedCornerImageView and two more TextViews, textView4 and textView8. They sit
 * under a ConstraintLayout root that is also exposed as groupsContainer. inflate builds the tree
 * and passes it to bind, which looks up six ids in order and throws on the first missing one.
 * groupsContainer needs no lookup because it is the root itself.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.comix.rounded.RoundedCornerImageView;
import com.talrivo.onlinedoc.R;

public final class MainGroupsSingleRowBtn4Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView GroupName;

    @NonNull
    public final Button cancelGroupMembership;

    @NonNull
    public final TextView groupDescriptionSingleRow;

    /**
     * Same object as rootView, filled in bind by casting the root rather than by an id lookup.
     */
    @NonNull
    public final ConstraintLayout groupsContainer;

    @NonNull
    public final RoundedCornerImageView imageView;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView8;

    /**
     * Private, so every instance comes from bind with all seven views non-null.
     */
    private MainGroupsSingleRowBtn4Binding(@NonNull ConstraintLayout rootView,
            @NonNull TextView GroupName, @NonNull Button cancelGroupMembership,
            @NonNull TextView groupDescriptionSingleRow,
            @NonNull ConstraintLayout groupsContainer, @NonNull RoundedCornerImageView imageView,
            @NonNull TextView textView4, @NonNull TextView textView8) {
        this.rootView = rootView;
        this.GroupName = GroupName;
        this.cancelGroupMembership = cancelGroupMembership;
        this.groupDescriptionSingleRow = groupDescriptionSingleRow;
        this.groupsContainer = groupsContainer;
        this.imageView = imageView;
        this.textView4 = textView4;
        this.textView8 = textView8;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainGroupsSingleRowBtn4Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainGroupsSingleRowBtn4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching; parent only supplies layout params, and the
        // branch below adds the root when asked.
        View root = inflater.inflate(R.layout.main_groups_single_row_btn4, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainGroupsSingleRowBtn4Binding bind(@NonNull View rootView) {
        // id holds the view being looked up, named in the error if it is missing.
        int id;
        missingId: {
            id = R.id.GroupName;
            TextView GroupName = rootView.findViewById(id);
            if (GroupName == null) {
                break missingId;
            }

            id = R.id.cancelGroupMembership;
            Button cancelGroupMembership = rootView.findViewById(id);
            if (cancelGroupMembership == null) {
                break missingId;
            }

            // The layout id is group_description_single_row, mapped to the camelCase field
            // groupDescriptionSingleRow.
            id = R.id.group_description_single_row;
            TextView groupDescriptionSingleRow = rootView.findViewById(id);
            if (groupDescriptionSingleRow == null) {
                break missingId;
            }

            // This cast comes after three lookups and before three more. A root of another type
            // passes the first three and then throws ClassCastException here, even if imageView,
            // textView4 or textView8 is missing.
            ConstraintLayout groupsContainer = (ConstraintLayout) rootView;

            id = R.id.imageView;
            RoundedCornerImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = rootView.findViewById(id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.textView8;
            TextView textView8 = rootView.findViewById(id);
            if (textView8 == null) {
                break missingId;
            }

            // By here every lookup returned non-null and the root cast succeeded, so the holder is
            // fully filled.
            return new MainGroupsSingleRowBtn4Binding((ConstraintLayout) rootView, GroupName,
                    cancelGroupMembership, groupDescriptionSingleRow, groupsContainer, imageView,
                    textView4, textView8);
        }
        // If textView4 is absent, id holds R.id.textView4 and the message ends with its
        // package:id/textView4 name; textView8 is not checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
