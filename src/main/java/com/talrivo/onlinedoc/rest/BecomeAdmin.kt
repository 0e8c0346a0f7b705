/*
 * Parsed by Moshi from the keys "message" and "SuperAdmin", with empty and zero defaults.
 */
package com.talrivo.onlinedoc.rest

import com.squareup.moshi.Json

data class BecomeAdmin (
    @Json(name = "message") val message: String="",
    @Json(name = "SuperAdmin") val SuperAdmin:Int=0,
)
