/*
 * Binds the select_group_fragment layout. Its one required child is an ExpandableListView found by
 * id. Either inflate method builds the tree and calls bind. bind returns a binding only if that
 * child exists, and otherwise throws with the resource name of the missing id.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrivo.onlinedoc.R;

public final class SelectGroupFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpandableListView ExpandableGroups;

  private SelectGroupFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableListView ExpandableGroups) {
    this.rootView = rootView;
    this.ExpandableGroups = ExpandableGroups;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectGroupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it receives no parent-derived layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectGroupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so it returns this layout's root and not parent. Attaching,
    // when requested, is a separate addView that requires parent to be non-null.
    View root = inflater.inflate(R.layout.select_group_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectGroupFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a break, id still holds R.id.ExpandableGroups, which the code after the block turns into
    // the message.
    missingId: {
      id = R.id.ExpandableGroups;
      ExpandableListView ExpandableGroups = rootView.findViewById(id);
      if (ExpandableGroups == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even when the list was found.
      return new SelectGroupFragmentBinding((ConstraintLayout) rootView, ExpandableGroups);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
