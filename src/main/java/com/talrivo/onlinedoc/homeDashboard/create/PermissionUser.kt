/*
 * A user with an id, a name and an optional email. The id defaults to -1.
 */
package com.talrivo.onlinedoc.homeDashboard.create

data class PermissionUser(var id: Int = -1, var name: String = "", var email:String? = null)
