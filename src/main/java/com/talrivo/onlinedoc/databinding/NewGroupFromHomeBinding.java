/*
 * Gives typed access to an explore-or-create card shown from home: a CardView and its
 * AppCompatTextView under a ConstraintLayout root. The root is also exposed as its own named
 * field. Inflation always goes through bind. bind looks up the two children by id and throws
 * NullPointerException naming the first one missing.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrivo.onlinedoc.R;

public final class NewGroupFromHomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView vgExOCreateCard;

    @NonNull
    public final AppCompatTextView vgExploreOrCreate;

    /**
     * Refers to the same object as rootView, because bind assigns it from the root rather than
     * searching for it.
     */
    @NonNull
    public final ConstraintLayout vgExploreOrCreateLayout;

    private NewGroupFromHomeBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView vgExOCreateCard, @NonNull AppCompatTextView vgExploreOrCreate,
            @NonNull ConstraintLayout vgExploreOrCreateLayout) {
        this.rootView = rootView;
        this.vgExOCreateCard = vgExOCreateCard;
        this.vgExploreOrCreate = vgExploreOrCreate;
        this.vgExploreOrCreateLayout = vgExploreOrCreateLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewGroupFromHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewGroupFromHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.new_group_from_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewGroupFromHomeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Only two ids are checked, vgExOCreateCard then vgExploreOrCreate. With both absent, id
        // is still R.id.vgExOCreateCard at the break, and that name is reported.
        missingId: {
            id = R.id.vgExOCreateCard;
            CardView vgExOCreateCard = rootView.findViewById(id);
            if (vgExOCreateCard == null) {
                break missingId;
            }

            id = R.id.vgExploreOrCreate;
            // The assignment casts to AppCompatTextView, so a plain TextView from a layout that
            // bypasses the AppCompat inflater would throw ClassCastException.
            AppCompatTextView vgExploreOrCreate = rootView.findViewById(id);
            if (vgExploreOrCreate == null) {
                break missingId;
            }

            // Being the root, this cannot be missing and needs no check, but a root of another
            // type throws ClassCastException here.
            ConstraintLayout vgExploreOrCreateLayout = (ConstraintLayout) rootView;

            // The root is cast a second time for rootView, giving the same object as
            // vgExploreOrCreateLayout.
            return new NewGroupFromHomeBinding((ConstraintLayout) rootView, vgExOCreateCard,
                    vgExploreOrCreate, vgExploreOrCreateLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
