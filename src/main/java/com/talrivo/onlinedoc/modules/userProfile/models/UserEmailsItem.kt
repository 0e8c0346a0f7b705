/*
 * Moshi-mapped email entry; all four fields are nullable with null defaults, and is_primary and
 * primary map separately.
 */
package com.talrivo.onlinedoc.modules.userProfile.models

import com.squareup.moshi.Json

data class UserEmailsItem(
    @Json(name = "id") val id: Int? = null,
    @Json(name = "email") val email: String? = null,
    @Json(name = "is_primary") val isPrimary: Boolean? = null,
    @Json(name = "primary") var primary: Boolean? = null
)
