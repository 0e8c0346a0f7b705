/*
 * Binds the email_option_layout view tree: three buttons, two MaterialRippleLayout wrappers and a
 * plain View named primaryFooter. Callers either inflate it or bind an existing tree. bind checks
 * all six children by ID before building the instance, so every public field is non-null
 * afterwards. The root must be a ConstraintLayout.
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

import com.balysv.materialripple.MaterialRippleLayout;
import com.talrivo.onlinedoc.R;

public final class EmailOptionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button delete;

  @NonNull
  public final Button makePrimaryEmail;

  @NonNull
  public final MaterialRippleLayout materialRippleLayout2;

  @NonNull
  public final MaterialRippleLayout materialRippleLayout3;

  /**
   * Typed as plain View, so bind accepts any view class for this ID, and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View primaryFooter;

  /**
   * Private; bind is the single path in, and it passes only views already checked for null.
   */
  private EmailOptionLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancel,
      @NonNull Button delete, @NonNull Button makePrimaryEmail,
      @NonNull MaterialRippleLayout materialRippleLayout2,
      @NonNull MaterialRippleLayout materialRippleLayout3, @NonNull View primaryFooter) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.delete = delete;
    this.makePrimaryEmail = makePrimaryEmail;
    this.materialRippleLayout2 = materialRippleLayout2;
    this.materialRippleLayout3 = materialRippleLayout3;
    this.primaryFooter = primaryFooter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root gets no container layout params and
   * stays detached.
   */
  @NonNull
  public static EmailOptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while asking for no attachment lets the root receive layout params suited
    // to that parent; addView below then attaches it only when requested.
    View root = inflater.inflate(R.layout.email_option_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailOptionLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its ID.
    int id;
    // If, say, makePrimaryEmail is missing, cancel and delete are found, id is set to
    // R.id.makePrimaryEmail, the null check breaks, and the ripple layouts and footer are never
    // searched.
    missingId: {
      id = R.id.cancel;
      Button cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.delete;
      Button delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.makePrimaryEmail;
      Button makePrimaryEmail = rootView.findViewById(id);
      if (makePrimaryEmail == null) {
        break missingId;
      }

      id = R.id.materialRippleLayout2;
      MaterialRippleLayout materialRippleLayout2 = rootView.findViewById(id);
      if (materialRippleLayout2 == null) {
        break missingId;
      }

      id = R.id.materialRippleLayout3;
      MaterialRippleLayout materialRippleLayout3 = rootView.findViewById(id);
      if (materialRippleLayout3 == null) {
        break missingId;
      }

      id = R.id.primaryFooter;
      View primaryFooter = rootView.findViewById(id);
      if (primaryFooter == null) {
        break missingId;
      }

      return new EmailOptionLayoutBinding((ConstraintLayout) rootView, cancel, delete,
          makePrimaryEmail, materialRippleLayout2, materialRippleLayout3, primaryFooter);
    }
    // Only reachable through a break, never after the return above, so id always names a view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
