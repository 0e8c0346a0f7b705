/*
 * Gathers the navigation actions a profile screen can take. One action is built here from a
 * resource action id, and each of the others is forwarded unchanged to
 * UserAndGroupGraphDirections. Every call returns a NavDirections that a NavController can
 * navigate with, and nothing is kept between calls.
 */
package com.talrivo.onlinedoc.homeDashboard.userProfile;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talrivo.onlinedoc.R;
import com.talrivo.onlinedoc.UserAndGroupGraphDirections;

public class OtherUserProfileDirections {
  /**
   * The private constructor means the class is never instantiated and holds no state, so every
   * method is called statically.
   */
  private OtherUserProfileDirections() {
  }

  /**
   * Wraps R.id.action_otherUserProfile4_self in an ActionOnlyNavDirections, which holds only that
   * id and an empty argument bundle. A new object is made on each call.
   */
  public static NavDirections actionOtherUserProfile4Self() {
    return new ActionOnlyNavDirections(R.id.action_otherUserProfile4_self);
  }

  /**
   * From here to the end of the class, each method returns the result of the same-named method on
   * UserAndGroupGraphDirections without wrapping it. Any target ids or arguments therefore come
   * from that class and must be changed there.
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
