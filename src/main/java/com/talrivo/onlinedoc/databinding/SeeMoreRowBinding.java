/*
 * Binds the see_more_row layout, whose only required child is a Button. inflate creates the tree
 * and passes its root to bind. bind finds seeMoreBtn by id, and either returns a binding holding
 * it and the ConstraintLayout root or throws naming the missing id.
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

public final class SeeMoreRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button seeMoreBtn;

  private SeeMoreRowBinding(@NonNull ConstraintLayout rootView, @NonNull Button seeMoreBtn) {
    this.rootView = rootView;
    this.seeMoreBtn = seeMoreBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeeMoreRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeeMoreRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the layout itself. If attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.see_more_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeeMoreRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, a break here always means seeMoreBtn was not found. id holds
    // R.id.seeMoreBtn for the message.
    missingId: {
      id = R.id.seeMoreBtn;
      Button seeMoreBtn = rootView.findViewById(id);
      if (seeMoreBtn == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new SeeMoreRowBinding((ConstraintLayout) rootView, seeMoreBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
