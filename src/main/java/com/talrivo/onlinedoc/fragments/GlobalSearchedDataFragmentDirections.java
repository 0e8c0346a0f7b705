/*
 * Gives the search results screen static shortcuts to its navigation actions: each method returns
 * the NavDirections built by the matching method of HomeNavGraphDirections, which a caller hands
 * to a NavController to move to that destination. No state is held and the calls need no order, so
 * each method can be used on its own from wherever a NavController is at hand.
 */
package com.talrivo.onlinedoc.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.talrivo.onlinedoc.HomeNavGraphDirections;

public class GlobalSearchedDataFragmentDirections {
  /**
   * Private so the class cannot be instantiated and is used only through its static methods.
   */
  private GlobalSearchedDataFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalEditAttachments() {
    // Delegates to the home graph rather than building its own action, so the destination is
    // defined in one place and this screen follows any change to it there.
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

  @NonNull
  public static NavDirections actionGlobalChat2() {
    return HomeNavGraphDirections.actionGlobalChat2();
  }

  @NonNull
  public static NavDirections actionGlobalCreate() {
    return HomeNavGraphDirections.actionGlobalCreate();
  }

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

  @NonNull
  public static NavDirections actionCreateNewGroupToAddCatagories() {
    // Its name lacks the Global prefix of the other methods, but it too is taken from
    // HomeNavGraphDirections.
    return HomeNavGraphDirections.actionCreateNewGroupToAddCatagories();
  }
}
