/*
 * Offers the group selection screen the same fifteen navigation actions as
 * PermissionSettingDirections, each a static method that returns the NavDirections from the
 * matching UserAndGroupGraphDirections method. No state is kept, so the methods can be called in
 * any order and any number of times.
 */
package com.talrivo.onlinedoc.homeDashboard.create.selectGroups;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.talrivo.onlinedoc.UserAndGroupGraphDirections;

public class SelectGroupDirections {
  /**
   * Blocks instantiation; the class is used only through its static methods.
   */
  private SelectGroupDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalSendInvitation() {
    // Passes straight through to the shared graph, so a change to this destination in the user and
    // group graph reaches this screen without edits here.
    return UserAndGroupGraphDirections.actionGlobalSendInvitation();
  }

  @NonNull
  public static NavDirections actionGlobalOtherUserProfile() {
    return UserAndGroupGraphDirections.actionGlobalOtherUserProfile();
  }

  @NonNull
  public static NavDirections actionGlobalCreate() {
    return UserAndGroupGraphDirections.actionGlobalCreate();
  }

  @NonNull
  public static NavDirections actionGlobalImageViewComment() {
    return UserAndGroupGraphDirections.actionGlobalImageViewComment();
  }

  @NonNull
  public static NavDirections actionGlobalPdfViewer() {
    return UserAndGroupGraphDirections.actionGlobalPdfViewer();
  }

  @NonNull
  public static NavDirections actionGlobalScanFragment() {
    return UserAndGroupGraphDirections.actionGlobalScanFragment();
  }

  @NonNull
  public static NavDirections actionGlobalChat() {
    return UserAndGroupGraphDirections.actionGlobalChat();
  }

  @NonNull
  public static NavDirections actionGlobalUserGroup() {
    return UserAndGroupGraphDirections.actionGlobalUserGroup();
  }

  @NonNull
  public static NavDirections actionGlobalPermissionSetting() {
    return UserAndGroupGraphDirections.actionGlobalPermissionSetting();
  }

  @NonNull
  public static NavDirections actionGlobalEditAttachments() {
    return UserAndGroupGraphDirections.actionGlobalEditAttachments();
  }

  @NonNull
  public static NavDirections actionGlobalGroupEmailPermission() {
    return UserAndGroupGraphDirections.actionGlobalGroupEmailPermission();
  }

  @NonNull
  public static NavDirections actionGlobalViewVideo() {
    return UserAndGroupGraphDirections.actionGlobalViewVideo();
  }

  @NonNull
  public static NavDirections actionGlobalGroupEmail4() {
    return UserAndGroupGraphDirections.actionGlobalGroupEmail4();
  }

  @NonNull
  public static NavDirections actionGlobalMainUserGroup() {
    return UserAndGroupGraphDirections.actionGlobalMainUserGroup();
  }

  @NonNull
  public static NavDirections actionGlobalCreateNewGroup() {
    // The group creation action ends the list; unlike the home graph's directions, this class
    // offers no action toward adding categories.
    return UserAndGroupGraphDirections.actionGlobalCreateNewGroup();
  }
}
