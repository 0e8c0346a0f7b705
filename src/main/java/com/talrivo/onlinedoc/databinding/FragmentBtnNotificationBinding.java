/*
 * Gives typed access to a Toolbar and a CircularImageView in the fragment_btn_notification layout,
 * whose root is a ConstraintLayout. inflate produces that root, and bind resolves both children by
 * ID before building the binding through the private constructor. bind throws if either child is
 * absent.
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

public final class FragmentBtnNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbarNotification;

  @NonNull
  public final CircularImageView userImageInCommentPreview;

  private FragmentBtnNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar toolbarNotification, @NonNull CircularImageView userImageInCommentPreview) {
    this.rootView = rootView;
    this.toolbarNotification = toolbarNotification;
    this.userImageInCommentPreview = userImageInCommentPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBtnNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBtnNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root. Attachment, when
    // requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_btn_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBtnNotificationBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one is reported by its resource name.
    int id;
    // The toolbar is looked up first. If it is absent, the image is never looked up and the
    // message names toolbar_Notification.
    missingId: {
      // The ID keeps its underscore and capital N; the field drops the underscore and becomes
      // toolbarNotification.
      id = R.id.toolbar_Notification;
      Toolbar toolbarNotification = rootView.findViewById(id);
      if (toolbarNotification == null) {
        break missingId;
      }

      id = R.id.user_image_in_comment_preview;
      CircularImageView userImageInCommentPreview = rootView.findViewById(id);
      if (userImageInCommentPreview == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException after both lookups succeed.
      return new FragmentBtnNotificationBinding((ConstraintLayout) rootView, toolbarNotification,
          userImageInCommentPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
