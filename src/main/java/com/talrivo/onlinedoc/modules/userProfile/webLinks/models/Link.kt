/*
 * One stored web link as it appears in GetWebLinkModel lists. Every field is nullable, so missing
 * JSON keys become null.
 */
package com.talrivo.onlinedoc.modules.userProfile.webLinks.models

import com.squareup.moshi.Json

data class Link(
    @Json(name = "updated_at")
    val updatedAt: String? = null,
    @Json(name = "user_id")
    val userId: Int? = null,
    @Json(name = "link")
    val link: String? = null,
    @Json(name = "created_at")
    val createdAt: String? = null,
    @Json(name = "id")
    val id: Int? = null
)
