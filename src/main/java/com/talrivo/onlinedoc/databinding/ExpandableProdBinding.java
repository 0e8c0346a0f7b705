/*
 * Binds the expandable_prod layout, a ConstraintLayout root with a text view and a checkbox, and
 * exposes the root a second time as childLinearLayoutExpanable. bind casts the root, finds both
 * children by ID, and builds the binding only if both exist.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrivo.onlinedoc.R;

public final class ExpandableProdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself, not to a descendant.
   */
  @NonNull
  public final ConstraintLayout childLinearLayoutExpanable;

  @NonNull
  public final TextView expandedListItem;

  @NonNull
  public final CheckBox expandedListItemCheck;

  /**
   * Private; bind passes the same root object for rootView and childLinearLayoutExpanable.
   */
  private ExpandableProdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout childLinearLayoutExpanable, @NonNull TextView expandedListItem,
      @NonNull CheckBox expandedListItemCheck) {
    this.rootView = rootView;
    this.childLinearLayoutExpanable = childLinearLayoutExpanable;
    this.expandedListItem = expandedListItem;
    this.expandedListItemCheck = expandedListItemCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableProdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableProdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is this layout and not the parent; addView then
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.expandable_prod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableProdBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      // The cast runs before id is ever assigned, so a root of the wrong class throws
      // ClassCastException before any search. No break can occur until id is set, so the error
      // path always has a value.
      ConstraintLayout childLinearLayoutExpanable = (ConstraintLayout) rootView;

      id = R.id.expandedListItem;
      TextView expandedListItem = rootView.findViewById(id);
      if (expandedListItem == null) {
        break missingId;
      }

      id = R.id.expandedListItem_check;
      CheckBox expandedListItemCheck = rootView.findViewById(id);
      if (expandedListItemCheck == null) {
        break missingId;
      }

      return new ExpandableProdBinding((ConstraintLayout) rootView, childLinearLayoutExpanable,
          expandedListItem, expandedListItemCheck);
    }
    // If expandedListItem is found but expandedListItem_check is not, id holds
    // R.id.expandedListItem_check at the break, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
