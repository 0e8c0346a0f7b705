/*
 * Hands out NavDirections for navigation actions that start from the ViewVideo screen. Every
 * method passes the call to the same-named method of UserAndGroupGraphDirections and returns its
 * result unchanged, so this class holds no action ids or arguments of its own. Callers use it so
 * their navigation code names the screen it starts from.
 */
package com.talrivo.onlinedoc.modules.thread.threadDetail;

import androidx.navigation.NavDirections;

import com.talrivo.onlinedoc.UserAndGroupGraphDirections;

public class ViewVideoDirections {
  /**
   * The private constructor blocks instantiation; only the static methods are used.
   */
  private ViewVideoDirections() {
  }

  /**
   * The return type is the NavDirections interface, so callers cannot rely on the concrete class
   * that UserAndGroupGraphDirections returns.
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

  /**
   * This action is delegated here, while SelectedThreadDirections builds the same-named action
   * from its own R.id value.
   */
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
