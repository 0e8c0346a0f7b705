/*
 * Moshi model of a reply with an optional identifier, user status data and command.
 */
package com.talrivo.onlinedoc.rest

import com.squareup.moshi.Json

data class Response(
        @Json(name = "identifier") val identifier: Identifier? = null,
        @Json(name = "data") val data: UserStatusData? = null,
        @Json(name = "command") val command: String? = null
)
