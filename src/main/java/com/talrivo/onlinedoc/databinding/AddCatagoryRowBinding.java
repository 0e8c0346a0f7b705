/*
 * Binds the add_catagory_row layout: bind finds two image views, a name text view and an order
 * EditText by id, and also exposes the root ConstraintLayout as catagoryRowConstraint. The inflate
 * overload that takes a parent passes it to the inflater so the root can get layout params from
 * it, and the view is added to the parent only when attachToParent is true. bind stops at the
 * first absent view and throws with that view's resource name.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrivo.onlinedoc.R;

public final class AddCatagoryRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView catagoryCheck;

  @NonNull
  public final ImageView catagoryImg;

  @NonNull
  public final TextView catagoryName;

  @NonNull
  public final EditText catagoryOrder;

  /**
   * Same object as rootView; it is taken by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout catagoryRowConstraint;

  private AddCatagoryRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView catagoryCheck, @NonNull ImageView catagoryImg,
      @NonNull TextView catagoryName, @NonNull EditText catagoryOrder,
      @NonNull ConstraintLayout catagoryRowConstraint) {
    this.rootView = rootView;
    this.catagoryCheck = catagoryCheck;
    this.catagoryImg = catagoryImg;
    this.catagoryName = catagoryName;
    this.catagoryOrder = catagoryOrder;
    this.catagoryRowConstraint = catagoryRowConstraint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCatagoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCatagoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when a parent is given, so the returned view is the row root that
    // bind expects rather than the parent.
    View root = inflater.inflate(R.layout.add_catagory_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCatagoryRowBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Checks stop at the first missing view; if catagory_check and catagory_img are found but
    // catagory_name is not, id is R.id.catagory_name when the block exits.
    missingId: {
      id = R.id.catagory_check;
      ImageView catagoryCheck = rootView.findViewById(id);
      if (catagoryCheck == null) {
        break missingId;
      }

      id = R.id.catagory_img;
      ImageView catagoryImg = rootView.findViewById(id);
      if (catagoryImg == null) {
        break missingId;
      }

      id = R.id.catagory_name;
      TextView catagoryName = rootView.findViewById(id);
      if (catagoryName == null) {
        break missingId;
      }

      id = R.id.catagory_order;
      EditText catagoryOrder = rootView.findViewById(id);
      if (catagoryOrder == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout; it comes
      // after the four lookups, so a missing child is reported before a wrong root type.
      ConstraintLayout catagoryRowConstraint = (ConstraintLayout) rootView;

      return new AddCatagoryRowBinding((ConstraintLayout) rootView, catagoryCheck, catagoryImg, catagoryName, catagoryOrder, catagoryRowConstraint);
    }
    // Builds the exception message from the resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
