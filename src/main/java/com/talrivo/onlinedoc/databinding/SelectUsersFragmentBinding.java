/*
 * Binds the select_users_fragment layout. inflate builds the tree and passes its root to bind,
 * which finds seven child views by id in field order. For the userNotFoundPerformAction view, bind
 * wraps it in a nested SearchNewUserResultNotFoundViewBinding instead of storing the raw view. The
 * first id that cannot be found stops the sequence, and bind throws a NullPointerException naming
 * it.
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

public final class SelectUsersFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton noUserFound;

  @NonNull
  public final SwipeRefreshLayout refreshList;

  @NonNull
  public final EditText searchGroupMail;

  @NonNull
  public final Button searchUsersGroupOrAllUserCancel;

  @NonNull
  public final ConstraintLayout searchgroupmaillayout;

  /**
   * Holds a nested binding, not a View. Code reaches the included views through this object, and
   * its root is the view found under userNotFoundPerformAction.
   */
  @NonNull
  public final SearchNewUserResultNotFoundViewBinding userNotFoundPerformAction;

  @NonNull
  public final RecyclerView usersList;

  private SelectUsersFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton noUserFound, @NonNull SwipeRefreshLayout refreshList,
      @NonNull EditText searchGroupMail, @NonNull Button searchUsersGroupOrAllUserCancel,
      @NonNull ConstraintLayout searchgroupmaillayout,
      @NonNull SearchNewUserResultNotFoundViewBinding userNotFoundPerformAction,
      @NonNull RecyclerView usersList) {
    this.rootView = rootView;
    this.noUserFound = noUserFound;
    this.refreshList = refreshList;
    this.searchGroupMail = searchGroupMail;
    this.searchUsersGroupOrAllUserCancel = searchUsersGroupOrAllUserCancel;
    this.searchgroupmaillayout = searchgroupmaillayout;
    this.userNotFoundPerformAction = userNotFoundPerformAction;
    this.usersList = usersList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectUsersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectUsersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is this layout's root. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.select_users_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectUsersFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup. After a break, it names the first view that was missing, and
    // no later lookup runs.
    missingId: {
      id = R.id.noUserFound;
      ExtendedFloatingActionButton noUserFound = rootView.findViewById(id);
      if (noUserFound == null) {
        break missingId;
      }

      id = R.id.refreshList;
      SwipeRefreshLayout refreshList = rootView.findViewById(id);
      if (refreshList == null) {
        break missingId;
      }

      id = R.id.searchGroupMail;
      EditText searchGroupMail = rootView.findViewById(id);
      if (searchGroupMail == null) {
        break missingId;
      }

      id = R.id.searchUsersGroupOrAllUserCancel;
      Button searchUsersGroupOrAllUserCancel = rootView.findViewById(id);
      if (searchUsersGroupOrAllUserCancel == null) {
        break missingId;
      }

      id = R.id.searchgroupmaillayout;
      ConstraintLayout searchgroupmaillayout = rootView.findViewById(id);
      if (searchgroupmaillayout == null) {
        break missingId;
      }

      id = R.id.userNotFoundPerformAction;
      // Only a plain View is needed here, because its class is not checked. The view is then
      // handed to the nested binding.
      View userNotFoundPerformAction = rootView.findViewById(id);
      if (userNotFoundPerformAction == null) {
        break missingId;
      }
      // The nested binding is built before usersList is searched for. Whatever
      // SearchNewUserResultNotFoundViewBinding.bind does with this view happens first.
      SearchNewUserResultNotFoundViewBinding binding_userNotFoundPerformAction = SearchNewUserResultNotFoundViewBinding.bind(userNotFoundPerformAction);

      // Last lookup. If only usersList is missing, id holds R.id.usersList at the break, and the
      // nested binding built above is dropped.
      id = R.id.usersList;
      RecyclerView usersList = rootView.findViewById(id);
      if (usersList == null) {
        break missingId;
      }

      // The nested binding, not the raw view, is passed on. The root cast requires a
      // ConstraintLayout.
      return new SelectUsersFragmentBinding((ConstraintLayout) rootView, noUserFound, refreshList,
          searchGroupMail, searchUsersGroupOrAllUserCancel, searchgroupmaillayout,
          binding_userNotFoundPerformAction, usersList);
    }
    // Turns the missing id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
