/*
 * Exposes a shared graph's global navigation actions to the group email screen. Each static method
 * forwards to the same-named method on UserAndGroupGraphDirections and returns its NavDirections
 * unchanged, ready to pass to a NavController. The class holds no state and none of the methods
 * take arguments, so each result depends only on what the delegate returns.
 */
package com.talrivo.onlinedoc.modules.clinics.groupEmail;

import androidx.navigation.NavDirections;

import com.talrivo.onlinedoc.UserAndGroupGraphDirections;

public class GroupEmailDirections {
    /**
     * The private constructor keeps the class static-only, since no member reads instance state.
     */
    private GroupEmailDirections() {
    }

    /**
     * Adding an action here needs a matching method on UserAndGroupGraphDirections; without one
     * the call fails to compile.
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


    /**
     * The numeric suffix is kept as it stands so that this name maps one-to-one onto the
     * delegate's method.
     */
    public static NavDirections actionGlobalGroupEmail4() {
        return UserAndGroupGraphDirections.actionGlobalGroupEmail4();
    }


    public static NavDirections actionGlobalMainUserGroup() {
        return UserAndGroupGraphDirections.actionGlobalMainUserGroup();
    }


    public static NavDirections actionGlobalCreateNewGroup() {
        return UserAndGroupGraphDirections.actionGlobalCreateNewGroup();
    }
}
