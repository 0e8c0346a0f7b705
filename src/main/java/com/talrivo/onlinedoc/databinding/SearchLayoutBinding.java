/*
 * Binds the search_layout layout to an EditText, a Button and the root ConstraintLayout, which is
 * also exposed under a field of its own. inflate builds the tree and bind finds the two children.
 * bind throws with the resource name of the first child it cannot find.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrivo.onlinedoc.R;

public final class SearchLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText searchMainViewGroup;

  @NonNull
  public final Button searchUsersAllGroupsCancel;

  /**
   * This is the same object as rootView. bind assigns the root to it directly rather than
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout searchViewGroupLayout;

  private SearchLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText searchMainViewGroup, @NonNull Button searchUsersAllGroupsCancel,
      @NonNull ConstraintLayout searchViewGroupLayout) {
    this.rootView = rootView;
    this.searchMainViewGroup = searchMainViewGroup;
    this.searchUsersAllGroupsCancel = searchUsersAllGroupsCancel;
    this.searchViewGroupLayout = searchViewGroupLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root. The attaching happens afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.searchMainViewGroup;
      EditText searchMainViewGroup = rootView.findViewById(id);
      if (searchMainViewGroup == null) {
        break missingId;
      }

      id = R.id.searchUsersAllGroupsCancel;
      Button searchUsersAllGroupsCancel = rootView.findViewById(id);
      if (searchUsersAllGroupsCancel == null) {
        break missingId;
      }

      // No null check is needed because rootView is the view passed in. A root of a different type
      // fails here with ClassCastException.
      ConstraintLayout searchViewGroupLayout = (ConstraintLayout) rootView;

      return new SearchLayoutBinding((ConstraintLayout) rootView, searchMainViewGroup,
          searchUsersAllGroupsCancel, searchViewGroupLayout);
    }
    // Reached only when one of the two lookups above returned null, with id holding that lookup's
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
