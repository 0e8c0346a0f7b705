/*
 * Binds the btn3_fragment2 layout, holding its toolbar_user_group Toolbar and
 * userImageInCommentPreview CircularImageView as non-null final fields. Both inflate methods
 * funnel into bind, which searches for the two ids in that order and builds the object only if
 * both are present. Otherwise it throws NullPointerException with the name of the first id it
 * could not find.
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

public final class Btn3Fragment2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbarUserGroup;

  @NonNull
  public final CircularImageView userImageInCommentPreview;

  private Btn3Fragment2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar toolbarUserGroup,
      @NonNull CircularImageView userImageInCommentPreview) {
    this.rootView = rootView;
    this.toolbarUserGroup = toolbarUserGroup;
    this.userImageInCommentPreview = userImageInCommentPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Btn3Fragment2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Btn3Fragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens below so that bind gets the
    // inflated root rather than the parent LayoutInflater would return when attaching.
    View root = inflater.inflate(R.layout.btn3_fragment2, parent, false);
    // With attachToParent true, parent must not be null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Btn3Fragment2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // First in the lookup order, so it is the one named when both views are missing.
      id = R.id.toolbar_user_group;
      Toolbar toolbarUserGroup = rootView.findViewById(id);
      if (toolbarUserGroup == null) {
        break missingId;
      }

      id = R.id.userImageInCommentPreview;
      CircularImageView userImageInCommentPreview = rootView.findViewById(id);
      if (userImageInCommentPreview == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new Btn3Fragment2Binding((ConstraintLayout) rootView, toolbarUserGroup,
          userImageInCommentPreview);
    }
    // id still holds the value from the failed lookup, which is turned into its resource name
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
