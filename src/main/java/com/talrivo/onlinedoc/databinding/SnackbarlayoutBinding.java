/*
 * Holds typed references to the six buttons in the snackbarlayout layout, whose top view is a
 * ConstraintLayout. Inflation hands the root to bind, which looks up each button by id in a fixed
 * order and throws on the first one missing. Otherwise the private constructor stores all six, and
 * getRoot returns the root.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrivo.onlinedoc.R;

public final class SnackbarlayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button CameraBtn;

  @NonNull
  public final Button ScanBtn;

  @NonNull
  public final Button VideoBtn;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button fileBtn;

  @NonNull
  public final Button photobtn;

  /**
   * Reachable only through bind, so each Button passed in has already been found.
   */
  private SnackbarlayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button CameraBtn,
      @NonNull Button ScanBtn, @NonNull Button VideoBtn, @NonNull Button cancel,
      @NonNull Button fileBtn, @NonNull Button photobtn) {
    this.rootView = rootView;
    this.CameraBtn = CameraBtn;
    this.ScanBtn = ScanBtn;
    this.VideoBtn = VideoBtn;
    this.cancel = cancel;
    this.fileBtn = fileBtn;
    this.photobtn = photobtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackbarlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnackbarlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as this layout's root, which bind
    // expects; attaching is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.snackbarlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackbarlayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks to the code after this block with id still naming that button. For
    // example, a missing fileBtn leaves id equal to R.id.fileBtn after CameraBtn, ScanBtn,
    // VideoBtn and cancel were found.
    missingId: {
      id = R.id.CameraBtn;
      Button CameraBtn = rootView.findViewById(id);
      if (CameraBtn == null) {
        break missingId;
      }

      id = R.id.ScanBtn;
      Button ScanBtn = rootView.findViewById(id);
      if (ScanBtn == null) {
        break missingId;
      }

      id = R.id.VideoBtn;
      Button VideoBtn = rootView.findViewById(id);
      if (VideoBtn == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.fileBtn;
      Button fileBtn = rootView.findViewById(id);
      if (fileBtn == null) {
        break missingId;
      }

      id = R.id.photobtn;
      Button photobtn = rootView.findViewById(id);
      if (photobtn == null) {
        break missingId;
      }

      return new SnackbarlayoutBinding((ConstraintLayout) rootView, CameraBtn, ScanBtn, VideoBtn,
          cancel, fileBtn, photobtn);
    }
    // The resource name gives the exception message a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
