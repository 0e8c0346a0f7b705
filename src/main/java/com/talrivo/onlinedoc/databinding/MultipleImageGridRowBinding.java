/*
 * Binds the multiple_image_grid_row layout, whose root is a ConstraintLayout, to five typed final
 * fields, among them an ImageView and an ExoPlayer PlayerView. inflate passes its tree to bind,
 * which looks up the five ids in order and throws a NullPointerException naming the first absent
 * one; otherwise the private constructor stores all five with the root.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.talrivo.onlinedoc.R;

public final class MultipleImageGridRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout imageCountLayout;

  @NonNull
  public final TextView imageCounter;

  @NonNull
  public final ImageView multipleImageGrid;

  @NonNull
  public final TextView totalImages;

  /**
   * Typed as ExoPlayer's PlayerView; the cast happens at the assignment in bind, so another view
   * class under R.id.video fails there with ClassCastException.
   */
  @NonNull
  public final PlayerView video;

  private MultipleImageGridRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout imageCountLayout, @NonNull TextView imageCounter,
      @NonNull ImageView multipleImageGrid, @NonNull TextView totalImages,
      @NonNull PlayerView video) {
    this.rootView = rootView;
    this.imageCountLayout = imageCountLayout;
    this.imageCounter = imageCounter;
    this.multipleImageGrid = multipleImageGrid;
    this.totalImages = totalImages;
    this.video = video;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleImageGridRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the row is created detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleImageGridRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.multiple_image_grid_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleImageGridRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checked in field order, so with imageCounter and video both absent only imageCounter is
    // named.
    missingId: {
      id = R.id.imageCountLayout;
      LinearLayout imageCountLayout = rootView.findViewById(id);
      if (imageCountLayout == null) {
        break missingId;
      }

      id = R.id.imageCounter;
      TextView imageCounter = rootView.findViewById(id);
      if (imageCounter == null) {
        break missingId;
      }

      id = R.id.multipleImageGrid;
      ImageView multipleImageGrid = rootView.findViewById(id);
      if (multipleImageGrid == null) {
        break missingId;
      }

      id = R.id.totalImages;
      TextView totalImages = rootView.findViewById(id);
      if (totalImages == null) {
        break missingId;
      }

      id = R.id.video;
      PlayerView video = rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      // The root cast happens only here, after all five lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new MultipleImageGridRowBinding((ConstraintLayout) rootView, imageCountLayout,
          imageCounter, multipleImageGrid, totalImages, video);
    }
    // For example, the name is "com.talrivo.onlinedoc:id/video" if the player view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, after at least one lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
