/*
 * Binds the btn4_fragment layout so callers get its toolbar_profile Toolbar and
 * userImageInCommentPreview CircularImageView as non-null final fields. Both inflate overloads end
 * in bind, which looks the two ids up in that order and returns an instance only when both exist.
 * On the first missing id it throws NullPointerException naming it.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.talrivo.onlinedoc.R;

public final class Btn4FragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbarProfile;

  @NonNull
  public final CircularImageView userImageInCommentPreview;

  private Btn4FragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar toolbarProfile,
      @NonNull CircularImageView userImageInCommentPreview) {
    this.rootView = rootView;
    this.toolbarProfile = toolbarProfile;
    this.userImageInCommentPreview = userImageInCommentPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Btn4FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Btn4FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the return value is the layout root; the parent is still used
    // to build its layout params.
    View root = inflater.inflate(R.layout.btn4_fragment, parent, false);
    // Only attaches on request, and needs a non-null parent then, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Btn4FragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Looked up first, so if both views are missing the error names toolbar_profile.
      id = R.id.toolbar_profile;
      Toolbar toolbarProfile = rootView.findViewById(id);
      if (toolbarProfile == null) {
        break missingId;
      }

      id = R.id.userImageInCommentPreview;
      CircularImageView userImageInCommentPreview = rootView.findViewById(id);
      if (userImageInCommentPreview == null) {
        break missingId;
      }

      // The cast of the root comes after both lookups; a root of another type throws
      // ClassCastException here.
      return new Btn4FragmentBinding((ConstraintLayout) rootView, toolbarProfile,
          userImageInCommentPreview);
    }
    // Maps the last tried id to its resource name so the exception says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
