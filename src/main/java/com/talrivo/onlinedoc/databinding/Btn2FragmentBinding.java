/*
 * Binds the btn2_fragment layout, exposing its toolbar_Chat Toolbar and userImageInCommentPreview
 * CircularImageView as non-null final fields. Either inflate overload ends in bind, which looks
 * the two ids up in that order. If a lookup fails, bind throws NullPointerException naming the
 * first missing id, and no instance is built.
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

public final class Btn2FragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbarChat;

  @NonNull
  public final CircularImageView userImageInCommentPreview;

  private Btn2FragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbarChat,
      @NonNull CircularImageView userImageInCommentPreview) {
    this.rootView = rootView;
    this.toolbarChat = toolbarChat;
    this.userImageInCommentPreview = userImageInCommentPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Btn2FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Btn2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that LayoutInflater returns the layout root; the parent
    // still shapes its layout params.
    View root = inflater.inflate(R.layout.btn2_fragment, parent, false);
    // Attaches manually when asked; a null parent with a true flag throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Btn2FragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The Toolbar is looked up first, so it is the id reported if both views are absent.
      id = R.id.toolbar_Chat;
      Toolbar toolbarChat = rootView.findViewById(id);
      if (toolbarChat == null) {
        break missingId;
      }

      id = R.id.userImageInCommentPreview;
      CircularImageView userImageInCommentPreview = rootView.findViewById(id);
      if (userImageInCommentPreview == null) {
        break missingId;
      }

      // The root cast runs only after both lookups, so a missing view is reported before a wrong
      // root type would be.
      return new Btn2FragmentBinding((ConstraintLayout) rootView, toolbarChat,
          userImageInCommentPreview);
    }
    // The numeric id is resolved to its package:type/entry name to make the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
