/*
 * Holds static navigation actions for the SelectUsers screen. Each method returns the
 * NavDirections produced by the method of the same name on UserAndGroupGraphDirections, and
 * NavDirections is the type NavController.navigate accepts. The class keeps no state and builds no
 * directions itself, so each action resolves exactly as UserAndGroupGraphDirections defines it.
 */
package com.talrivo.onlinedoc.modules.invitation;

import androidx.navigation.NavDirections;

import com.talrivo.onlinedoc.UserAndGroupGraphDirections;

public class SelectUsersDirections {
  /**
   * The constructor is private because the class holds only static methods and is never
   * instantiated.
   */
  private SelectUsersDirections() {
  }

  /**
   * Every method here forwards with no arguments. To change where an action leads or what it
   * carries, change UserAndGroupGraphDirections; this class only mirrors it.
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
