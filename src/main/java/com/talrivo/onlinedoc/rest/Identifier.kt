/*
 * Moshi maps the optional JSON "channel" string into this holder, defaulting to null.
 */
package com.talrivo.onlinedoc.rest

import com.squareup.moshi.Json

data class Identifier(
    @Json(name = "channel") val channel: String? = null
)
