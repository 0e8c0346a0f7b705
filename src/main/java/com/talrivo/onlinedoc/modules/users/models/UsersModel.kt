/*
 * JSON reply splitting users into friends and other users. Either list, or any entry in it, may be
 * null.
 */
package com.talrivo.onlinedoc.modules.users.models

import com.talrivo.onlinedoc.modules.clinics.groupDetail.users.models.ClinicUsersItem
import com.squareup.moshi.Json

data class UsersModel(
    @Json(name = "friends") val friends: MutableList<ClinicUsersItem?>? = null,
    @Json(name = "other_users") val otherUsers: MutableList<ClinicUsersItem?>? = null
)
