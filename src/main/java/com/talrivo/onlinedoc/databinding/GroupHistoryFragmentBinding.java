/*
 * Turns the group_history_fragment layout into an object holding its root and six child views. It
 * follows the same path as the other bindings: inflate creates the tree, and bind finds each child
 * by id and builds the instance through the private constructor. An instance exists only if every
 * lookup succeeded, so none of its fields is null. A missing id raises a NullPointerException
 * whose message names that id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.talrivo.onlinedoc.R;

public final class GroupHistoryFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton noRecordFound;

  /**
   * No refresh listener is set here; whatever uses this binding must add one and clear the
   * refreshing indicator itself.
   */
  @NonNull
  public final SwipeRefreshLayout refreshMyGroups;

  @NonNull
  public final EditText searchInGroupHistory;

  @NonNull
  public final Button searchUsersInGroupHistoryCancel;

  @NonNull
  public final ConstraintLayout searchUsersInOtherGroupHistoryLayout;

  /**
   * No adapter is attached here; the caller must set one before this list shows any rows.
   */
  @NonNull
  public final RecyclerView userProfileGroups;

  /**
   * The root and searchUsersInOtherGroupHistoryLayout are both ConstraintLayout parameters, so
   * their order in bind's call decides which view each field holds. Swapping them would compile
   * without error.
   */
  private GroupHistoryFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton noRecordFound,
      @NonNull SwipeRefreshLayout refreshMyGroups, @NonNull EditText searchInGroupHistory,
      @NonNull Button searchUsersInGroupHistoryCancel,
      @NonNull ConstraintLayout searchUsersInOtherGroupHistoryLayout,
      @NonNull RecyclerView userProfileGroups) {
    this.rootView = rootView;
    this.noRecordFound = noRecordFound;
    this.refreshMyGroups = refreshMyGroups;
    this.searchInGroupHistory = searchInGroupHistory;
    this.searchUsersInGroupHistoryCancel = searchUsersInGroupHistoryCancel;
    this.searchUsersInOtherGroupHistoryLayout = searchUsersInOtherGroupHistoryLayout;
    this.userProfileGroups = userProfileGroups;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent but never lets LayoutInflater attach, so the returned tree is
   * always the new root. Passing true together with a null parent throws from parent.addView.
   */
  @NonNull
  public static GroupHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.group_history_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the six ids in the order listed and casts the root only when building the instance. A
   * root of the wrong type is therefore reported only when every child was found.
   */
  @NonNull
  public static GroupHistoryFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Leaving the block by break keeps id at the lookup that returned null, so the message below
    // names exactly that view.
    missingId: {
      id = R.id.noRecordFound;
      ExtendedFloatingActionButton noRecordFound = rootView.findViewById(id);
      if (noRecordFound == null) {
        break missingId;
      }

      id = R.id.refreshMyGroups;
      SwipeRefreshLayout refreshMyGroups = rootView.findViewById(id);
      if (refreshMyGroups == null) {
        break missingId;
      }

      id = R.id.searchInGroupHistory;
      EditText searchInGroupHistory = rootView.findViewById(id);
      if (searchInGroupHistory == null) {
        break missingId;
      }

      id = R.id.searchUsersInGroupHistoryCancel;
      Button searchUsersInGroupHistoryCancel = rootView.findViewById(id);
      if (searchUsersInGroupHistoryCancel == null) {
        break missingId;
      }

      id = R.id.searchUsersInOtherGroupHistoryLayout;
      ConstraintLayout searchUsersInOtherGroupHistoryLayout = rootView.findViewById(id);
      if (searchUsersInOtherGroupHistoryLayout == null) {
        break missingId;
      }

      id = R.id.userProfileGroups;
      RecyclerView userProfileGroups = rootView.findViewById(id);
      if (userProfileGroups == null) {
        break missingId;
      }

      return new GroupHistoryFragmentBinding((ConstraintLayout) rootView, noRecordFound,
          refreshMyGroups, searchInGroupHistory, searchUsersInGroupHistoryCancel,
          searchUsersInOtherGroupHistoryLayout, userProfileGroups);
    }
    // For example, if searchInGroupHistory is absent, the two earlier lookups pass and id stays at
    // R.id.searchInGroupHistory. The message then ends with that entry name, and the three later
    // ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
