/*
 * Binds the update_group_catagory layout's checkbox, image, name text and order field to typed
 * final fields. inflate builds the view tree, and bind finds the four required children by id,
 * stopping at the first absent one with a NullPointerException. The root ConstraintLayout is
 * stored twice, once for getRoot and once as swipeContainer, so both return the same object.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrivo.onlinedoc.R;

public final class UpdateGroupCatagoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox catagoryCheck;

  @NonNull
  public final ImageView catagoryImg;

  @NonNull
  public final TextView catagoryName;

  @NonNull
  public final EditText catagoryOrder;

  @NonNull
  public final ConstraintLayout swipeContainer;

  /**
   * Only bind calls this, and only after every lookup has returned a view.
   */
  private UpdateGroupCatagoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox catagoryCheck, @NonNull ImageView catagoryImg,
      @NonNull TextView catagoryName, @NonNull EditText catagoryOrder,
      @NonNull ConstraintLayout swipeContainer) {
    this.rootView = rootView;
    this.catagoryCheck = catagoryCheck;
    this.catagoryImg = catagoryImg;
    this.catagoryName = catagoryName;
    this.catagoryOrder = catagoryOrder;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateGroupCatagoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root carries no layout parameters and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateGroupCatagoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false gives the root layout parameters from the parent;
    // attachment, if asked for, happens in the next step.
    View root = inflater.inflate(R.layout.update_group_catagory, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateGroupCatagoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order; if both catagory_img and catagory_order are absent, only
    // catagory_img is reported, because its check comes first and breaks out.
    missingId: {
      id = R.id.catagory_check;
      CheckBox catagoryCheck = rootView.findViewById(id);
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

      // swipeContainer is the root itself, cast rather than found; a layout whose root is another
      // type throws ClassCastException here.
      ConstraintLayout swipeContainer = (ConstraintLayout) rootView;

      return new UpdateGroupCatagoryBinding((ConstraintLayout) rootView, catagoryCheck, catagoryImg,
          catagoryName, catagoryOrder, swipeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the first missing id, for example
    // "com.talrivo.onlinedoc:id/catagory_order".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
