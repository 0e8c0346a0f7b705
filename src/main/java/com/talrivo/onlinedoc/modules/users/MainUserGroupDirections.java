/*
 * Supplies the NavDirections used to navigate away from the main user-group screen. Only
 * actionMainUserGroupToCreateNewGroup3 is built here, as an ActionOnlyNavDirections that holds
 * just an action resource id and no arguments. Every other method passes the call straight to the
 * method of the same name in UserAndGroupGraphDirections and returns its result unchanged. A
 * change to a global action there therefore changes what the matching method here returns.
 */
package com.talrivo.onlinedoc.modules.users;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talrivo.onlinedoc.R;
import com.talrivo.onlinedoc.UserAndGroupGraphDirections;

public class MainUserGroupDirections {
  /**
   * The private constructor keeps the class static-only, so nothing can create an instance.
   */
  private MainUserGroupDirections() {
  }

  /**
   * This is the one action tied to this screen's own id, and it carries an empty argument bundle,
   * so the destination gets no arguments from here.
   */
  public static NavDirections actionMainUserGroupToCreateNewGroup3() {
    return new ActionOnlyNavDirections(R.id.action_mainUserGroup_to_createNewGroup3);
  }

  /**
   * From here on each actionGlobal method adds nothing of its own and returns the graph-level
   * directions for the same name.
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
