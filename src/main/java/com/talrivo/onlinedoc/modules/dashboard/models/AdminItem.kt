/*
 * Describes one clinic admin read from JSON: Moshi maps the snake_case keys to id, names and role,
 * all nullable.
 */
package com.talrivo.onlinedoc.modules.dashboard.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import java.io.Serializable

@Keep
data class AdminItem(
    @Json(name = "id")
    val id: Int? = null,

    @Json(name = "first_name")
    val firstName: String? = null,

    @Json(name = "last_name")
    val lastName: String? = null,

    @Json(name = "role")
    val role: String? = null
) : Serializable
