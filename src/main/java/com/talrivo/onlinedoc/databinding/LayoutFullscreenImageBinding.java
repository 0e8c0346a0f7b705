/*
 * Holds the single ImageView, imgDisplay, of layout_fullscreen_image under a ConstraintLayout
 * root. inflate builds the tree and passes it to bind, which returns the holder once imgDisplay is
 * found and otherwise throws naming it.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrivo.onlinedoc.R;

public final class LayoutFullscreenImageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgDisplay;

    /**
     * Private, so bind is the only way to get an instance.
     */
    private LayoutFullscreenImageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgDisplay) {
        this.rootView = rootView;
        this.imgDisplay = imgDisplay;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFullscreenImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFullscreenImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached by the inflater; parent only supplies layout params, and attaching happens
        // below if asked.
        View root = inflater.inflate(R.layout.layout_fullscreen_image, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFullscreenImageBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, named in the error if it is missing.
        int id;
        missingId: {
            // With one lookup, imgDisplay is the only id the error can ever name.
            id = R.id.imgDisplay;
            ImageView imgDisplay = rootView.findViewById(id);
            if (imgDisplay == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here.
            return new LayoutFullscreenImageBinding((ConstraintLayout) rootView, imgDisplay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
