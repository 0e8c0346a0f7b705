/*
 * Hands out NavDirections for navigation actions that start from the selected-thread screen. Two
 * actions, actionGlobalGroupEmail4 and actionSelectedThread4Self, are built here from R.id action
 * ids with ActionOnlyNavDirections, so they carry no arguments. Every other method passes the call
 * straight to UserAndGroupGraphDirections and returns its result unchanged. Callers hand the
 * returned object to a navigation controller, which looks up the action id in the current graph.
 */
package com.talrivo.onlinedoc.modules.thread.threadDetail;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talrivo.onlinedoc.R;
import com.talrivo.onlinedoc.UserAndGroupGraphDirections;

public class SelectedThreadDirections {
  /**
   * The private constructor blocks instantiation, so callers reach every method statically.
   */
  private SelectedThreadDirections() {
  }

  /**
   * Each call builds a new ActionOnlyNavDirections holding only the action id, with an empty
   * arguments bundle. ViewVideoDirections gets the same-named action from
   * UserAndGroupGraphDirections instead.
   */
  public static NavDirections actionGlobalGroupEmail4() {
    return new ActionOnlyNavDirections(R.id.action_global_groupEmail4);
  }

  /**
   * This also builds its result from a resource id with no arguments. Because the id is resolved
   * against the graph in use, it works only where that graph defines this action.
   */
  public static NavDirections actionSelectedThread4Self() {
    return new ActionOnlyNavDirections(R.id.action_selectedThread4_self);
  }

  /**
   * This and every method below add nothing of their own. A change to an action's id or arguments
   * belongs in UserAndGroupGraphDirections, and it reaches every screen class that delegates
   * there.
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

  public static NavDirections actionGlobalMainUserGroup() {
    return UserAndGroupGraphDirections.actionGlobalMainUserGroup();
  }

  public static NavDirections actionGlobalCreateNewGroup() {
    return UserAndGroupGraphDirections.actionGlobalCreateNewGroup();
  }
}
