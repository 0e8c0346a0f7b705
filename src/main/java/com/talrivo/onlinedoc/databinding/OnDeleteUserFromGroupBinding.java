/*
 * Gives typed access to a two-button choice under a ConstraintLayout root for removing a user from
 * a group. One button removes and deletes files, the other removes and keeps them. Both inflate
 * overloads go through bind. bind resolves the two buttons by id and throws NullPointerException
 * naming the first one missing.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrivo.onlinedoc.R;

public final class OnDeleteUserFromGroupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Both buttons share the Button type, so bind's type checks cannot tell them apart. Only their
     * ids distinguish them.
     */
    @NonNull
    public final Button removeAndDelFiles;

    @NonNull
    public final Button removeAndKeepFiles;

    private OnDeleteUserFromGroupBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button removeAndDelFiles, @NonNull Button removeAndKeepFiles) {
        this.rootView = rootView;
        this.removeAndDelFiles = removeAndDelFiles;
        this.removeAndKeepFiles = removeAndKeepFiles;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnDeleteUserFromGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnDeleteUserFromGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater take layout params from parent
        // without adding the view. A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.on_delete_user_from_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnDeleteUserFromGroupBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Checks removeAndDelFiles first. If both buttons are absent, id still holds
        // R.id.removeAndDelFiles at the break, and that name is reported.
        missingId: {
            id = R.id.removeAndDelFiles;
            Button removeAndDelFiles = rootView.findViewById(id);
            if (removeAndDelFiles == null) {
                break missingId;
            }

            id = R.id.removeAndKeepFiles;
            Button removeAndKeepFiles = rootView.findViewById(id);
            if (removeAndKeepFiles == null) {
                break missingId;
            }

            // The root cast runs only after both buttons are found, so a non-ConstraintLayout root
            // is reported as ClassCastException, not as a missing view.
            return new OnDeleteUserFromGroupBinding((ConstraintLayout) rootView, removeAndDelFiles,
                    removeAndKeepFiles);
        }
        // getResourceName throws Resources.NotFoundException for an id with no resource entry,
        // which would replace the NullPointerException below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
