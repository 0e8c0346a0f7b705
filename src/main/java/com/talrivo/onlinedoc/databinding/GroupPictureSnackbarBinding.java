/*
 * Turns the group_picture_snackbar layout into an object holding its root and seven child views:
 * two LinearLayouts, four Buttons and one TextView. inflate builds the tree and passes the root to
 * bind, which finds each child by id in a fixed order and calls the private constructor. Only an
 * instance whose lookups all succeeded can exist. A missing id raises a NullPointerException
 * naming it, and a root that is not a ConstraintLayout raises ClassCastException once all lookups
 * pass.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrivo.onlinedoc.R;

public final class GroupPictureSnackbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout, not Button; the Button fields below are separate views with their own
   * listeners, so setting a listener here does not set one on them.
   */
  @NonNull
  public final LinearLayout cameraBtn;

  @NonNull
  public final Button createGroupCamera;

  @NonNull
  public final Button createGroupCameraIcon;

  @NonNull
  public final Button createGroupPhoto;

  @NonNull
  public final Button createGroupPhotoIcon;

  /**
   * Looked up by the id create_thread_line_btween_btns; the field name is that id in camel case,
   * so renaming the id changes the lookup, not this field.
   */
  @NonNull
  public final TextView createThreadLineBtweenBtns;

  @NonNull
  public final LinearLayout photoBtn;

  /**
   * The four Button parameters sit next to each other, so swapping two of them in bind's call
   * would compile and bind each field to the wrong button.
   */
  private GroupPictureSnackbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cameraBtn, @NonNull Button createGroupCamera,
      @NonNull Button createGroupCameraIcon, @NonNull Button createGroupPhoto,
      @NonNull Button createGroupPhotoIcon, @NonNull TextView createThreadLineBtweenBtns,
      @NonNull LinearLayout photoBtn) {
    this.rootView = rootView;
    this.cameraBtn = cameraBtn;
    this.createGroupCamera = createGroupCamera;
    this.createGroupCameraIcon = createGroupCameraIcon;
    this.createGroupPhoto = createGroupPhoto;
    this.createGroupPhotoIcon = createGroupPhotoIcon;
    this.createThreadLineBtweenBtns = createThreadLineBtweenBtns;
    this.photoBtn = photoBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupPictureSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true with a null parent ends in a NullPointerException from parent.addView.
   */
  @NonNull
  public static GroupPictureSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so that bind receives the new root rather than the parent that inflate
    // would return with attach set to true.
    View root = inflater.inflate(R.layout.group_picture_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the seven ids in the order shown; the first one missing stops the search, and the ids
   * after it are not checked.
   */
  @NonNull
  public static GroupPictureSnackbarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // The block ends with either a return or a break; after a break, id is the failed lookup's
    // resource id.
    missingId: {
      id = R.id.cameraBtn;
      LinearLayout cameraBtn = rootView.findViewById(id);
      if (cameraBtn == null) {
        break missingId;
      }

      id = R.id.createGroupCamera;
      Button createGroupCamera = rootView.findViewById(id);
      if (createGroupCamera == null) {
        break missingId;
      }

      id = R.id.createGroupCameraIcon;
      Button createGroupCameraIcon = rootView.findViewById(id);
      if (createGroupCameraIcon == null) {
        break missingId;
      }

      id = R.id.createGroupPhoto;
      Button createGroupPhoto = rootView.findViewById(id);
      if (createGroupPhoto == null) {
        break missingId;
      }

      id = R.id.createGroupPhotoIcon;
      Button createGroupPhotoIcon = rootView.findViewById(id);
      if (createGroupPhotoIcon == null) {
        break missingId;
      }

      id = R.id.create_thread_line_btween_btns;
      TextView createThreadLineBtweenBtns = rootView.findViewById(id);
      if (createThreadLineBtweenBtns == null) {
        break missingId;
      }

      id = R.id.photoBtn;
      LinearLayout photoBtn = rootView.findViewById(id);
      if (photoBtn == null) {
        break missingId;
      }

      // The root is cast only here, after all seven lookups, so a wrongly typed root that contains
      // every id fails with ClassCastException at this point.
      return new GroupPictureSnackbarBinding((ConstraintLayout) rootView, cameraBtn,
          createGroupCamera, createGroupCameraIcon, createGroupPhoto, createGroupPhotoIcon,
          createThreadLineBtweenBtns, photoBtn);
    }
    // For example, a missing photoBtn leaves id at R.id.photoBtn, because all six earlier lookups
    // passed, and the message ends with that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
