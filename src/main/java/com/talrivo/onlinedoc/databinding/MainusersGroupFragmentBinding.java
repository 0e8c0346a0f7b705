/*
 * Binds the mainusers_group_fragment layout, whose root is a ConstraintLayout, to eleven typed
 * final fields. inflate builds the tree and passes it to bind, which checks the required ids in a
 * fixed order and throws a NullPointerException naming the first one it cannot find. Only if all
 * eleven are found does the private constructor store them, so every field of a returned binding
 * is non-null.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.talrivo.onlinedoc.R;

public final class MainusersGroupFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton AllUsersGroups;

  @NonNull
  public final RadioButton UsersMainGroups;

  /**
   * An androidx constraintlayout Group: it draws nothing itself, and its visibility is applied to
   * the views it references in the layout.
   */
  @NonNull
  public final Group allgroupView;

  @NonNull
  public final ConstraintLayout mainusergroupslayoutsearch;

  @NonNull
  public final Button searchUsersMainGroupsCancel;

  @NonNull
  public final ConstraintLayout searchUsersMainGroupsLayout;

  @NonNull
  public final EditText searchusers;

  @NonNull
  public final ShimmerFrameLayout shimmerInSysUsers;

  @NonNull
  public final RadioGroup toggleradioInMaingroup;

  @NonNull
  public final SwipeRefreshLayout userListAndFriendList;

  @NonNull
  public final RecyclerView usersListMainGroup;

  /**
   * bind's return must pass arguments in this order; same-typed neighbours such as the two
   * RadioButtons or the two inner ConstraintLayouts would still type-check if swapped.
   */
  private MainusersGroupFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton AllUsersGroups, @NonNull RadioButton UsersMainGroups,
      @NonNull Group allgroupView, @NonNull ConstraintLayout mainusergroupslayoutsearch,
      @NonNull Button searchUsersMainGroupsCancel,
      @NonNull ConstraintLayout searchUsersMainGroupsLayout, @NonNull EditText searchusers,
      @NonNull ShimmerFrameLayout shimmerInSysUsers, @NonNull RadioGroup toggleradioInMaingroup,
      @NonNull SwipeRefreshLayout userListAndFriendList,
      @NonNull RecyclerView usersListMainGroup) {
    this.rootView = rootView;
    this.AllUsersGroups = AllUsersGroups;
    this.UsersMainGroups = UsersMainGroups;
    this.allgroupView = allgroupView;
    this.mainusergroupslayoutsearch = mainusergroupslayoutsearch;
    this.searchUsersMainGroupsCancel = searchUsersMainGroupsCancel;
    this.searchUsersMainGroupsLayout = searchUsersMainGroupsLayout;
    this.searchusers = searchusers;
    this.shimmerInSysUsers = shimmerInSysUsers;
    this.toggleradioInMaingroup = toggleradioInMaingroup;
    this.userListAndFriendList = userListAndFriendList;
    this.usersListMainGroup = usersListMainGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainusersGroupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is built without parent layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainusersGroupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so the inflater returns the layout root itself; attachToParent is
    // honoured by addView below, which needs a non-null parent when it is true.
    View root = inflater.inflate(R.layout.mainusers_group_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast of rootView to ConstraintLayout happens only at the return, so a root of another type
   * is detected after all eleven lookups succeed, as a ClassCastException.
   */
  @NonNull
  public static MainusersGroupFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // With several ids missing, only the first in this order is reported, for example
    // AllUsersGroups ahead of usersListMainGroup.
    missingId: {
      id = R.id.AllUsersGroups;
      // findViewById also tests rootView itself and returns the first match if the layout repeats
      // an id.
      RadioButton AllUsersGroups = rootView.findViewById(id);
      if (AllUsersGroups == null) {
        break missingId;
      }

      id = R.id.UsersMainGroups;
      RadioButton UsersMainGroups = rootView.findViewById(id);
      if (UsersMainGroups == null) {
        break missingId;
      }

      id = R.id.allgroupView;
      Group allgroupView = rootView.findViewById(id);
      if (allgroupView == null) {
        break missingId;
      }

      id = R.id.mainusergroupslayoutsearch;
      ConstraintLayout mainusergroupslayoutsearch = rootView.findViewById(id);
      if (mainusergroupslayoutsearch == null) {
        break missingId;
      }

      id = R.id.searchUsersMainGroupsCancel;
      Button searchUsersMainGroupsCancel = rootView.findViewById(id);
      if (searchUsersMainGroupsCancel == null) {
        break missingId;
      }

      id = R.id.searchUsersMainGroupsLayout;
      ConstraintLayout searchUsersMainGroupsLayout = rootView.findViewById(id);
      if (searchUsersMainGroupsLayout == null) {
        break missingId;
      }

      id = R.id.searchusers;
      EditText searchusers = rootView.findViewById(id);
      if (searchusers == null) {
        break missingId;
      }

      id = R.id.shimmerInSysUsers;
      ShimmerFrameLayout shimmerInSysUsers = rootView.findViewById(id);
      if (shimmerInSysUsers == null) {
        break missingId;
      }

      // The layout id toggleradio_in_maingroup maps to the field toggleradioInMaingroup; the R
      // constant keeps the layout spelling.
      id = R.id.toggleradio_in_maingroup;
      RadioGroup toggleradioInMaingroup = rootView.findViewById(id);
      if (toggleradioInMaingroup == null) {
        break missingId;
      }

      id = R.id.userListAndFriendList;
      SwipeRefreshLayout userListAndFriendList = rootView.findViewById(id);
      if (userListAndFriendList == null) {
        break missingId;
      }

      id = R.id.usersListMainGroup;
      RecyclerView usersListMainGroup = rootView.findViewById(id);
      if (usersListMainGroup == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the root is passed once, because no field
      // besides rootView refers to it.
      return new MainusersGroupFragmentBinding((ConstraintLayout) rootView, AllUsersGroups,
          UsersMainGroups, allgroupView, mainusergroupslayoutsearch, searchUsersMainGroupsCancel,
          searchUsersMainGroupsLayout, searchusers, shimmerInSysUsers, toggleradioInMaingroup,
          userListAndFriendList, usersListMainGroup);
    }
    // id still holds the id that failed, so the message names it in package:type/entry form, for
    // example "com.talrivo.onlinedoc:id/searchusers".
    String missingId = rootView.getResources().getResourceName(id);
    // Runs only after a break; the message is the fixed prefix joined by concat with the resolved
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
