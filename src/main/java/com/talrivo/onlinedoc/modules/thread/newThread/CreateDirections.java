/*
 * Collects the navigation actions available from the Create destination as NavDirections values,
 * which callers pass to a NavController's navigate(). Two actions use this graph's own ids and
 * carry no arguments, through ActionOnlyNavDirections. Every other method forwards to
 * UserAndGroupGraphDirections, so global actions are defined once in the enclosing graph and
 * reused here.
 */
package com.talrivo.onlinedoc.modules.thread.newThread;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talrivo.onlinedoc.R;
import com.talrivo.onlinedoc.UserAndGroupGraphDirections;

public class CreateDirections {
  /**
   * Only static members are offered, and the private constructor stops instances.
   */
  private CreateDirections() {
  }

  /**
   * ActionOnlyNavDirections carries an empty argument bundle, so the target destination receives
   * no arguments from this call.
   */
  public static NavDirections actionCreate2ToSelectGroup() {
    return new ActionOnlyNavDirections(R.id.action_create2_to_selectGroup);
  }

  public static NavDirections actionCreateSelf() {
    return new ActionOnlyNavDirections(R.id.action_create_self);
  }

  /**
   * From here down, each method returns exactly what the matching UserAndGroupGraphDirections
   * method returns, so destination ids and argument handling live in that class.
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
