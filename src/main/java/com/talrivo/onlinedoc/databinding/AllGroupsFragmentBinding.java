/*
 * Binds the all_groups_fragment layout, whose root must be a ConstraintLayout, to typed fields for
 * its child views. The inflate overloads build the views and pass the root to bind. bind finds
 * each child by id, then either constructs the binding with all of them or throws, naming the
 * first id it did not find.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talrivo.onlinedoc.R;

/**
 * Every public field here comes from an id lookup; none of them refers to the root itself.
 */
public final class AllGroupsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton addNewGroupBtn;

  /**
   * bind only finds the SwipeRefreshLayout; its refreshing state and listener are left to the
   * binding's owner.
   */
  @NonNull
  public final SwipeRefreshLayout groupRefresher;

  /**
   * noRecordFound is an ExtendedFloatingActionButton, a different class from addNewGroupBtn, so
   * swapping their ids in the layout makes bind throw ClassCastException.
   */
  @NonNull
  public final ExtendedFloatingActionButton noRecordFound;

  @NonNull
  public final RecyclerView recyclerViewJoinedGroups;

  @NonNull
  public final EditText searchMainViewGroup;

  @NonNull
  public final Button searchUsersAllGroupsCancel;

  @NonNull
  public final ConstraintLayout searchViewGroupLayout;

  private AllGroupsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton addNewGroupBtn,
      @NonNull SwipeRefreshLayout groupRefresher,
      @NonNull ExtendedFloatingActionButton noRecordFound,
      @NonNull RecyclerView recyclerViewJoinedGroups, @NonNull EditText searchMainViewGroup,
      @NonNull Button searchUsersAllGroupsCancel,
      @NonNull ConstraintLayout searchViewGroupLayout) {
    this.rootView = rootView;
    this.addNewGroupBtn = addNewGroupBtn;
    this.groupRefresher = groupRefresher;
    this.noRecordFound = noRecordFound;
    this.recyclerViewJoinedGroups = recyclerViewJoinedGroups;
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
  public static AllGroupsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllGroupsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's root, not the parent, is returned and bound; a null
    // parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.all_groups_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllGroupsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the error can name the first missing view.
    int id;
    // When several ids are missing, the order of these checks decides which one the message names,
    // e.g. addNewGroupBtn before groupRefresher.
    missingId: {
      id = R.id.addNewGroupBtn;
      FloatingActionButton addNewGroupBtn = rootView.findViewById(id);
      if (addNewGroupBtn == null) {
        break missingId;
      }

      id = R.id.groupRefresher;
      SwipeRefreshLayout groupRefresher = rootView.findViewById(id);
      if (groupRefresher == null) {
        break missingId;
      }

      id = R.id.noRecordFound;
      ExtendedFloatingActionButton noRecordFound = rootView.findViewById(id);
      if (noRecordFound == null) {
        break missingId;
      }

      id = R.id.recyclerViewJoinedGroups;
      RecyclerView recyclerViewJoinedGroups = rootView.findViewById(id);
      if (recyclerViewJoinedGroups == null) {
        break missingId;
      }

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

      id = R.id.searchViewGroupLayout;
      ConstraintLayout searchViewGroupLayout = rootView.findViewById(id);
      if (searchViewGroupLayout == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new AllGroupsFragmentBinding((ConstraintLayout) rootView, addNewGroupBtn,
          groupRefresher, noRecordFound, recyclerViewJoinedGroups, searchMainViewGroup,
          searchUsersAllGroupsCancel, searchViewGroupLayout);
    }
    // id still holds the failed lookup, so the message ends with that view's full resource name,
    // such as one ending in id/searchViewGroupLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
