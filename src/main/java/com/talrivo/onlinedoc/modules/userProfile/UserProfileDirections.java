/*
 * Supplies NavDirections for navigating away from the user-profile screen. One action,
 * R.id.action_userProfile2_self, is built here as an ActionOnlyNavDirections. All the others are
 * forwarded to ProfileGraphDirections, sharing their definitions with the other directions classes
 * in this package. Callers pass the result to NavController.navigate, and none of the methods take
 * parameters.
 */
package com.talrivo.onlinedoc.modules.userProfile;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talrivo.onlinedoc.ProfileGraphDirections;
import com.talrivo.onlinedoc.R;

public class UserProfileDirections {
    /**
     * Private constructor: only the static methods are meant to be used.
     */
    private UserProfileDirections() {
    }

    /**
     * Carries only the action id and an empty argument bundle, so whatever the graph declares for
     * this action, such as its target, pop behaviour and animations, decides what navigate does
     * with it.
     */
    @NonNull
    public static NavDirections actionUserProfile2Self() {
        return new ActionOnlyNavDirections(R.id.action_userProfile2_self);
    }

    /**
     * Delegates to ProfileGraphDirections; the result is the same as calling that class directly,
     * so call sites may use either class.
     */
    @NonNull
    public static NavDirections actionGlobalGroupHistory2() {
        return ProfileGraphDirections.actionGlobalGroupHistory2();
    }

    @NonNull
    public static NavDirections actionGlobalThreadHistory2() {
        return ProfileGraphDirections.actionGlobalThreadHistory2();
    }

    @NonNull
    public static NavDirections actionGlobalOtherUserProfile() {
        return ProfileGraphDirections.actionGlobalOtherUserProfile();
    }

    @NonNull
    public static NavDirections actionGlobalScanFragment() {
        return ProfileGraphDirections.actionGlobalScanFragment();
    }

    @NonNull
    public static NavDirections actionGlobalPdfViewer() {
        return ProfileGraphDirections.actionGlobalPdfViewer();
    }

    @NonNull
    public static NavDirections actionGlobalCreate() {
        return ProfileGraphDirections.actionGlobalCreate();
    }

    @NonNull
    public static NavDirections actionGlobalPermissionSetting() {
        return ProfileGraphDirections.actionGlobalPermissionSetting();
    }

    @NonNull
    public static NavDirections actionGlobalSendInvitation() {
        return ProfileGraphDirections.actionGlobalSendInvitation();
    }

    @NonNull
    public static NavDirections actionGlobalSelectedThread2() {
        return ProfileGraphDirections.actionGlobalSelectedThread2();
    }

    @NonNull
    public static NavDirections actionGlobalUserGroup() {
        return ProfileGraphDirections.actionGlobalUserGroup();
    }

    @NonNull
    public static NavDirections actionGlobalChat() {
        return ProfileGraphDirections.actionGlobalChat();
    }

    @NonNull
    public static NavDirections actionGlobalImageViewComment() {
        return ProfileGraphDirections.actionGlobalImageViewComment();
    }

    @NonNull
    public static NavDirections actionGlobalEditAttachments() {
        return ProfileGraphDirections.actionGlobalEditAttachments();
    }

    @NonNull
    public static NavDirections actionGlobalGroupEmailPermission() {
        return ProfileGraphDirections.actionGlobalGroupEmailPermission();
    }

    @NonNull
    public static NavDirections actionGlobalViewVideo() {
        return ProfileGraphDirections.actionGlobalViewVideo();
    }

    @NonNull
    public static NavDirections actionGlobalCreateNewGroup() {
        return ProfileGraphDirections.actionGlobalCreateNewGroup();
    }

    @NonNull
    public static NavDirections actionGlobalMainUserGroup() {
        return ProfileGraphDirections.actionGlobalMainUserGroup();
    }

    /**
     * Also forwarded; if ProfileGraphDirections drops or renames this action, this method and its
     * twins in the other directions classes stop compiling together.
     */
    @NonNull
    public static NavDirections actionGlobalGroupEmail4() {
        return ProfileGraphDirections.actionGlobalGroupEmail4();
    }
}
