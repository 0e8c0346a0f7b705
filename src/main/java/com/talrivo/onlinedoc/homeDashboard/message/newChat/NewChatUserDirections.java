/*
 * Gives the NewChatUser screen its navigation actions as static methods. All of them forward to
 * NotificationGraphDirections except actionGlobalChat, which builds its directions in this class
 * from a resource id. The class holds no state, so calls are independent of each other.
 */
package com.talrivo.onlinedoc.homeDashboard.message.newChat;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talrivo.onlinedoc.NotificationGraphDirections;
import com.talrivo.onlinedoc.R;

public class NewChatUserDirections {
  /**
   * The constructor is private to prevent instances; all access is static.
   */
  private NewChatUserDirections() {
  }

  /**
   * This method does not go through NotificationGraphDirections. It wraps R.id.action_global_chat
   * in an ActionOnlyNavDirections, which carries only the action id and an empty argument bundle.
   * Changing the chat action in NotificationGraphDirections would therefore not change what this
   * method returns.
   */
  public static NavDirections actionGlobalChat() {
    return new ActionOnlyNavDirections(R.id.action_global_chat);
  }

  /**
   * From here on each method returns the NotificationGraphDirections method of the same name
   * unchanged. Edits to those actions belong in that class.
   */
  public static NavDirections actionGlobalOtherUserProfile() {
    return NotificationGraphDirections.actionGlobalOtherUserProfile();
  }

  public static NavDirections actionGlobalEditAttachments() {
    return NotificationGraphDirections.actionGlobalEditAttachments();
  }

  public static NavDirections actionGlobalSelectedThread2() {
    return NotificationGraphDirections.actionGlobalSelectedThread2();
  }

  public static NavDirections actionGlobalGroupEmail4() {
    return NotificationGraphDirections.actionGlobalGroupEmail4();
  }

  public static NavDirections actionGlobalUserGroup() {
    return NotificationGraphDirections.actionGlobalUserGroup();
  }

  public static NavDirections actionGlobalScanFragment() {
    return NotificationGraphDirections.actionGlobalScanFragment();
  }

  public static NavDirections actionGlobalAdminGroupSetting4() {
    return NotificationGraphDirections.actionGlobalAdminGroupSetting4();
  }

  public static NavDirections actionGlobalCreate() {
    return NotificationGraphDirections.actionGlobalCreate();
  }

  public static NavDirections actionGlobalUsersInGroup4() {
    return NotificationGraphDirections.actionGlobalUsersInGroup4();
  }

  public static NavDirections actionGlobalSendInvitation() {
    return NotificationGraphDirections.actionGlobalSendInvitation();
  }

  public static NavDirections actionGlobalImageViewComment() {
    return NotificationGraphDirections.actionGlobalImageViewComment();
  }

  public static NavDirections actionGlobalPdfViewer() {
    return NotificationGraphDirections.actionGlobalPdfViewer();
  }

  public static NavDirections actionGlobalViewVideo() {
    return NotificationGraphDirections.actionGlobalViewVideo();
  }
}
