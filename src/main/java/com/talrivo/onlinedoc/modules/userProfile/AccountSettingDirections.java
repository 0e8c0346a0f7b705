/*
 * Hands out navigation actions for the account-setting screen as NavDirections objects, each ready
 * to pass to NavController.navigate. Every method here forwards to the method of the same name on
 * ProfileGraphDirections, so all of them are global actions of the profile graph, and the class
 * holds no action ids of its own. None of the methods take parameters, so callers supply no
 * navigation arguments through them. Because the results come straight from
 * ProfileGraphDirections, any change to an action's target or arguments made there shows up here
 * unchanged.
 */
package com.talrivo.onlinedoc.modules.userProfile;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.talrivo.onlinedoc.ProfileGraphDirections;

public class AccountSettingDirections {
    /**
     * The private constructor keeps the class a holder of static factory methods; nothing outside
     * it can create an instance.
     */
    private AccountSettingDirections() {
    }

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
