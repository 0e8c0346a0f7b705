/*
 * Holds typed references to the views of imageview_grid_row so callers reach them without repeated
 * lookups. Both inflate overloads end in bind, which finds each required child by id and builds
 * the holder only when all are present; otherwise it throws with the missing id's resource name.
 * The root must be a ConstraintLayout, and it also fills the linearimage field.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrivo.onlinedoc.R;

public final class ImageviewGridRowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView icon;

    /**
     * Not found by id: bind fills it by casting the root, so it is the same object as rootView.
     */
    @NonNull
    public final ConstraintLayout linearimage;

    @NonNull
    public final Button removeImage;

    /**
     * Private, so bind is the only way in and every instance has all views non-null.
     */
    private ImageviewGridRowBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView icon,
            @NonNull ConstraintLayout linearimage,
            @NonNull Button removeImage) {
        this.rootView = rootView;
        this.icon = icon;
        this.linearimage = linearimage;
        this.removeImage = removeImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageviewGridRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageviewGridRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater give the root layout params from parent
        // without attaching it; attaching, if asked for, happens just below.
        View root = inflater.inflate(R.layout.imageview_grid_row, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageviewGridRowBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, named in the error if it is missing.
        int id;
        missingId: {
            id = R.id.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            // This cast runs before removeImage is looked up, so a root of another type throws
            // ClassCastException even when removeImage is also missing.
            ConstraintLayout linearimage = (ConstraintLayout) rootView;

            id = R.id.removeImage;
            Button removeImage = rootView.findViewById(id);
            if (removeImage == null) {
                break missingId;
            }

            return new ImageviewGridRowBinding((ConstraintLayout) rootView, icon, linearimage,
                    removeImage);
        }
        // getResourceName yields the package:id/entry form, so a missing icon gives "Missing
        // required view with ID: …:id/icon".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
