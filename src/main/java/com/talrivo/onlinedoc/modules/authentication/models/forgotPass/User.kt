/*
 * Holds the email address sent for a reset, serialized as "email".
 */
package com.talrivo.onlinedoc.modules.authentication.models.forgotPass

import com.squareup.moshi.Json

data class User(
    @Json(name = "email")
    val email: String? = null
)
