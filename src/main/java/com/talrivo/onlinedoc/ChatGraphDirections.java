/*
 * Supplies navigation requests for a chat flow. Each static method wraps one action id from the
 * shared R class in a new ActionOnlyNavDirections, which carries that id and an empty argument
 * Bundle, for a caller to pass to NavController.navigate. No state is kept, so the methods may be
 * called in any order and any number of times.
 */
package com.talrivo.onlinedoc;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class ChatGraphDirections {
  /**
   * Private so the class serves only as a holder of static factory methods.
   */
  private ChatGraphDirections() {
  }

  /**
   * A new instance is returned on each call, but two results hold the same action id and no
   * arguments, so repeated calls are interchangeable.
   */
  @NonNull
  public static NavDirections actionGlobalChat() {
    return new ActionOnlyNavDirections(R.id.action_global_chat);
  }

  @NonNull
  public static NavDirections actionGlobalOtherUserProfile() {
    return new ActionOnlyNavDirections(R.id.action_global_otherUserProfile);
  }

  @NonNull
  public static NavDirections actionGlobalEditAttachments() {
    return new ActionOnlyNavDirections(R.id.action_global_editAttachments);
  }

  @NonNull
  public static NavDirections actionGlobalSelectedThread2() {
    return new ActionOnlyNavDirections(R.id.action_global_selectedThread2);
  }

  @NonNull
  public static NavDirections actionGlobalGroupEmail4() {
    return new ActionOnlyNavDirections(R.id.action_global_groupEmail4);
  }

  @NonNull
  public static NavDirections actionGlobalUserGroup() {
    return new ActionOnlyNavDirections(R.id.action_global_userGroup);
  }

  @NonNull
  public static NavDirections actionGlobalScanFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_scanFragment);
  }

  @NonNull
  public static NavDirections actionGlobalAdminGroupSetting4() {
    return new ActionOnlyNavDirections(R.id.action_global_adminGroupSetting4);
  }

  @NonNull
  public static NavDirections actionGlobalCreate() {
    return new ActionOnlyNavDirections(R.id.action_global_create);
  }

  @NonNull
  public static NavDirections actionGlobalUsersInGroup4() {
    return new ActionOnlyNavDirections(R.id.action_global_usersInGroup4);
  }

  @NonNull
  public static NavDirections actionGlobalSendInvitation() {
    return new ActionOnlyNavDirections(R.id.action_global_sendInvitation);
  }

  @NonNull
  public static NavDirections actionGlobalImageViewComment() {
    return new ActionOnlyNavDirections(R.id.action_global_imageViewComment);
  }

  @NonNull
  public static NavDirections actionGlobalPdfViewer() {
    // As with every method here, NavController.navigate throws IllegalArgumentException for this
    // result if no action with this id can be reached from the current destination.
    return new ActionOnlyNavDirections(R.id.action_global_pdfViewer);
  }

  @NonNull
  public static NavDirections actionGlobalViewVideo() {
    return new ActionOnlyNavDirections(R.id.action_global_viewVideo);
  }
}
