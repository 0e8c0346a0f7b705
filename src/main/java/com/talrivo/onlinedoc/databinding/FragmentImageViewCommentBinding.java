/*
 * Gives typed access to the fragment_image_view_comment layout, whose ConstraintLayout root is
 * also exposed as imageViewer. Both inflate overloads inflate the layout and pass the root to
 * bind. bind resolves each required child by ID, takes the root itself for imageViewer, and hands
 * everything to the private constructor. If a child is absent, bind throws instead of returning a
 * partial binding.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talrivo.onlinedoc.R;
import com.talrivo.onlinedoc.rest.ViewPagerFixed;

public final class FragmentImageViewCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton goBackBtn;

  @NonNull
  public final LinearLayout imageViewCountLayout;

  @NonNull
  public final TextView imageViewCounter;

  /**
   * Refers to the same object as rootView, so this field and getRoot return the same view.
   */
  @NonNull
  public final ConstraintLayout imageViewer;

  /**
   * Typed as a TextView and bound from R.id.line.
   */
  @NonNull
  public final TextView line;

  @NonNull
  public final ImageButton menuOpenForSharing;

  @NonNull
  public final TextView totalImagesCount;

  /**
   * ViewPagerFixed is a class in this app's rest package. Binding only requires that the view with
   * ID viewPager2 be of that type, otherwise assignment throws ClassCastException.
   */
  @NonNull
  public final ViewPagerFixed viewPager2;

  private FragmentImageViewCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton goBackBtn, @NonNull LinearLayout imageViewCountLayout,
      @NonNull TextView imageViewCounter, @NonNull ConstraintLayout imageViewer,
      @NonNull TextView line, @NonNull ImageButton menuOpenForSharing,
      @NonNull TextView totalImagesCount, @NonNull ViewPagerFixed viewPager2) {
    this.rootView = rootView;
    this.goBackBtn = goBackBtn;
    this.imageViewCountLayout = imageViewCountLayout;
    this.imageViewCounter = imageViewCounter;
    this.imageViewer = imageViewer;
    this.line = line;
    this.menuOpenForSharing = menuOpenForSharing;
    this.totalImagesCount = totalImagesCount;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageViewCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageViewCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes the call return the layout root rather than the parent.
    // Attaching afterwards with addView requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_image_view_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageViewCommentBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one is reported by its resource name.
    int id;
    // Lookup order matters only for the message. A layout lacking go_back_btn reports that ID even
    // if later views are also missing.
    missingId: {
      id = R.id.go_back_btn;
      FloatingActionButton goBackBtn = rootView.findViewById(id);
      if (goBackBtn == null) {
        break missingId;
      }

      id = R.id.imageViewCountLayout;
      LinearLayout imageViewCountLayout = rootView.findViewById(id);
      if (imageViewCountLayout == null) {
        break missingId;
      }

      id = R.id.imageViewCounter;
      TextView imageViewCounter = rootView.findViewById(id);
      if (imageViewCounter == null) {
        break missingId;
      }

      // Taken from the root itself, between the counter and line lookups, so it needs no ID. A
      // root that is not a ConstraintLayout throws ClassCastException here, before the remaining
      // lookups run.
      ConstraintLayout imageViewer = (ConstraintLayout) rootView;

      id = R.id.line;
      TextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // The ID menu_open_for_sharing maps to the field menuOpenForSharing by dropping underscores
      // and capitalising the following letters.
      id = R.id.menu_open_for_sharing;
      ImageButton menuOpenForSharing = rootView.findViewById(id);
      if (menuOpenForSharing == null) {
        break missingId;
      }

      id = R.id.totalImagesCount;
      TextView totalImagesCount = rootView.findViewById(id);
      if (totalImagesCount == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPagerFixed viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new FragmentImageViewCommentBinding((ConstraintLayout) rootView, goBackBtn,
          imageViewCountLayout, imageViewCounter, imageViewer, line, menuOpenForSharing,
          totalImagesCount, viewPager2);
    }
    // The resource name, of the form package:id/entry, is appended to the message so the XML ID
    // appears rather than the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
