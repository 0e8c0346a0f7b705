/*
 * Supplies the navigation requests used around users and groups. Each static method builds a new
 * ActionOnlyNavDirections with one R.id action id and an empty argument Bundle for
 * NavController.navigate. It offers fifteen actions, each also offered by the profile directions
 * class, so a given id behaves the same whichever class returns it.
 */
package com.talrivo.onlinedoc;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class UserAndGroupGraphDirections {
  /**
   * Private so the class is never instantiated.
   */
  private UserAndGroupGraphDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalSendInvitation() {
    return new ActionOnlyNavDirections(R.id.action_global_sendInvitation);
  }

  @NonNull
  public static NavDirections actionGlobalOtherUserProfile() {
    return new ActionOnlyNavDirections(R.id.action_global_otherUserProfile);
  }

  @NonNull
  public static NavDirections actionGlobalCreate() {
    return new ActionOnlyNavDirections(R.id.action_global_create);
  }

  @NonNull
  public static NavDirections actionGlobalImageViewComment() {
    return new ActionOnlyNavDirections(R.id.action_global_imageViewComment);
  }

  @NonNull
  public static NavDirections actionGlobalPdfViewer() {
    return new ActionOnlyNavDirections(R.id.action_global_pdfViewer);
  }

  @NonNull
  public static NavDirections actionGlobalScanFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_scanFragment);
  }

  @NonNull
  public static NavDirections actionGlobalChat() {
    return new ActionOnlyNavDirections(R.id.action_global_chat);
  }

  @NonNull
  public static NavDirections actionGlobalUserGroup() {
    return new ActionOnlyNavDirections(R.id.action_global_userGroup);
  }

  /**
   * permissionSetting is shared with the home and profile classes but not with the chat or
   * notification ones.
   */
  @NonNull
  public static NavDirections actionGlobalPermissionSetting() {
    return new ActionOnlyNavDirections(R.id.action_global_permissionSetting);
  }

  @NonNull
  public static NavDirections actionGlobalEditAttachments() {
    return new ActionOnlyNavDirections(R.id.action_global_editAttachments);
  }

  @NonNull
  public static NavDirections actionGlobalGroupEmailPermission() {
    return new ActionOnlyNavDirections(R.id.action_global_groupEmailPermission);
  }

  @NonNull
  public static NavDirections actionGlobalViewVideo() {
    return new ActionOnlyNavDirections(R.id.action_global_viewVideo);
  }

  @NonNull
  public static NavDirections actionGlobalGroupEmail4() {
    return new ActionOnlyNavDirections(R.id.action_global_groupEmail4);
  }

  @NonNull
  public static NavDirections actionGlobalMainUserGroup() {
    return new ActionOnlyNavDirections(R.id.action_global_mainUserGroup);
  }

  /**
   * As in the profile class, only the createNewGroup entry is offered here. The action that
   * continues from it to adding categories is built only by the home class.
   */
  @NonNull
  public static NavDirections actionGlobalCreateNewGroup() {
    return new ActionOnlyNavDirections(R.id.action_global_createNewGroup);
  }
}
