/*
 * Moshi maps the snake_case keys of this JSON onto per-platform version strings and a force flag.
 */
package com.talrivo.onlinedoc.rest

import com.squareup.moshi.Json

data class Data(
    @Json(name = "android_version")
    val androidVersion: String,
    @Json(name = "force")
    val force: Boolean,
    @Json(name = "ios_version")
    val iosVersion: String
)
