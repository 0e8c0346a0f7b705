/*
 * Binds the fullscreen_image layout, a ConstraintLayout root holding one ZoomageView. inflate
 * builds the tree and passes it to bind, which must find fullImageView or throw with its resource
 * name; the result offers getRoot and the image view for callers to fill.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jsibbold.zoomage.ZoomageView;
import com.talrivo.onlinedoc.R;

public final class FullscreenImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZoomageView fullImageView;

  private FullscreenImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZoomageView fullImageView) {
    this.rootView = rootView;
    this.fullImageView = fullImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullscreenImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullscreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false makes the inflater create layout params for it without adding the
    // root; the addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fullscreen_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullscreenImageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.fullImageView;
      ZoomageView fullImageView = (ZoomageView) rootView.findViewById(id);
      if (fullImageView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after the lookup, so a root of another type
      // fails with ClassCastException rather than the missing-view error.
      return new FullscreenImageBinding((ConstraintLayout) rootView, fullImageView);
    }
    // getResourceName yields e.g. com.talrivo.onlinedoc:id/fullImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
