/*
 * Provides the navigation actions available from the user-profile content screen as NavDirections
 * for NavController.navigate. Three actions belong to this screen and are built here as
 * ActionOnlyNavDirections around R.id resource ids named for the user profile, account setting and
 * create-new-group destinations. The rest are global profile-graph actions forwarded unchanged to
 * ProfileGraphDirections. None of the methods take parameters, so no navigation arguments are
 * supplied through them.
 */
package com.talrivo.onlinedoc.modules.userProfile;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talrivo.onlinedoc.ProfileGraphDirections;
import com.talrivo.onlinedoc.R;

public class UserProfileContentDirections {
    /**
     * Private so the class serves only as a namespace for its static methods.
     */
    private UserProfileContentDirections() {
    }

    /**
     * Wraps only the action id, so the returned object's argument bundle is empty; the id must be
     * reachable from the current destination in the navigation graph, or navigate throws
     * IllegalArgumentException.
     */
    @NonNull
    public static NavDirections actionUserProfileContent2ToUserProfile2() {
        return new ActionOnlyNavDirections(R.id.action_userProfileContent2_to_userProfile2);
    }

    /**
     * Same pattern as above with the account-setting action id; a new ActionOnlyNavDirections is
     * built on each call.
     */
    @NonNull
    public static NavDirections actionUserProfileContent2ToAccountSetting2() {
        return new ActionOnlyNavDirections(R.id.action_userProfileContent2_to_accountSetting2);
    }

    @NonNull
    public static NavDirections actionUserProfileContent2ToCreateNewGroup2() {
        return new ActionOnlyNavDirections(R.id.action_userProfileContent2_to_createNewGroup2);
    }

    /**
     * From here on every method forwards to ProfileGraphDirections, so these global actions behave
     * the same as the matching methods on the other directions classes of this package.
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

    @NonNull
    public static NavDirections actionGlobalGroupEmail4() {
        return ProfileGraphDirections.actionGlobalGroupEmail4();
    }
}
