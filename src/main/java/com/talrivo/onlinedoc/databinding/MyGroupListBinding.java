/*
 * Gives typed access to a group-list layout, a ConstraintLayout root holding a RecyclerView and a
 * TextView. Inflation always goes through bind. bind resolves both children by id before calling
 * the private constructor, so a returned binding has every field set. If a view is missing, bind
 * throws NullPointerException naming the resource.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrivo.onlinedoc.R;

public final class MyGroupListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView myGroupList;

    @NonNull
    public final TextView myGroups;

    private MyGroupListBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView myGroupList, @NonNull TextView myGroups) {
        this.rootView = rootView;
        this.myGroupList = myGroupList;
        this.myGroups = myGroups;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyGroupListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyGroupListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.my_group_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyGroupListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups run in a fixed order and id is overwritten before each one. If both views are
        // absent, id still holds R.id.myGroupList when the block is left, so only that name
        // appears in the message.
        missingId: {
            id = R.id.myGroupList;
            // The generic findViewById casts to RecyclerView on assignment, so a view with this id
            // of another type throws ClassCastException instead of being reported as missing.
            RecyclerView myGroupList = rootView.findViewById(id);
            if (myGroupList == null) {
                break missingId;
            }

            id = R.id.myGroups;
            TextView myGroups = rootView.findViewById(id);
            if (myGroups == null) {
                break missingId;
            }

            // Casting the root, not finding it, means a non-ConstraintLayout root throws
            // ClassCastException after both lookups succeed.
            return new MyGroupListBinding((ConstraintLayout) rootView, myGroupList, myGroups);
        }
        // getResourceName gives the package:type/entry form of the id and throws
        // Resources.NotFoundException if the id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
