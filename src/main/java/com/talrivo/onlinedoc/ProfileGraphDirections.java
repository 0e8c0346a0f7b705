/*
 * Returns argument-free navigation requests for the profile graph, each a new
 * ActionOnlyNavDirections around one R.id action id, to be passed to NavController.navigate. No
 * state is kept between calls. The list overlaps heavily with the home and user-and-group classes,
 * and adds two history actions that no other direction class offers.
 */
package com.talrivo.onlinedoc;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class ProfileGraphDirections {
  /**
   * Private constructor, so the class is used only through its static methods.
   */
  private ProfileGraphDirections() {
  }

  /**
   * groupHistory2 and threadHistory2 are built only here. NavController.navigate throws
   * IllegalArgumentException if the action cannot be reached from the destination current at that
   * moment.
   */
  @NonNull
  public static NavDirections actionGlobalGroupHistory2() {
    return new ActionOnlyNavDirections(R.id.action_global_groupHistory2);
  }

  @NonNull
  public static NavDirections actionGlobalThreadHistory2() {
    return new ActionOnlyNavDirections(R.id.action_global_threadHistory2);
  }

  @NonNull
  public static NavDirections actionGlobalOtherUserProfile() {
    return new ActionOnlyNavDirections(R.id.action_global_otherUserProfile);
  }

  @NonNull
  public static NavDirections actionGlobalScanFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_scanFragment);
  }

  @NonNull
  public static NavDirections actionGlobalPdfViewer() {
    return new ActionOnlyNavDirections(R.id.action_global_pdfViewer);
  }

  @NonNull
  public static NavDirections actionGlobalCreate() {
    return new ActionOnlyNavDirections(R.id.action_global_create);
  }

  @NonNull
  public static NavDirections actionGlobalPermissionSetting() {
    return new ActionOnlyNavDirections(R.id.action_global_permissionSetting);
  }

  @NonNull
  public static NavDirections actionGlobalSendInvitation() {
    return new ActionOnlyNavDirections(R.id.action_global_sendInvitation);
  }

  @NonNull
  public static NavDirections actionGlobalSelectedThread2() {
    return new ActionOnlyNavDirections(R.id.action_global_selectedThread2);
  }

  @NonNull
  public static NavDirections actionGlobalUserGroup() {
    return new ActionOnlyNavDirections(R.id.action_global_userGroup);
  }

  /**
   * Uses action_global_chat, not the action_global_chat2 of the home class, so chat entries from
   * profile and home screens go through different actions.
   */
  @NonNull
  public static NavDirections actionGlobalChat() {
    return new ActionOnlyNavDirections(R.id.action_global_chat);
  }

  @NonNull
  public static NavDirections actionGlobalImageViewComment() {
    return new ActionOnlyNavDirections(R.id.action_global_imageViewComment);
  }

  @NonNull
  public static NavDirections actionGlobalEditAttachments() {
    return new ActionOnlyNavDirections(R.id.action_global_editAttachments);
  }

  @NonNull
  public static NavDirections actionGlobalGroupEmailPermission() {
    return new ActionOnlyNavDirections(R.id.action_global_groupEmailPermission);
  }

  @NonNull
  public static NavDirections actionGlobalViewVideo() {
    return new ActionOnlyNavDirections(R.id.action_global_viewVideo);
  }

  /**
   * createNewGroup is offered here as in the home class, but the follow-up action to add
   * categories is built only by the home class.
   */
  @NonNull
  public static NavDirections actionGlobalCreateNewGroup() {
    return new ActionOnlyNavDirections(R.id.action_global_createNewGroup);
  }

  @NonNull
  public static NavDirections actionGlobalMainUserGroup() {
    return new ActionOnlyNavDirections(R.id.action_global_mainUserGroup);
  }

  @NonNull
  public static NavDirections actionGlobalGroupEmail4() {
    return new ActionOnlyNavDirections(R.id.action_global_groupEmail4);
  }
}
