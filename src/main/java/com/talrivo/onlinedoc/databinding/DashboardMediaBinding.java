/*
 * Wraps the dashboard_media layout so callers reach its images, overflow frame and text bars
 * through typed fields instead of repeated lookups. inflate builds the view tree and passes its
 * root to bind, which can also be called on an existing tree. bind resolves each child by id and
 * throws on the first one absent, so a returned instance never holds a null field.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrivo.onlinedoc.R;

public final class DashboardMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView BarBetween2Images;

  @NonNull
  public final TextView BarBetween2ImagesUnderLayout;

  /**
   * Not looked up among the children: bind assigns the root view itself here, so this is the same
   * object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout createThreadView;

  @NonNull
  public final ImageView imageViewHome1;

  @NonNull
  public final ImageView imageViewHome2;

  @NonNull
  public final ImageView imageViewHome3;

  @NonNull
  public final ImageView imageViewMore;

  @NonNull
  public final FrameLayout moreImages;

  @NonNull
  public final TextView moreTextImage;

  @NonNull
  public final TextView underUpperLayout;

  private DashboardMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView BarBetween2Images, @NonNull TextView BarBetween2ImagesUnderLayout,
      @NonNull ConstraintLayout createThreadView, @NonNull ImageView imageViewHome1,
      @NonNull ImageView imageViewHome2, @NonNull ImageView imageViewHome3,
      @NonNull ImageView imageViewMore, @NonNull FrameLayout moreImages,
      @NonNull TextView moreTextImage, @NonNull TextView underUpperLayout) {
    this.rootView = rootView;
    this.BarBetween2Images = BarBetween2Images;
    this.BarBetween2ImagesUnderLayout = BarBetween2ImagesUnderLayout;
    this.createThreadView = createThreadView;
    this.imageViewHome1 = imageViewHome1;
    this.imageViewHome2 = imageViewHome2;
    this.imageViewHome3 = imageViewHome3;
    this.imageViewMore = imageViewMore;
    this.moreImages = moreImages;
    this.moreTextImage = moreTextImage;
    this.underUpperLayout = underUpperLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build fitting layout params, while false makes it return
    // the inflated root rather than the parent, which is the view bind has to start from.
    View root = inflater.inflate(R.layout.dashboard_media, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardMediaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that on a null result the exception below names this view;
      // a tree lacking imageViewHome2, for example, leaves id at R.id.imageViewHome2 once the
      // checks for the two bars and the first image have passed.
      id = R.id.BarBetween2Images;
      TextView BarBetween2Images = rootView.findViewById(id);
      if (BarBetween2Images == null) {
        break missingId;
      }

      id = R.id.BarBetween2ImagesUnderLayout;
      TextView BarBetween2ImagesUnderLayout = rootView.findViewById(id);
      if (BarBetween2ImagesUnderLayout == null) {
        break missingId;
      }

      // Cast with no lookup or null check: a root that is not a ConstraintLayout fails here with
      // ClassCastException rather than with the missing-view error.
      ConstraintLayout createThreadView = (ConstraintLayout) rootView;

      id = R.id.imageViewHome1;
      ImageView imageViewHome1 = rootView.findViewById(id);
      if (imageViewHome1 == null) {
        break missingId;
      }

      id = R.id.imageViewHome2;
      ImageView imageViewHome2 = rootView.findViewById(id);
      if (imageViewHome2 == null) {
        break missingId;
      }

      id = R.id.imageViewHome3;
      ImageView imageViewHome3 = rootView.findViewById(id);
      if (imageViewHome3 == null) {
        break missingId;
      }

      id = R.id.imageViewMore;
      ImageView imageViewMore = rootView.findViewById(id);
      if (imageViewMore == null) {
        break missingId;
      }

      id = R.id.moreImages;
      FrameLayout moreImages = rootView.findViewById(id);
      if (moreImages == null) {
        break missingId;
      }

      id = R.id.moreTextImage;
      TextView moreTextImage = rootView.findViewById(id);
      if (moreTextImage == null) {
        break missingId;
      }

      id = R.id.underUpperLayout;
      TextView underUpperLayout = rootView.findViewById(id);
      if (underUpperLayout == null) {
        break missingId;
      }

      return new DashboardMediaBinding((ConstraintLayout) rootView, BarBetween2Images,
          BarBetween2ImagesUnderLayout, createThreadView, imageViewHome1, imageViewHome2,
          imageViewHome3, imageViewMore, moreImages, moreTextImage, underUpperLayout);
    }
    // Converts the numeric id into its resource name for the message; only the first absent view
    // in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
