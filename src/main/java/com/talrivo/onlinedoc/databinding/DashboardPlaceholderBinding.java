/*
 * Wraps the dashboard_placeholder layout, giving typed access to its two circular image
 * placeholders, the header and thread containers, and several plain View blocks. inflate builds
 * the tree and hands its root to bind. bind finds all nine children by id in a fixed order and
 * throws if any is absent, so every field of a returned instance is set.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.talrivo.onlinedoc.R;

public final class DashboardPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout header1;

  /**
   * Assigning the lookup result to this type casts the found view, so a view of another class
   * under this id throws ClassCastException.
   */
  @NonNull
  public final CircularImageView imagePlaceHolder;

  @NonNull
  public final CircularImageView imagePlaceHolder1;

  /**
   * Typed as plain View, like the viewOne and viewTwo fields, so any widget with this id passes
   * bind; callers must cast it before using subclass methods.
   */
  @NonNull
  public final View thumbnail;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewOne1;

  @NonNull
  public final ConstraintLayout viewThread;

  @NonNull
  public final View viewTwo;

  @NonNull
  public final View viewTwo1;

  private DashboardPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout header1, @NonNull CircularImageView imagePlaceHolder,
      @NonNull CircularImageView imagePlaceHolder1, @NonNull View thumbnail, @NonNull View viewOne,
      @NonNull View viewOne1, @NonNull ConstraintLayout viewThread, @NonNull View viewTwo,
      @NonNull View viewTwo1) {
    this.rootView = rootView;
    this.header1 = header1;
    this.imagePlaceHolder = imagePlaceHolder;
    this.imagePlaceHolder1 = imagePlaceHolder1;
    this.thumbnail = thumbnail;
    this.viewOne = viewOne;
    this.viewOne1 = viewOne1;
    this.viewThread = viewThread;
    this.viewTwo = viewTwo;
    this.viewTwo1 = viewTwo1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root; parent only supplies
    // layout params here and is added to below when requested.
    View root = inflater.inflate(R.layout.dashboard_placeholder, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardPlaceholderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step records the id before searching, and the first null result jumps past the return
      // with id still naming that view; a tree missing header1 reports header1 and checks nothing
      // after it.
      id = R.id.header1;
      ConstraintLayout header1 = rootView.findViewById(id);
      if (header1 == null) {
        break missingId;
      }

      id = R.id.imagePlaceHolder;
      CircularImageView imagePlaceHolder = rootView.findViewById(id);
      if (imagePlaceHolder == null) {
        break missingId;
      }

      id = R.id.imagePlaceHolder1;
      CircularImageView imagePlaceHolder1 = rootView.findViewById(id);
      if (imagePlaceHolder1 == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      View thumbnail = rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.viewOne;
      View viewOne = rootView.findViewById(id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.viewOne1;
      View viewOne1 = rootView.findViewById(id);
      if (viewOne1 == null) {
        break missingId;
      }

      id = R.id.viewThread;
      ConstraintLayout viewThread = rootView.findViewById(id);
      if (viewThread == null) {
        break missingId;
      }

      id = R.id.viewTwo;
      View viewTwo = rootView.findViewById(id);
      if (viewTwo == null) {
        break missingId;
      }

      id = R.id.viewTwo1;
      View viewTwo1 = rootView.findViewById(id);
      if (viewTwo1 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, and no public field refers to it, so
      // callers reach it only through getRoot.
      return new DashboardPlaceholderBinding((ConstraintLayout) rootView, header1, imagePlaceHolder,
          imagePlaceHolder1, thumbnail, viewOne, viewOne1, viewThread, viewTwo, viewTwo1);
    }
    // getResourceName gives the id's full resource name for the message, and the failure surfaces
    // as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
