/*
 * Binds the buttons layout, whose root is a ConstraintLayout, to a view with id button and to the
 * root itself. bind finds the Button by id and reuses the root as buttonConstraint, so only one
 * lookup can fail. Both inflate methods end in bind.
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

public final class ButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  /**
   * Always the same object as rootView; bind assigns the root here instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout buttonConstraint;

  private ButtonsBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull ConstraintLayout buttonConstraint) {
    this.rootView = rootView;
    this.button = button;
    this.buttonConstraint = buttonConstraint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is left to the check below so that bind receives the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.buttons, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      // No lookup is needed because this view is the root, so this step cannot break out, though
      // the cast throws ClassCastException for a root of another type.
      ConstraintLayout buttonConstraint = (ConstraintLayout) rootView;

      return new ButtonsBinding((ConstraintLayout) rootView, button, buttonConstraint);
    }
    // Since button is the only id ever tried, the name resolved here is always that of button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
