/*
 * Holds the friend_status string. It is Serializable so it can be put into a Bundle or Intent.
 */
package com.talrivo.onlinedoc.modules.authentication.models.signin

import com.squareup.moshi.Json
import java.io.Serializable

data class UserRequestStatus(
    @Json(name = "friend_status") val friendStatus: String? = null
) : Serializable
