/*
 * Offers the same fourteen action ids, under the same method names, as the chat directions class,
 * each wrapped in a new ActionOnlyNavDirections with an empty argument Bundle for
 * NavController.navigate. Because the ids come from one R class, a result from either class is
 * equivalent. The two lists are kept separately, so adding an action to one does not add it to the
 * other.
 */
package com.talrivo.onlinedoc;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class NotificationGraphDirections {
  /**
   * Private so only the static methods are used.
   */
  private NotificationGraphDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalChat() {
    return new ActionOnlyNavDirections(R.id.action_global_chat);
  }

  @NonNull
  public static NavDirections actionGlobalOtherUserProfile() {
    return new ActionOnlyNavDirections(R.id.action_global_otherUserProfile);
  }

  @NonNull
  public static NavDirections actionGlobalEditAttachments() {
    return new ActionOnlyNavDirections(R.id.action_global_editAttachments);
  }

  @NonNull
  public static NavDirections actionGlobalSelectedThread2() {
    return new ActionOnlyNavDirections(R.id.action_global_selectedThread2);
  }

  @NonNull
  public static NavDirections actionGlobalGroupEmail4() {
    return new ActionOnlyNavDirections(R.id.action_global_groupEmail4);
  }

  @NonNull
  public static NavDirections actionGlobalUserGroup() {
    return new ActionOnlyNavDirections(R.id.action_global_userGroup);
  }

  @NonNull
  public static NavDirections actionGlobalScanFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_scanFragment);
  }

  /**
   * adminGroupSetting4 and usersInGroup4 appear only in this class and the chat class among the
   * direction classes.
   */
  @NonNull
  public static NavDirections actionGlobalAdminGroupSetting4() {
    return new ActionOnlyNavDirections(R.id.action_global_adminGroupSetting4);
  }

  @NonNull
  public static NavDirections actionGlobalCreate() {
    return new ActionOnlyNavDirections(R.id.action_global_create);
  }

  @NonNull
  public static NavDirections actionGlobalUsersInGroup4() {
    return new ActionOnlyNavDirections(R.id.action_global_usersInGroup4);
  }

  @NonNull
  public static NavDirections actionGlobalSendInvitation() {
    return new ActionOnlyNavDirections(R.id.action_global_sendInvitation);
  }

  @NonNull
  public static NavDirections actionGlobalImageViewComment() {
    return new ActionOnlyNavDirections(R.id.action_global_imageViewComment);
  }

  /**
   * pdfViewer is offered here and by the chat, profile and user-and-group classes, but not by the
   * home class.
   */
  @NonNull
  public static NavDirections actionGlobalPdfViewer() {
    return new ActionOnlyNavDirections(R.id.action_global_pdfViewer);
  }

  @NonNull
  public static NavDirections actionGlobalViewVideo() {
    return new ActionOnlyNavDirections(R.id.action_global_viewVideo);
  }
}
