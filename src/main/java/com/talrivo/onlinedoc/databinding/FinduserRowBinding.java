/*
 * Gives typed access to the views of the finduser_row layout. Both inflate overloads inflate that
 * layout and pass its root to bind, which finds each required child by ID and builds the instance
 * through the private constructor. bind also accepts a root inflated elsewhere. Once built, every
 * field is final and non-null, and getRoot keeps returning the same root.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.talrivo.onlinedoc.R;

public final class FinduserRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularImageView circularImageView;

  @NonNull
  public final ConstraintLayout finduserRowConstraint;

  @NonNull
  public final TextView finduserRowName;

  @NonNull
  public final ImageView finduserRowNameCheckbox;

  private FinduserRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularImageView circularImageView,
      @NonNull ConstraintLayout finduserRowConstraint, @NonNull TextView finduserRowName,
      @NonNull ImageView finduserRowNameCheckbox) {
    this.rootView = rootView;
    this.circularImageView = circularImageView;
    this.finduserRowConstraint = finduserRowConstraint;
    this.finduserRowName = finduserRowName;
    this.finduserRowNameCheckbox = finduserRowNameCheckbox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinduserRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinduserRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. A given parent still supplies layout parameters. Passing true for attachToParent
    // needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.finduser_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinduserRowBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one is reported by its resource name.
    int id;
    // A failed lookup leaves this block with id still holding the ID just tried, so the message
    // names the first missing view in lookup order.
    missingId: {
      id = R.id.circularImageView;
      CircularImageView circularImageView = rootView.findViewById(id);
      if (circularImageView == null) {
        break missingId;
      }

      // The root doubles as this field, so it needs no lookup and can never be reported missing. A
      // root that is not a ConstraintLayout throws ClassCastException here instead.
      ConstraintLayout finduserRowConstraint = (ConstraintLayout) rootView;

      id = R.id.finduser_row_name;
      TextView finduserRowName = rootView.findViewById(id);
      if (finduserRowName == null) {
        break missingId;
      }

      id = R.id.finduser_row_name_checkbox;
      ImageView finduserRowNameCheckbox = rootView.findViewById(id);
      if (finduserRowNameCheckbox == null) {
        break missingId;
      }

      return new FinduserRowBinding((ConstraintLayout) rootView, circularImageView,
          finduserRowConstraint, finduserRowName, finduserRowNameCheckbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
