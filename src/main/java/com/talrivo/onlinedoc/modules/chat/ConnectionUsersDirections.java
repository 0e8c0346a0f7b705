/*
 * Collects the navigation actions reachable from the connection users screen. The action to the
 * new chat user screen is built here from its resource id. Every other method returns the matching
 * global action from NotificationGraphDirections unchanged, so the targets and arguments of those
 * actions are defined by that graph rather than here. The private constructor keeps the class a
 * holder of static methods only.
 */
package com.talrivo.onlinedoc.modules.chat;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talrivo.onlinedoc.NotificationGraphDirections;
import com.talrivo.onlinedoc.R;

public class ConnectionUsersDirections {
    private ConnectionUsersDirections() {
    }

    public static NavDirections actionConnectionUsersToNewChatUser() {
        // ActionOnlyNavDirections carries just this action id and an empty argument Bundle, so
        // nothing can be passed to the new chat user screen through this call.
        return new ActionOnlyNavDirections(R.id.action_connectionUsers_to_newChatUser);
    }

    public static NavDirections actionGlobalChat() {
        // Plain delegation: any change to the global chat action in the notification graph shows
        // up here without editing this class.
        return NotificationGraphDirections.actionGlobalChat();
    }

    public static NavDirections actionGlobalOtherUserProfile() {
        return NotificationGraphDirections.actionGlobalOtherUserProfile();
    }

    public static NavDirections actionGlobalEditAttachments() {
        return NotificationGraphDirections.actionGlobalEditAttachments();
    }

    public static NavDirections actionGlobalSelectedThread2() {
        return NotificationGraphDirections.actionGlobalSelectedThread2();
    }

    public static NavDirections actionGlobalGroupEmail4() {
        return NotificationGraphDirections.actionGlobalGroupEmail4();
    }

    public static NavDirections actionGlobalUserGroup() {
        return NotificationGraphDirections.actionGlobalUserGroup();
    }

    public static NavDirections actionGlobalScanFragment() {
        return NotificationGraphDirections.actionGlobalScanFragment();
    }

    public static NavDirections actionGlobalAdminGroupSetting4() {
        return NotificationGraphDirections.actionGlobalAdminGroupSetting4();
    }

    public static NavDirections actionGlobalCreate() {
        return NotificationGraphDirections.actionGlobalCreate();
    }

    public static NavDirections actionGlobalUsersInGroup4() {
        return NotificationGraphDirections.actionGlobalUsersInGroup4();
    }

    public static NavDirections actionGlobalSendInvitation() {
        return NotificationGraphDirections.actionGlobalSendInvitation();
    }

    public static NavDirections actionGlobalImageViewComment() {
        return NotificationGraphDirections.actionGlobalImageViewComment();
    }

    public static NavDirections actionGlobalPdfViewer() {
        return NotificationGraphDirections.actionGlobalPdfViewer();
    }

    public static NavDirections actionGlobalViewVideo() {
        return NotificationGraphDirections.actionGlobalViewVideo();
    }
}
