/*
 * Supplies the navigation actions available from the UserGroup screen as NavDirections for a
 * NavController. Four actions are built locally from their own resource ids. By name, they lead to
 * adminGroupSetting4, selectedThread2, usersInGroup4 and addNewContacts. The rest forward to
 * UserAndGroupGraphDirections so they reuse the graph's global action ids. The local actions carry
 * no arguments, and no state is kept between calls.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talrivo.onlinedoc.R;
import com.talrivo.onlinedoc.UserAndGroupGraphDirections;

public class UserGroupDirections {
  /**
   * The constructor is private, so the class is used only through its static methods.
   */
  private UserGroupDirections() {
  }

  public static NavDirections actionGlobalAdminGroupSetting4() {
    // Although its id is named global, this action is built locally like the next three. It uses
    // ActionOnlyNavDirections with an empty argument bundle, and a new object is created on each
    // call.
    return new ActionOnlyNavDirections(R.id.action_global_adminGroupSetting4);
  }

  public static NavDirections actionGlobalSelectedThread2() {
    return new ActionOnlyNavDirections(R.id.action_global_selectedThread2);
  }

  public static NavDirections actionGlobalUsersInGroup4() {
    return new ActionOnlyNavDirections(R.id.action_global_usersInGroup4);
  }

  public static NavDirections actionUserGroupToAddNewContacts() {
    // Unlike the three actions above, this action's id names the UserGroup screen as its source.
    return new ActionOnlyNavDirections(R.id.action_userGroup_to_addNewContacts);
  }

  /**
   * From here on each method delegates, so these ids remain defined once, in the graph-level
   * class.
   */
  public static NavDirections actionGlobalSendInvitation() {
    return UserAndGroupGraphDirections.actionGlobalSendInvitation();
  }

  public static NavDirections actionGlobalOtherUserProfile() {
    return UserAndGroupGraphDirections.actionGlobalOtherUserProfile();
  }

  public static NavDirections actionGlobalCreate() {
    return UserAndGroupGraphDirections.actionGlobalCreate();
  }

  public static NavDirections actionGlobalImageViewComment() {
    return UserAndGroupGraphDirections.actionGlobalImageViewComment();
  }

  public static NavDirections actionGlobalPdfViewer() {
    return UserAndGroupGraphDirections.actionGlobalPdfViewer();
  }

  public static NavDirections actionGlobalScanFragment() {
    return UserAndGroupGraphDirections.actionGlobalScanFragment();
  }

  public static NavDirections actionGlobalChat() {
    return UserAndGroupGraphDirections.actionGlobalChat();
  }

  public static NavDirections actionGlobalUserGroup() {
    return UserAndGroupGraphDirections.actionGlobalUserGroup();
  }

  public static NavDirections actionGlobalPermissionSetting() {
    return UserAndGroupGraphDirections.actionGlobalPermissionSetting();
  }

  public static NavDirections actionGlobalEditAttachments() {
    return UserAndGroupGraphDirections.actionGlobalEditAttachments();
  }

  public static NavDirections actionGlobalGroupEmailPermission() {
    return UserAndGroupGraphDirections.actionGlobalGroupEmailPermission();
  }

  public static NavDirections actionGlobalViewVideo() {
    return UserAndGroupGraphDirections.actionGlobalViewVideo();
  }

  public static NavDirections actionGlobalGroupEmail4() {
    return UserAndGroupGraphDirections.actionGlobalGroupEmail4();
  }

  public static NavDirections actionGlobalMainUserGroup() {
    return UserAndGroupGraphDirections.actionGlobalMainUserGroup();
  }

  public static NavDirections actionGlobalCreateNewGroup() {
    return UserAndGroupGraphDirections.actionGlobalCreateNewGroup();
  }
}
