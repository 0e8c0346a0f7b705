/*
 * Gives typed access to a new-category form row: a check icon, a category-name EditText and an
 * order EditText under a ConstraintLayout root. Inflation always ends in bind. bind looks up the
 * three children in declaration order and throws NullPointerException naming the first one
 * missing.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrivo.onlinedoc.R;

public final class NewCategoryFieldBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView checkedNewField;

    @NonNull
    public final EditText newCategory;

    @NonNull
    public final EditText newCategoryOrder;

    /**
     * Refers to the same object as rootView. bind assigns it from the root rather than searching
     * for it, so this field and getRoot are interchangeable.
     */
    @NonNull
    public final ConstraintLayout newfieldLayout;

    private NewCategoryFieldBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView checkedNewField, @NonNull EditText newCategory,
            @NonNull EditText newCategoryOrder, @NonNull ConstraintLayout newfieldLayout) {
        this.rootView = rootView;
        this.checkedNewField = checkedNewField;
        this.newCategory = newCategory;
        this.newCategoryOrder = newCategoryOrder;
        this.newfieldLayout = newfieldLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewCategoryFieldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewCategoryFieldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.new_category_field, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewCategoryFieldBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Only three ids are checked, in the order checked_new_field, new_Category,
        // new_category_order. If the second and third are both absent, the message names
        // new_Category.
        missingId: {
            id = R.id.checked_new_field;
            ImageView checkedNewField = rootView.findViewById(id);
            if (checkedNewField == null) {
                break missingId;
            }

            id = R.id.new_Category;
            // newCategory and newCategoryOrder are both EditText, so a swap of the two ids in the
            // layout would pass these checks unnoticed.
            EditText newCategory = rootView.findViewById(id);
            if (newCategory == null) {
                break missingId;
            }

            id = R.id.new_category_order;
            EditText newCategoryOrder = rootView.findViewById(id);
            if (newCategoryOrder == null) {
                break missingId;
            }

            // No lookup is needed because this is the root. It cannot be missing and so has no id
            // check, but a non-ConstraintLayout root throws ClassCastException here.
            ConstraintLayout newfieldLayout = (ConstraintLayout) rootView;

            return new NewCategoryFieldBinding((ConstraintLayout) rootView, checkedNewField,
                    newCategory, newCategoryOrder, newfieldLayout);
        }
        // getResourceName throws Resources.NotFoundException if id is not a resource, which would
        // replace the NullPointerException below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
