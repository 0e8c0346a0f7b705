/*
 * Gathers the navigation actions available from the chat detail screen. Every method returns the
 * global action of the same name from UserAndGroupGraphDirections unchanged, so this class defines
 * no targets or arguments of its own and follows that graph. Unlike ConnectionUsersDirections it
 * builds no local action. The private constructor keeps it a static holder.
 */
package com.talrivo.onlinedoc.modules.chat.chatDetail;

import androidx.navigation.NavDirections;

import com.talrivo.onlinedoc.UserAndGroupGraphDirections;

public class ChatDirections {
    private ChatDirections() {
    }

    public static NavDirections actionGlobalSendInvitation() {
        // Returns whatever NavDirections the user and group graph builds, including any target and
        // arguments it sets.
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

    /**
     * Permission setting, group email permission, main user group and create new group appear here
     * but not in ConnectionUsersDirections, because this class follows the user and group graph.
     */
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
