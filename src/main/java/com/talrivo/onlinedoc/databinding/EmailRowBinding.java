/*
 * Binds the email_row layout, a ConstraintLayout holding an email text view and an ImageButton, so
 * a caller can fill the text and handle the button through fields. inflate and bind follow one
 * path: build or receive the tree, find both children by ID, and fail on the first missing one.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrivo.onlinedoc.R;

public final class EmailRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView email;

  @NonNull
  public final ImageButton moreOption;

  /**
   * Private; reached only from bind once both children are known to be non-null.
   */
  private EmailRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView email,
      @NonNull ImageButton moreOption) {
    this.rootView = rootView;
    this.email = email;
    this.moreOption = moreOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate. Attachment happens through addView so that bind
    // always gets this row's root, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.email_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailRowBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.email;
      TextView email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.moreOption;
      ImageButton moreOption = rootView.findViewById(id);
      if (moreOption == null) {
        break missingId;
      }

      // With both children found, the root is cast to ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new EmailRowBinding((ConstraintLayout) rootView, email, moreOption);
    }
    // If email is absent, the first check breaks with id set to R.id.email, and moreOption is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
