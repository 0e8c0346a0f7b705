/*
 * Holds two string keys shared across the app.
 */
package com.talrivo.onlinedoc.constants

class LocalStore {
    companion object {
        val PERMISSION_DENY_ALERT = "permissionDenyAlert"
        val ON_INVITE_SELECT_USERS = "onInvitationSelectUsers"

    }
}
