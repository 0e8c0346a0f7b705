/*
 * Binds the child_footer layout to a RecyclerView and two ImageViews found by id, and to the root
 * ConstraintLayout, exposed a second time as paginationConstraint. Both inflate methods route
 * through bind. bind checks buttonNextThreads, nextbutton and previousButton in that order. On the
 * first missing id it throws NullPointerException naming it.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrivo.onlinedoc.R;

public final class ChildFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView buttonNextThreads;

  @NonNull
  public final ImageView nextbutton;

  /**
   * The same object as rootView; bind takes it from the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout paginationConstraint;

  @NonNull
  public final ImageView previousButton;

  private ChildFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView buttonNextThreads, @NonNull ImageView nextbutton,
      @NonNull ConstraintLayout paginationConstraint, @NonNull ImageView previousButton) {
    this.rootView = rootView;
    this.buttonNextThreads = buttonNextThreads;
    this.nextbutton = nextbutton;
    this.paginationConstraint = paginationConstraint;
    this.previousButton = previousButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout root, with layout params taken from
    // the parent if one is given.
    View root = inflater.inflate(R.layout.child_footer, parent, false);
    // Attaching needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildFooterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // First in the order, so it is named when it is missing, even if other views are missing
      // too.
      id = R.id.buttonNextThreads;
      RecyclerView buttonNextThreads = rootView.findViewById(id);
      if (buttonNextThreads == null) {
        break missingId;
      }

      id = R.id.nextbutton;
      ImageView nextbutton = rootView.findViewById(id);
      if (nextbutton == null) {
        break missingId;
      }

      // The cast sits between the second and third lookups, so with a root that is not a
      // ConstraintLayout and previousButton missing, ClassCastException is thrown here before the
      // missing id could be reported.
      ConstraintLayout paginationConstraint = (ConstraintLayout) rootView;

      id = R.id.previousButton;
      ImageView previousButton = rootView.findViewById(id);
      if (previousButton == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; rootView and paginationConstraint end up
      // holding the same view.
      return new ChildFooterBinding((ConstraintLayout) rootView, buttonNextThreads, nextbutton,
          paginationConstraint, previousButton);
    }
    // Resolves the id of the failed lookup to its resource name, which can only be one of the
    // three searched ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
