/*
 * Request body that wraps a device token under the "user" JSON key.
 */
package com.talrivo.onlinedoc.modules.authentication.models

import com.squareup.moshi.Json

data class LogoutModel(
    @Json(name = "user")
    val user: User? = null
)
