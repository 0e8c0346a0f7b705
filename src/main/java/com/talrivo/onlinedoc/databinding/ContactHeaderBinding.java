/*
 * Wraps the contact_header layout, whose ConstraintLayout root must contain one text view. inflate
 * creates the tree, and bind checks for that view and captures it, throwing if it is absent.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrivo.onlinedoc.R;

public final class ContactHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contactHeaderText;

  private ContactHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contactHeaderText) {
    this.rootView = rootView;
    this.contactHeaderText = contactHeaderText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params and attaching is done by hand, so asking to attach with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.contact_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single required view, id can only hold contactHeaderText's id when the block is left,
    // so the exception always names that view.
    missingId: {
      id = R.id.contactHeaderText;
      TextView contactHeaderText = rootView.findViewById(id);
      if (contactHeaderText == null) {
        break missingId;
      }

      return new ContactHeaderBinding((ConstraintLayout) rootView, contactHeaderText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
