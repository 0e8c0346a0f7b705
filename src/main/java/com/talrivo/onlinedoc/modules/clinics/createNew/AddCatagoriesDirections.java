/*
 * Supplies the navigation actions available from the AddCatagories screen as NavDirections objects
 * that a caller hands to a NavController. Every method here forwards to the matching method of
 * UserAndGroupGraphDirections, so these actions share their ids and their behaviour with the
 * enclosing graph's global actions. No action is defined locally and no state is kept between
 * calls.
 */
package com.talrivo.onlinedoc.modules.clinics.createNew;

import androidx.navigation.NavDirections;

import com.talrivo.onlinedoc.UserAndGroupGraphDirections;

public class AddCatagoriesDirections {
  /**
   * The constructor is private so the class serves only as a holder of static methods and can
   * never be instantiated.
   */
  private AddCatagoriesDirections() {
  }

  /**
   * Delegating instead of building an ActionOnlyNavDirections here keeps each action id in one
   * place, so retargeting a global action in the graph changes every screen's directions together.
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
