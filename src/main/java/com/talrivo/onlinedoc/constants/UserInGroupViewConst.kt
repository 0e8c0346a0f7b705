/*
 * Role and request-status strings for users in a group. ADMIN and NEW_ADMIN differ only in letter
 * case, so comparisons against them are case-sensitive.
 */
package com.talrivo.onlinedoc.constants

class UserInGroupViewConst {

    companion object {
        const val USER = "User"
        const val ADMIN = "admin"
        const val SUPER_ADMIN = "SuperAdmin"
        const val NEW_ADMIN = "Admin"
        const val MEMBER = "member"
        const val REQUESTED_USER = "requestedUser"
        const val REQUESTED = "requested"
        const val REQUEST_STATUS = "request"
        const val APPROVED = "approved"
    }
}
