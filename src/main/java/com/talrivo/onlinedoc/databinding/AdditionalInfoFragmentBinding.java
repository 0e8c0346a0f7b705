/*
 * Binds the additional-info layout, which exposes a single EditText; bind finds it by id and
 * throws with its resource name when it is absent.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrivo.onlinedoc.R;

public final class AdditionalInfoFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editUserDescription;

  /**
   * Private so instances are created only by bind, once the EditText has been found non-null.
   */
  private AdditionalInfoFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editUserDescription) {
    this.rootView = rootView;
    this.editUserDescription = editUserDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdditionalInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdditionalInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in this call so bind gets the ConstraintLayout root; attaching to the
    // parent is done separately.
    View root = inflater.inflate(R.layout.additional_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdditionalInfoFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // With only one lookup, the sole id that can be reported is R.id.edit_user_description.
    missingId: {
      id = R.id.edit_user_description;
      EditText editUserDescription = rootView.findViewById(id);
      if (editUserDescription == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new AdditionalInfoFragmentBinding((ConstraintLayout) rootView, editUserDescription);
    }
    // Resolves the id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
