/*
 * Builds argument-free navigation requests for the home graph. Each static method returns a new
 * ActionOnlyNavDirections holding one R.id action id and an empty Bundle, ready for
 * NavController.navigate. Most ids here are also used by the sibling direction classes, so the
 * same int reaches the same action whichever class builds it. Nothing is cached or shared between
 * calls.
 */
package com.talrivo.onlinedoc;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class HomeNavGraphDirections {
  /**
   * Private constructor keeps the class from being instantiated.
   */
  private HomeNavGraphDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalEditAttachments() {
    return new ActionOnlyNavDirections(R.id.action_global_editAttachments);
  }

  @NonNull
  public static NavDirections actionGlobalImageViewComment() {
    return new ActionOnlyNavDirections(R.id.action_global_imageViewComment);
  }

  @NonNull
  public static NavDirections actionGlobalSendInvitation() {
    return new ActionOnlyNavDirections(R.id.action_global_sendInvitation);
  }

  @NonNull
  public static NavDirections actionGlobalScanFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_scanFragment);
  }

  @NonNull
  public static NavDirections actionGlobalPermissionSetting() {
    return new ActionOnlyNavDirections(R.id.action_global_permissionSetting);
  }

  @NonNull
  public static NavDirections actionGlobalOtherUserProfile() {
    return new ActionOnlyNavDirections(R.id.action_global_otherUserProfile);
  }

  /**
   * Uses action_global_chat2, a different id from the action_global_chat used by the chat,
   * notification, profile and user-and-group classes, so the two are not interchangeable.
   */
  @NonNull
  public static NavDirections actionGlobalChat2() {
    return new ActionOnlyNavDirections(R.id.action_global_chat2);
  }

  @NonNull
  public static NavDirections actionGlobalCreate() {
    return new ActionOnlyNavDirections(R.id.action_global_create);
  }

  @NonNull
  public static NavDirections actionGlobalSelectedThread2() {
    return new ActionOnlyNavDirections(R.id.action_global_selectedThread2);
  }

  @NonNull
  public static NavDirections actionGlobalUserGroup() {
    return new ActionOnlyNavDirections(R.id.action_global_userGroup);
  }

  @NonNull
  public static NavDirections actionGlobalGroupEmailPermission() {
    return new ActionOnlyNavDirections(R.id.action_global_groupEmailPermission);
  }

  @NonNull
  public static NavDirections actionGlobalViewVideo() {
    return new ActionOnlyNavDirections(R.id.action_global_viewVideo);
  }

  @NonNull
  public static NavDirections actionGlobalGroupEmail4() {
    return new ActionOnlyNavDirections(R.id.action_global_groupEmail4);
  }

  @NonNull
  public static NavDirections actionGlobalMainUserGroup() {
    return new ActionOnlyNavDirections(R.id.action_global_mainUserGroup);
  }

  @NonNull
  public static NavDirections actionGlobalCreateNewGroup() {
    return new ActionOnlyNavDirections(R.id.action_global_createNewGroup);
  }

  /**
   * Unlike the other ids here, this one names an action that leaves a createNewGroup destination.
   * NavController.navigate looks it up on the current destination and then its parent graphs, and
   * throws IllegalArgumentException if it is not reachable from there.
   */
  @NonNull
  public static NavDirections actionCreateNewGroupToAddCatagories() {
    return new ActionOnlyNavDirections(R.id.action_createNewGroup_to_addCatagories);
  }
}
