/*
 * Holds typed references to the views of the account_delete_disbale layout, so callers use fields
 * instead of repeated lookups. Both inflate overloads end in bind. bind searches the inflated tree
 * for five required children in a fixed order and stops at the first one that is absent, throwing
 * NullPointerException with that id's resource name. The root must be a ConstraintLayout; getRoot
 * returns it, and it is also stored as snackbarDelete.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrivo.onlinedoc.R;

public final class AccountDeleteDisbaleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelDeleteDisableOption;

  @NonNull
  public final Button createThreadCameraPhoto;

  @NonNull
  public final TextView createThreadLineBtweenBtns;

  @NonNull
  public final TextView createThreadLineBtweendocbtns;

  @NonNull
  public final Button createThreadPhoto;

  @NonNull
  public final ConstraintLayout snackbarDelete;

  /**
   * Private, so instances come only from bind after every required view has been found; each final
   * field is set once here.
   */
  private AccountDeleteDisbaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelDeleteDisableOption, @NonNull Button createThreadCameraPhoto,
      @NonNull TextView createThreadLineBtweenBtns, @NonNull TextView createThreadLineBtweendocbtns,
      @NonNull Button createThreadPhoto, @NonNull ConstraintLayout snackbarDelete) {
    this.rootView = rootView;
    this.cancelDeleteDisableOption = cancelDeleteDisableOption;
    this.createThreadCameraPhoto = createThreadCameraPhoto;
    this.createThreadLineBtweenBtns = createThreadLineBtweenBtns;
    this.createThreadLineBtweendocbtns = createThreadLineBtweendocbtns;
    this.createThreadPhoto = createThreadPhoto;
    this.snackbarDelete = snackbarDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountDeleteDisbaleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's own layout_width and layout_height attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountDeleteDisbaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflating with true returns the parent
    // instead of the inflated view. A given parent still supplies layout parameters, and addView
    // is done by hand, so bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.account_delete_disbale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountDeleteDisbaleBinding bind(@NonNull View rootView) {
    // id holds the first required view id that was not found.
    int id;
    // Any break leaves this block with id still naming the lookup that failed; the return inside
    // the block is reached only when all five lookups succeed.
    missingId: {
      id = R.id.cancel_delete_disable_option;
      Button cancelDeleteDisableOption = rootView.findViewById(id);
      if (cancelDeleteDisableOption == null) {
        break missingId;
      }

      id = R.id.create_thread_camera_photo;
      Button createThreadCameraPhoto = rootView.findViewById(id);
      if (createThreadCameraPhoto == null) {
        break missingId;
      }

      id = R.id.create_thread_line_btween_btns;
      TextView createThreadLineBtweenBtns = rootView.findViewById(id);
      if (createThreadLineBtweenBtns == null) {
        break missingId;
      }

      id = R.id.create_thread_line_btweendocbtns;
      TextView createThreadLineBtweendocbtns = rootView.findViewById(id);
      if (createThreadLineBtweendocbtns == null) {
        break missingId;
      }

      id = R.id.create_thread_Photo;
      Button createThreadPhoto = rootView.findViewById(id);
      if (createThreadPhoto == null) {
        break missingId;
      }

      // snackbarDelete is rootView itself, not a child, so it needs no lookup; a root of another
      // type fails here with ClassCastException rather than with the missing-view message.
      ConstraintLayout snackbarDelete = (ConstraintLayout) rootView;

      return new AccountDeleteDisbaleBinding((ConstraintLayout) rootView,
          cancelDeleteDisableOption, createThreadCameraPhoto, createThreadLineBtweenBtns,
          createThreadLineBtweendocbtns, createThreadPhoto, snackbarDelete);
    }
    // The name reads like "com.talrivo.onlinedoc:id/create_thread_Photo", so the message points
    // at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
