/*
 * Supplies NavDirections objects for leaving the PdfImgToDocument screen, through a class that has
 * only static methods. One method builds a direction from this screen's own action id,
 * action_pdfImgToDocument2_to_scanFragment3. Every other method forwards to the method of the same
 * name in UserAndGroupGraphDirections, so callers on this screen reach the shared global actions
 * and the local one through one class. A caller hands the returned object to a NavController's
 * navigate method, which looks the action id up in the navigation graph.
 */
package com.talrivo.onlinedoc.Scan;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talrivo.onlinedoc.R;
import com.talrivo.onlinedoc.UserAndGroupGraphDirections;

public class PdfImgToDocumentDirections {
  /**
   * Private and empty, so the class cannot be instantiated and only its static methods are used.
   */
  private PdfImgToDocumentDirections() {
  }

  @NonNull
  public static NavDirections actionPdfImgToDocument2ToScanFragment3() {
    // ActionOnlyNavDirections carries just the action id and an empty arguments Bundle, so this
    // destination receives no arguments, and each call creates a new object.
    return new ActionOnlyNavDirections(R.id.action_pdfImgToDocument2_to_scanFragment3);
  }

  @NonNull
  public static NavDirections actionGlobalSendInvitation() {
    // Each global method returns whatever UserAndGroupGraphDirections returns, so a change to an
    // action's id or arguments there changes it here too without edits to this class.
    return UserAndGroupGraphDirections.actionGlobalSendInvitation();
  }

  @NonNull
  public static NavDirections actionGlobalOtherUserProfile() {
    return UserAndGroupGraphDirections.actionGlobalOtherUserProfile();
  }

  @NonNull
  public static NavDirections actionGlobalCreate() {
    return UserAndGroupGraphDirections.actionGlobalCreate();
  }

  @NonNull
  public static NavDirections actionGlobalImageViewComment() {
    return UserAndGroupGraphDirections.actionGlobalImageViewComment();
  }

  @NonNull
  public static NavDirections actionGlobalPdfViewer() {
    return UserAndGroupGraphDirections.actionGlobalPdfViewer();
  }

  @NonNull
  public static NavDirections actionGlobalScanFragment() {
    return UserAndGroupGraphDirections.actionGlobalScanFragment();
  }

  @NonNull
  public static NavDirections actionGlobalChat() {
    return UserAndGroupGraphDirections.actionGlobalChat();
  }

  @NonNull
  public static NavDirections actionGlobalUserGroup() {
    return UserAndGroupGraphDirections.actionGlobalUserGroup();
  }

  @NonNull
  public static NavDirections actionGlobalPermissionSetting() {
    return UserAndGroupGraphDirections.actionGlobalPermissionSetting();
  }

  @NonNull
  public static NavDirections actionGlobalEditAttachments() {
    return UserAndGroupGraphDirections.actionGlobalEditAttachments();
  }

  @NonNull
  public static NavDirections actionGlobalGroupEmailPermission() {
    return UserAndGroupGraphDirections.actionGlobalGroupEmailPermission();
  }

  @NonNull
  public static NavDirections actionGlobalViewVideo() {
    return UserAndGroupGraphDirections.actionGlobalViewVideo();
  }

  @NonNull
  public static NavDirections actionGlobalGroupEmail4() {
    return UserAndGroupGraphDirections.actionGlobalGroupEmail4();
  }

  @NonNull
  public static NavDirections actionGlobalMainUserGroup() {
    return UserAndGroupGraphDirections.actionGlobalMainUserGroup();
  }

  @NonNull
  public static NavDirections actionGlobalCreateNewGroup() {
    return UserAndGroupGraphDirections.actionGlobalCreateNewGroup();
  }
}
