/*
 * Supplies the navigation actions available from the dashboard screen as NavDirections for a
 * NavController. The move to recent searches is built here as an ActionOnlyNavDirections, which
 * carries only an action id and no arguments. Every other method forwards to the static method of
 * the same name on HomeNavGraphDirections, so graph-wide actions resolve here exactly as they do
 * from other screens. The class keeps no state.
 */
package com.talrivo.onlinedoc.modules.dashboard;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talrivo.onlinedoc.HomeNavGraphDirections;
import com.talrivo.onlinedoc.R;

public class HomeDashboardDirections {
  /**
   * The private constructor means the class is never instantiated and only groups static
   * factories.
   */
  private HomeDashboardDirections() {
  }

  @NonNull
  public static NavDirections actionDashboardToRecentSearches() {
    // The destination receives only the action id; this direction's getArguments yields an empty
    // Bundle.
    return new ActionOnlyNavDirections(R.id.action_dashboard_to_recentSearches);
  }

  @NonNull
  public static NavDirections actionGlobalEditAttachments() {
    // Delegates so the graph-level id and any arguments are defined in one place; the methods
    // below follow the same pattern.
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
    // This action has no Global prefix but still forwards to HomeNavGraphDirections rather than
    // using a dashboard-local id.
    return HomeNavGraphDirections.actionCreateNewGroupToAddCatagories();
  }
}
