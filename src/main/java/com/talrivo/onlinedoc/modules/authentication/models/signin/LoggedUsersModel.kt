/*
 * Moshi reads the "user" JSON object into user; when the key is absent, user stays null.
 */
package com.talrivo.onlinedoc.modules.authentication.models.signin

import com.squareup.moshi.Json

data class LoggedUsersModel(
    @Json(name = "user") val user: UserIdsForCount? = null
)
