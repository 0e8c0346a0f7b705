/*
 * Lists the global navigation actions reachable from the search filter screen. Each static method
 * delegates to the same-named method on HomeNavGraphDirections and returns its NavDirections
 * unchanged, so destinations and arguments are defined there. The class holds no state and cannot
 * be instantiated.
 */
package com.talrivo.onlinedoc.homeDashboard.homeScreen.searchFilter;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.talrivo.onlinedoc.HomeNavGraphDirections;

public class SearchFilterDirections {
  private SearchFilterDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalEditAttachments() {
    return HomeNavGraphDirections.actionGlobalEditAttachments();
  }

  @NonNull
  public static NavDirections actionGlobalImageViewComment() {
    return HomeNavGraphDirections.actionGlobalImageViewComment();
  }

  @NonNull
  public static NavDirections actionGlobalSendInvitation() {
    return HomeNavGraphDirections.actionGlobalSendInvitation();
  }

  @NonNull
  public static NavDirections actionGlobalScanFragment() {
    return HomeNavGraphDirections.actionGlobalScanFragment();
  }

  @NonNull
  public static NavDirections actionGlobalPermissionSetting() {
    return HomeNavGraphDirections.actionGlobalPermissionSetting();
  }

  @NonNull
  public static NavDirections actionGlobalOtherUserProfile() {
    return HomeNavGraphDirections.actionGlobalOtherUserProfile();
  }

  /**
   * Points to the home graph's Chat2 action, which is separate from the user-and-group graph's
   * actionGlobalChat.
   */
  @NonNull
  public static NavDirections actionGlobalChat2() {
    return HomeNavGraphDirections.actionGlobalChat2();
  }

  @NonNull
  public static NavDirections actionGlobalCreate() {
    return HomeNavGraphDirections.actionGlobalCreate();
  }

  /**
   * Like Chat2, this is the home graph's own numbered variant. Renaming it requires the matching
   * change on HomeNavGraphDirections.
   */
  @NonNull
  public static NavDirections actionGlobalSelectedThread2() {
    return HomeNavGraphDirections.actionGlobalSelectedThread2();
  }

  @NonNull
  public static NavDirections actionGlobalUserGroup() {
    return HomeNavGraphDirections.actionGlobalUserGroup();
  }

  @NonNull
  public static NavDirections actionGlobalGroupEmailPermission() {
    return HomeNavGraphDirections.actionGlobalGroupEmailPermission();
  }

  @NonNull
  public static NavDirections actionGlobalViewVideo() {
    return HomeNavGraphDirections.actionGlobalViewVideo();
  }

  @NonNull
  public static NavDirections actionGlobalGroupEmail4() {
    return HomeNavGraphDirections.actionGlobalGroupEmail4();
  }

  @NonNull
  public static NavDirections actionGlobalMainUserGroup() {
    return HomeNavGraphDirections.actionGlobalMainUserGroup();
  }

  @NonNull
  public static NavDirections actionGlobalCreateNewGroup() {
    return HomeNavGraphDirections.actionGlobalCreateNewGroup();
  }

  /**
   * This is the only action here without the Global prefix, yet it is still resolved through
   * HomeNavGraphDirections rather than a screen-specific class.
   */
  @NonNull
  public static NavDirections actionCreateNewGroupToAddCatagories() {
    return HomeNavGraphDirections.actionCreateNewGroupToAddCatagories();
  }
}
