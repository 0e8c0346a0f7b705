/*
 * Re-exposes eighteen global navigation actions as static methods. Each one forwards, with no
 * arguments, to the method of the same name on ProfileGraphDirections and returns its
 * NavDirections. Nothing is stored, so calls can come in any order. Any rename in
 * ProfileGraphDirections shows up here as a compile error.
 */
package com.talrivo.onlinedoc.modules.userProfile.userThreads;

import androidx.navigation.NavDirections;

import com.talrivo.onlinedoc.ProfileGraphDirections;

public class ThreadHistoryDirections {
  /**
   * The private constructor prevents instances; only the static methods are meant to be called.
   */
  private ThreadHistoryDirections() {
  }

  /**
   * The suffix 2 here, and in ThreadHistory2 and SelectedThread2, is part of the action name and
   * must match ProfileGraphDirections exactly.
   */
  public static NavDirections actionGlobalGroupHistory2() {
    return ProfileGraphDirections.actionGlobalGroupHistory2();
  }

  public static NavDirections actionGlobalThreadHistory2() {
    return ProfileGraphDirections.actionGlobalThreadHistory2();
  }

  /**
   * The action names overlap with those in GroupHistoryDirections, but these resolve through
   * ProfileGraphDirections, so the returned NavDirections come from a different graph class.
   */
  public static NavDirections actionGlobalOtherUserProfile() {
    return ProfileGraphDirections.actionGlobalOtherUserProfile();
  }

  public static NavDirections actionGlobalScanFragment() {
    return ProfileGraphDirections.actionGlobalScanFragment();
  }

  public static NavDirections actionGlobalPdfViewer() {
    return ProfileGraphDirections.actionGlobalPdfViewer();
  }

  public static NavDirections actionGlobalCreate() {
    return ProfileGraphDirections.actionGlobalCreate();
  }

  public static NavDirections actionGlobalPermissionSetting() {
    return ProfileGraphDirections.actionGlobalPermissionSetting();
  }

  public static NavDirections actionGlobalSendInvitation() {
    return ProfileGraphDirections.actionGlobalSendInvitation();
  }

  /**
   * This class also forwards SelectedThread2, GroupHistory2 and ThreadHistory2, which
   * GroupHistoryDirections lacks, so the two classes cannot replace each other.
   */
  public static NavDirections actionGlobalSelectedThread2() {
    return ProfileGraphDirections.actionGlobalSelectedThread2();
  }

  public static NavDirections actionGlobalUserGroup() {
    return ProfileGraphDirections.actionGlobalUserGroup();
  }

  public static NavDirections actionGlobalChat() {
    return ProfileGraphDirections.actionGlobalChat();
  }

  public static NavDirections actionGlobalImageViewComment() {
    return ProfileGraphDirections.actionGlobalImageViewComment();
  }

  public static NavDirections actionGlobalEditAttachments() {
    return ProfileGraphDirections.actionGlobalEditAttachments();
  }

  public static NavDirections actionGlobalGroupEmailPermission() {
    return ProfileGraphDirections.actionGlobalGroupEmailPermission();
  }

  public static NavDirections actionGlobalViewVideo() {
    return ProfileGraphDirections.actionGlobalViewVideo();
  }

  public static NavDirections actionGlobalCreateNewGroup() {
    return ProfileGraphDirections.actionGlobalCreateNewGroup();
  }

  public static NavDirections actionGlobalMainUserGroup() {
    return ProfileGraphDirections.actionGlobalMainUserGroup();
  }

  /**
   * The trailing 4 belongs to the action name, as in GroupHistoryDirections.
   */
  public static NavDirections actionGlobalGroupEmail4() {
    return ProfileGraphDirections.actionGlobalGroupEmail4();
  }
}
