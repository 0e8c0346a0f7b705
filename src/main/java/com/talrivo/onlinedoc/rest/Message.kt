/*
 * JSON reply carrying one optional text, which stays null when the key is absent.
 */
package com.talrivo.onlinedoc.rest

import com.squareup.moshi.Json

data class Message(
    @Json(name = "message") val message: String? = null
)
