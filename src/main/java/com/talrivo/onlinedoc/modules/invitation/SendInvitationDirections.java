/*
 * Holds static navigation actions for the SendInvitation screen. One action, to the select-users
 * destination, is built here from its own action id. Every other method forwards to the method of
 * the same name on UserAndGroupGraphDirections. The class keeps no state, so each call returns
 * directions that depend only on the action chosen.
 */
package com.talrivo.onlinedoc.modules.invitation;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talrivo.onlinedoc.R;
import com.talrivo.onlinedoc.UserAndGroupGraphDirections;

public class SendInvitationDirections {
  /**
   * The constructor is private because the class holds only static methods and is never
   * instantiated.
   */
  private SendInvitationDirections() {
  }

  /**
   * This is the only action built in this class rather than forwarded. ActionOnlyNavDirections
   * wraps just R.id.action_sendInvitation_to_selectUsers, so the returned directions carry an
   * empty argument Bundle.
   */
  public static NavDirections actionSendInvitationToSelectUsers() {
    return new ActionOnlyNavDirections(R.id.action_sendInvitation_to_selectUsers);
  }

  /**
   * These methods mirror the forwarding methods of SelectUsersDirections, so a global action can
   * be reached from either screen's class with the same result.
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
