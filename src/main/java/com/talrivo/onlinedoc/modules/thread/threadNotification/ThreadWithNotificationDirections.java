/*
 * Gathers under one class the navigation actions reachable from the thread-with-notification
 * screen. Every method takes no arguments and forwards to the identically named method on
 * NotificationGraphDirections, returning its NavDirections unchanged. Callers here and callers of
 * the graph class therefore get the same result.
 */
package com.talrivo.onlinedoc.modules.thread.threadNotification;

import androidx.navigation.NavDirections;

import com.talrivo.onlinedoc.NotificationGraphDirections;

public class ThreadWithNotificationDirections {
  /**
   * The private constructor keeps this static-only class from being instantiated.
   */
  private ThreadWithNotificationDirections() {
  }

  public static NavDirections actionGlobalChat() {
    return NotificationGraphDirections.actionGlobalChat();
  }

  public static NavDirections actionGlobalOtherUserProfile() {
    return NotificationGraphDirections.actionGlobalOtherUserProfile();
  }

  public static NavDirections actionGlobalEditAttachments() {
    return NotificationGraphDirections.actionGlobalEditAttachments();
  }

  /**
   * Numeric suffixes such as 2 or 4 are kept exactly as in NotificationGraphDirections, because
   * each method forwards to the method of the same name there. Renaming one side alone breaks the
   * call.
   */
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

  /**
   * Like every method here, this only delegates. Changing the destination means editing
   * NotificationGraphDirections or the graph, not this class.
   */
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
