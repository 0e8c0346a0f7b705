/*
 * Gives typed access to the four required child views of the overlay_screen layout: a nested
 * ConstraintLayout, a TextView, an ImageView and a ProgressBar. Both inflate overloads route
 * through bind. bind looks each view up under the root and either builds an immutable binding or
 * throws, naming the first missing id.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrivo.onlinedoc.R;

/** A view binding object that mirrors the XML layout root and included views. */
public final class OverlayScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout loadData;

  @NonNull
  public final TextView loading;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ProgressBar overlayDataProgress;

  /**
   * Only bind calls this private constructor, after checking all four views, so every field is
   * non-null.
   */
  private OverlayScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout loadData, @NonNull TextView loading, @NonNull ImageView logo,
      @NonNull ProgressBar overlayDataProgress) {
    this.rootView = rootView;
    this.loadData = loadData;
    this.loading = loading;
    this.logo = logo;
    this.overlayDataProgress = overlayDataProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverlayScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned view is the layout root that bind needs.
    // When attachToParent is true the root is added to parent afterwards, which requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.overlay_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order of checks is loadData, loading, logo, overlayDataProgress, so if both loading and
    // logo are absent, loading is the id reported.
    missingId: {
      id = R.id.loadData;
      ConstraintLayout loadData = rootView.findViewById(id);
      if (loadData == null) {
        break missingId;
      }

      id = R.id.loading;
      TextView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.overlayDataProgress;
      ProgressBar overlayDataProgress = rootView.findViewById(id);
      if (overlayDataProgress == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout; otherwise
      // ClassCastException is thrown even though all four views were found.
      return new OverlayScreenBinding((ConstraintLayout) rootView, loadData, loading, logo,
          overlayDataProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
