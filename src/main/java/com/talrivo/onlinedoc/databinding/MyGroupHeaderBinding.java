/*
 * Gives typed access to the single TextView inside a group-header layout whose root is a
 * ConstraintLayout. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * the child by id and either returns a binding or throws, so an instance never holds a null header
 * view.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrivo.onlinedoc.R;

public final class MyGroupHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView groupHeaders;

    /**
     * Private, so bind is the only way to get an instance, and bind has already checked both
     * references.
     */
    private MyGroupHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView groupHeaders) {
        this.rootView = rootView;
        this.groupHeaders = groupHeaders;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attaching false lets the inflater take layout params from parent
        // without adding the view. Adding is done separately below, so attachToParent true with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.my_group_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyGroupHeaderBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.groupHeaders;
            TextView groupHeaders = rootView.findViewById(id);
            if (groupHeaders == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a layout whose root is not a
            // ConstraintLayout throws ClassCastException here.
            return new MyGroupHeaderBinding((ConstraintLayout) rootView, groupHeaders);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
