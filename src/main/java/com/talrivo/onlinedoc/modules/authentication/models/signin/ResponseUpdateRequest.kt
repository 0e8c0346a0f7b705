package com.talrivo.onlinedoc.modules.authentication.models.signin

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * Model for a positive update request response.
 *
 * @property user Request status of the user
 */
data class ResponseUpdateRequest(
    // Set the user parameter as json property
    @Json(name = "user")
    val user: UserRequestStatus? = null
) : Serializable
