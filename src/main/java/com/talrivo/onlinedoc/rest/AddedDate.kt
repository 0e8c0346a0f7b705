/*
 * Serializable so it can travel in a Bundle; Moshi maps the snake_case JSON keys.
 */
package com.talrivo.onlinedoc.rest

import com.squareup.moshi.Json
import java.io.Serializable

data class AddedDate(
    @Json(name="date")var date:String? = "",
    @Json(name="timezone_type")var timezone_type:Int? = null,
    @Json(name="timezone")var timezone:String = "") : Serializable
