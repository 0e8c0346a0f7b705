/*
 * Supplies the navigation actions reachable from the CreateNewGroup screen as NavDirections for a
 * NavController. The action leading to the AddCatagories screen is built locally from its own
 * resource id. All the others forward to UserAndGroupGraphDirections, so they share the graph's
 * global action ids. Callers pick a method and pass the result to navigate, and no state is held
 * between calls.
 */
package com.talrivo.onlinedoc.modules.clinics.createNew;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talrivo.onlinedoc.R;
import com.talrivo.onlinedoc.UserAndGroupGraphDirections;

public class CreateNewGroupDirections {
  /**
   * The constructor is private, so the class is only a namespace for static methods.
   */
  private CreateNewGroupDirections() {
  }

  /**
   * ActionOnlyNavDirections carries just the action id and an empty argument bundle, so the
   * AddCatagories screen receives no arguments through this route. A new object is created on each
   * call.
   */
  public static NavDirections actionCreateNewGroupToAddCatagories() {
    return new ActionOnlyNavDirections(R.id.action_createNewGroup_to_addCatagories);
  }

  /**
   * Global actions are delegated so that their ids stay defined once, in the graph-level
   * directions class.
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
