package com.talrivo.onlinedoc.rest

import com.squareup.moshi.Json

/**
 * Every field defaults to null, so a message missing a key still parses.
 */
data class Response(
        @field:Json(name = "identifier") val identifier: Identifier? = null,
        @field:Json(name = "data") val data: UserStatusData? = null,
        @field:Json(name = "command") val command: String? = null
)
