/*
 * Exposes to the permission settings screen the navigation actions of the user and group graph:
 * each static method returns the NavDirections from the same-named method of
 * UserAndGroupGraphDirections, for use with a NavController. Nothing is stored, so the calls are
 * independent and may come in any order.
 */
package com.talrivo.onlinedoc.homeDashboard.create.permissionUser;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.talrivo.onlinedoc.UserAndGroupGraphDirections;

public class PermissionSettingDirections {
  /**
   * Private constructor keeps the class from being instantiated; only its static methods are meant
   * to be used.
   */
  private PermissionSettingDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalSendInvitation() {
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
    // The PDF viewer and plain chat actions come from the user and group graph, while
    // GlobalSearchedDataFragmentDirections offers Chat2 and no PDF viewer action, so which actions
    // a screen can reach depends on the directions class it uses.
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
    return UserAndGroupGraphDirections.actionGlobalCreateNewGroup();
  }
}
