/*
 * Pairs a list of PermissionUser entries with a permissionToUsers string.
 */
package com.talrivo.onlinedoc.homeDashboard.create

import java.util.ArrayList

data class ThreadGroupEmail(
    var userList: ArrayList<PermissionUser> = arrayListOf(),
    var permissionToUsers: String = ""
)
