package com.talrivo.onlinedoc.modules.authentication.models.signin

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * Model for positive login response.
 *
 * @property user User to check for positive response to log in
 */
data class ResponseLogin(
    // Set the user parameter as json property
    @Json(name = "user")
    val user: User? = null
) : Serializable
