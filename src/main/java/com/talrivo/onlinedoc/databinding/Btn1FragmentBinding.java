/*
 * Binds the btn1_fragment layout to an object whose toolbar_Dashboard Toolbar and
 * userImageInCommentPreview CircularImageView are found once and stored as non-null final fields.
 * Both inflate overloads end in bind, which checks the two ids in that order and throws
 * NullPointerException naming the first one it cannot find.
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

public final class Btn1FragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbarDashboard;

  @NonNull
  public final CircularImageView userImageInCommentPreview;

  private Btn1FragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbarDashboard,
      @NonNull CircularImageView userImageInCommentPreview) {
    this.rootView = rootView;
    this.toolbarDashboard = toolbarDashboard;
    this.userImageInCommentPreview = userImageInCommentPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Btn1FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Btn1FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is left to the check below so that
    // bind receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.btn1_fragment, parent, false);
    // A true flag with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Btn1FragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Checked first, so when both views are missing the message names toolbar_Dashboard.
      id = R.id.toolbar_Dashboard;
      Toolbar toolbarDashboard = rootView.findViewById(id);
      if (toolbarDashboard == null) {
        break missingId;
      }

      id = R.id.userImageInCommentPreview;
      CircularImageView userImageInCommentPreview = rootView.findViewById(id);
      if (userImageInCommentPreview == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass; a root that is not a ConstraintLayout
      // throws ClassCastException instead.
      return new Btn1FragmentBinding((ConstraintLayout) rootView, toolbarDashboard,
          userImageInCommentPreview);
    }
    // Resolves the id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
