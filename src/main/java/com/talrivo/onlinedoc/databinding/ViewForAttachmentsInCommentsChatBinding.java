/*
 * Holds typed references to the fourteen views of the view_for_attachments_in_comments_chat
 * layout, plus its ConstraintLayout root. The inflate overloads inflate that layout and pass the
 * root to bind, which looks up every field by id in declaration order. Only after all lookups
 * succeed does it build the instance through the private constructor. No field here is filled from
 * the root itself; every one must be found by id. The first id not found aborts bind with a
 * NullPointerException naming it, so a partly bound instance is never returned.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.comix.rounded.RoundedCornerImageView;
import com.talrivo.onlinedoc.R;

public final class ViewForAttachmentsInCommentsChatBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; it is the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView BarBetween2Images;

  @NonNull
  public final TextView BarBetween2ImagesUnderLayout;

  @NonNull
  public final ConstraintLayout attachments;

  @NonNull
  public final RecyclerView fileList;

  @NonNull
  public final RoundedCornerImageView imageViewHome1;

  @NonNull
  public final RoundedCornerImageView imageViewHome2;

  @NonNull
  public final RoundedCornerImageView imageViewHome3;

  @NonNull
  public final RoundedCornerImageView imageViewMore;

  @NonNull
  public final LinearLayout lowerLayout;

  @NonNull
  public final FrameLayout moreImages;

  @NonNull
  public final TextView moreTextImage;

  @NonNull
  public final LinearLayout pager2;

  @NonNull
  public final TextView underUpperLayout;

  @NonNull
  public final LinearLayout upperLayout;

  /**
   * Private and only a store: bind is the one place that checks the views before they reach these
   * final fields.
   */
  private ViewForAttachmentsInCommentsChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView BarBetween2Images, @NonNull TextView BarBetween2ImagesUnderLayout,
      @NonNull ConstraintLayout attachments, @NonNull RecyclerView fileList,
      @NonNull RoundedCornerImageView imageViewHome1,
      @NonNull RoundedCornerImageView imageViewHome2,
      @NonNull RoundedCornerImageView imageViewHome3,
      @NonNull RoundedCornerImageView imageViewMore, @NonNull LinearLayout lowerLayout,
      @NonNull FrameLayout moreImages, @NonNull TextView moreTextImage,
      @NonNull LinearLayout pager2, @NonNull TextView underUpperLayout,
      @NonNull LinearLayout upperLayout) {
    this.rootView = rootView;
    this.BarBetween2Images = BarBetween2Images;
    this.BarBetween2ImagesUnderLayout = BarBetween2ImagesUnderLayout;
    this.attachments = attachments;
    this.fileList = fileList;
    this.imageViewHome1 = imageViewHome1;
    this.imageViewHome2 = imageViewHome2;
    this.imageViewHome3 = imageViewHome3;
    this.imageViewMore = imageViewMore;
    this.lowerLayout = lowerLayout;
    this.moreImages = moreImages;
    this.moreTextImage = moreTextImage;
    this.pager2 = pager2;
    this.underUpperLayout = underUpperLayout;
    this.upperLayout = upperLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewForAttachmentsInCommentsChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root's layout_
    // attributes from the layout are not turned into layout params until the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewForAttachmentsInCommentsChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lends layout params. Attaching is done by hand below, so the
    // returned view is this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.view_for_attachments_in_comments_chat, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewForAttachmentsInCommentsChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Any null lookup breaks to the code after the block, with id naming that lookup. The order of
    // lookups decides which view is reported when several are absent: with both fileList and
    // pager2 gone, only fileList is named.
    missingId: {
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

      id = R.id.attachments;
      ConstraintLayout attachments = rootView.findViewById(id);
      if (attachments == null) {
        break missingId;
      }

      id = R.id.fileList;
      RecyclerView fileList = rootView.findViewById(id);
      if (fileList == null) {
        break missingId;
      }

      // The three numbered image views are looked up one by one, so the layout must define every
      // id from imageViewHome1 to imageViewHome3.
      id = R.id.imageViewHome1;
      RoundedCornerImageView imageViewHome1 = rootView.findViewById(id);
      if (imageViewHome1 == null) {
        break missingId;
      }

      id = R.id.imageViewHome2;
      RoundedCornerImageView imageViewHome2 = rootView.findViewById(id);
      if (imageViewHome2 == null) {
        break missingId;
      }

      id = R.id.imageViewHome3;
      RoundedCornerImageView imageViewHome3 = rootView.findViewById(id);
      if (imageViewHome3 == null) {
        break missingId;
      }

      id = R.id.imageViewMore;
      RoundedCornerImageView imageViewMore = rootView.findViewById(id);
      if (imageViewMore == null) {
        break missingId;
      }

      id = R.id.lowerLayout;
      LinearLayout lowerLayout = rootView.findViewById(id);
      if (lowerLayout == null) {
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

      id = R.id.pager2;
      LinearLayout pager2 = rootView.findViewById(id);
      if (pager2 == null) {
        break missingId;
      }

      id = R.id.underUpperLayout;
      TextView underUpperLayout = rootView.findViewById(id);
      if (underUpperLayout == null) {
        break missingId;
      }

      id = R.id.upperLayout;
      LinearLayout upperLayout = rootView.findViewById(id);
      if (upperLayout == null) {
        break missingId;
      }

      // The root is cast only after every lookup has passed, so a root of another type shows up as
      // ClassCastException, never as a missing-view error.
      return new ViewForAttachmentsInCommentsChatBinding((ConstraintLayout) rootView,
          BarBetween2Images, BarBetween2ImagesUnderLayout, attachments, fileList, imageViewHome1,
          imageViewHome2, imageViewHome3, imageViewMore, lowerLayout, moreImages, moreTextImage,
          pager2, underUpperLayout, upperLayout);
    }
    // getResourceName gives the id's full name, such as package:id/upperLayout when upperLayout
    // was the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
