/*
 * Supplies the navigation actions available from the AdminGroupSetting screen as NavDirections for
 * a NavController. Only the action whose id names adminGroupSetting2 itself is built here. Every
 * other method forwards to UserAndGroupGraphDirections, so those actions share the graph's global
 * action ids. Nothing is stored, and each call returns fresh directions.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talrivo.onlinedoc.R;
import com.talrivo.onlinedoc.UserAndGroupGraphDirections;

public class AdminGroupSettingDirections {
  /**
   * The private constructor keeps this class a holder of static methods only.
   */
  private AdminGroupSettingDirections() {
  }

  public static NavDirections actionAdminGroupSetting2Self() {
    // Wraps the action id in ActionOnlyNavDirections, whose argument bundle is empty, so this
    // route passes no arguments to its destination.
    return new ActionOnlyNavDirections(R.id.action_adminGroupSetting2_self);
  }

  /**
   * Each global action is delegated rather than rebuilt here, so its id is kept in one place, the
   * graph-level directions class.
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
