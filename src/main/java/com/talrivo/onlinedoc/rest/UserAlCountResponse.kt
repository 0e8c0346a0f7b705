/*
 * JSON reply holding per-user Count entries. The list itself may be missing.
 */
package com.talrivo.onlinedoc.rest

import com.squareup.moshi.Json

data class UserAlCountResponse(
    @Json(name = "users") val users: List<Count>? = null
)
