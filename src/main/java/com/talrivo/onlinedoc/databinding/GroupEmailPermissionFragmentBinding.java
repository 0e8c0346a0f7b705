/*
 * Turns the group_email_permission_fragment layout into an object that holds direct references to
 * its views. inflate builds the view tree and hands the new root to bind. bind looks up eighteen
 * child views by resource id and passes them, with the root, to the private constructor. Only bind
 * calls that constructor, so every instance has each field set to a view that was actually found,
 * and callers need no null checks. A tree that lacks any required id produces a
 * NullPointerException naming that id. A root that is not a ConstraintLayout produces a
 * ClassCastException instead of an instance.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrivo.onlinedoc.R;

/**
 * Holds references taken once at bind time and never queries the tree again, so views replaced in
 * the hierarchy later are not reflected in these fields.
 */
public final class GroupEmailPermissionFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, the single method the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView PermissionAll;

  @NonNull
  public final TextView Recipients;

  @NonNull
  public final EditText findCustomUsers;

  @NonNull
  public final ConstraintLayout findCustomUsersLatout;

  @NonNull
  public final TextView pemissinSelectUsers;

  @NonNull
  public final CheckBox permissionAllCheckbox;

  @NonNull
  public final TextView permissionCitizens;

  @NonNull
  public final CheckBox permissionDoctorChkbox;

  @NonNull
  public final TextView permissionDoctors;

  /**
   * No adapter is attached here, so whatever uses this binding must set one before the list can
   * show rows.
   */
  @NonNull
  public final RecyclerView permissionFindSelectUserList;

  /**
   * A ConstraintLayout Group is a helper that applies its visibility to the views it references,
   * so changing it can hide or show views other than itself.
   */
  @NonNull
  public final Group permissionGroup;

  @NonNull
  public final TextView permissionHealthStaff;

  @NonNull
  public final CheckBox permissionHealthStaffCheckbox;

  /**
   * Found through the id permission_layout, whose field name drops the underscore. findViewById
   * also matches the view it is called on, so this is the root itself only if the root carries
   * that id.
   */
  @NonNull
  public final ConstraintLayout permissionLayout;

  @NonNull
  public final CheckBox permissionMyconnectionChkbox;

  @NonNull
  public final ScrollView permissionScroll;

  @NonNull
  public final CheckBox permissionSelectUsersChkbox;

  @NonNull
  public final Button searchUsersInOurFriendsCancel;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded; it just stores
   * the references. Many parameters share a type (several TextViews, CheckBoxes and
   * ConstraintLayouts), so a swapped argument in bind's call would compile and silently wire the
   * wrong view to a field.
   */
  private GroupEmailPermissionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView PermissionAll, @NonNull TextView Recipients, @NonNull EditText findCustomUsers,
      @NonNull ConstraintLayout findCustomUsersLatout, @NonNull TextView pemissinSelectUsers,
      @NonNull CheckBox permissionAllCheckbox, @NonNull TextView permissionCitizens,
      @NonNull CheckBox permissionDoctorChkbox, @NonNull TextView permissionDoctors,
      @NonNull RecyclerView permissionFindSelectUserList, @NonNull Group permissionGroup,
      @NonNull TextView permissionHealthStaff, @NonNull CheckBox permissionHealthStaffCheckbox,
      @NonNull ConstraintLayout permissionLayout, @NonNull CheckBox permissionMyconnectionChkbox,
      @NonNull ScrollView permissionScroll, @NonNull CheckBox permissionSelectUsersChkbox,
      @NonNull Button searchUsersInOurFriendsCancel) {
    this.rootView = rootView;
    this.PermissionAll = PermissionAll;
    this.Recipients = Recipients;
    this.findCustomUsers = findCustomUsers;
    this.findCustomUsersLatout = findCustomUsersLatout;
    this.pemissinSelectUsers = pemissinSelectUsers;
    this.permissionAllCheckbox = permissionAllCheckbox;
    this.permissionCitizens = permissionCitizens;
    this.permissionDoctorChkbox = permissionDoctorChkbox;
    this.permissionDoctors = permissionDoctors;
    this.permissionFindSelectUserList = permissionFindSelectUserList;
    this.permissionGroup = permissionGroup;
    this.permissionHealthStaff = permissionHealthStaff;
    this.permissionHealthStaffCheckbox = permissionHealthStaffCheckbox;
    this.permissionLayout = permissionLayout;
    this.permissionMyconnectionChkbox = permissionMyconnectionChkbox;
    this.permissionScroll = permissionScroll;
    this.permissionSelectUsersChkbox = permissionSelectUsersChkbox;
    this.searchUsersInOurFriendsCancel = searchUsersInOurFriendsCancel;
  }

  /**
   * Returns the view that bind received, already cast to ConstraintLayout; it is the top of the
   * tree that every field below was found in.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent LayoutParams type to
   * be read into, and nothing is attached; the caller adds getRoot() to a container itself.
   */
  @NonNull
  public static GroupEmailPermissionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, otherwise parent.addView throws a
   * NullPointerException after inflation has already run.
   */
  @NonNull
  public static GroupEmailPermissionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets LayoutInflater build the root's
    // LayoutParams from the parent. Inflating with attach true would instead return the parent,
    // and bind would then search the parent's tree rather than the new root.
    View root = inflater.inflate(R.layout.group_email_permission_fragment, parent, false);
    // The attach step is done here, after inflation, so the returned binding still wraps the new
    // root whichever way the flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root inflated anywhere, not only by inflate. Lookups run in the order below and
   * stop at the first absent id, so when several views are missing only the earliest in this order
   * is reported.
   */
  @NonNull
  public static GroupEmailPermissionFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // The labeled block ends either by returning the finished binding or by break. After a break,
    // id still holds the resource id whose lookup failed, which the code after the block turns
    // into a name.
    missingId: {
      id = R.id.PermissionAll;
      TextView PermissionAll = rootView.findViewById(id);
      if (PermissionAll == null) {
        break missingId;
      }

      id = R.id.Recipients;
      TextView Recipients = rootView.findViewById(id);
      if (Recipients == null) {
        break missingId;
      }

      id = R.id.findCustomUsers;
      EditText findCustomUsers = rootView.findViewById(id);
      if (findCustomUsers == null) {
        break missingId;
      }

      id = R.id.findCustomUsersLatout;
      ConstraintLayout findCustomUsersLatout = rootView.findViewById(id);
      if (findCustomUsersLatout == null) {
        break missingId;
      }

      id = R.id.pemissinSelectUsers;
      TextView pemissinSelectUsers = rootView.findViewById(id);
      if (pemissinSelectUsers == null) {
        break missingId;
      }

      id = R.id.permissionAllCheckbox;
      CheckBox permissionAllCheckbox = rootView.findViewById(id);
      if (permissionAllCheckbox == null) {
        break missingId;
      }

      id = R.id.permissionCitizens;
      TextView permissionCitizens = rootView.findViewById(id);
      if (permissionCitizens == null) {
        break missingId;
      }

      id = R.id.permissionDoctorChkbox;
      CheckBox permissionDoctorChkbox = rootView.findViewById(id);
      if (permissionDoctorChkbox == null) {
        break missingId;
      }

      id = R.id.permissionDoctors;
      TextView permissionDoctors = rootView.findViewById(id);
      if (permissionDoctors == null) {
        break missingId;
      }

      id = R.id.permissionFindSelectUserList;
      RecyclerView permissionFindSelectUserList = rootView.findViewById(id);
      if (permissionFindSelectUserList == null) {
        break missingId;
      }

      id = R.id.permissionGroup;
      Group permissionGroup = rootView.findViewById(id);
      if (permissionGroup == null) {
        break missingId;
      }

      id = R.id.permissionHealthStaff;
      TextView permissionHealthStaff = rootView.findViewById(id);
      if (permissionHealthStaff == null) {
        break missingId;
      }

      id = R.id.permissionHealthStaffCheckbox;
      CheckBox permissionHealthStaffCheckbox = rootView.findViewById(id);
      if (permissionHealthStaffCheckbox == null) {
        break missingId;
      }

      id = R.id.permission_layout;
      ConstraintLayout permissionLayout = rootView.findViewById(id);
      if (permissionLayout == null) {
        break missingId;
      }

      id = R.id.permissionMyconnectionChkbox;
      CheckBox permissionMyconnectionChkbox = rootView.findViewById(id);
      if (permissionMyconnectionChkbox == null) {
        break missingId;
      }

      id = R.id.permission_scroll;
      ScrollView permissionScroll = rootView.findViewById(id);
      if (permissionScroll == null) {
        break missingId;
      }

      id = R.id.permissionSelectUsersChkbox;
      CheckBox permissionSelectUsersChkbox = rootView.findViewById(id);
      if (permissionSelectUsersChkbox == null) {
        break missingId;
      }

      id = R.id.searchUsersInOurFriendsCancel;
      Button searchUsersInOurFriendsCancel = rootView.findViewById(id);
      if (searchUsersInOurFriendsCancel == null) {
        break missingId;
      }

      // The cast runs only after all eighteen lookups, so a root of another type that contains
      // every id passes each check and then fails here with ClassCastException rather than the
      // missing-view error.
      return new GroupEmailPermissionFragmentBinding((ConstraintLayout) rootView, PermissionAll,
          Recipients, findCustomUsers, findCustomUsersLatout, pemissinSelectUsers,
          permissionAllCheckbox, permissionCitizens, permissionDoctorChkbox, permissionDoctors,
          permissionFindSelectUserList, permissionGroup, permissionHealthStaff,
          permissionHealthStaffCheckbox, permissionLayout, permissionMyconnectionChkbox,
          permissionScroll, permissionSelectUsersChkbox, searchUsersInOurFriendsCancel);
    }
    // getResourceName gives the full package:type/entry form. For example, a failure at
    // R.id.Recipients yields a name ending in id/Recipients.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing inside bind with the id's name stops the error from surfacing later as a bare null
    // dereference on one of the fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
