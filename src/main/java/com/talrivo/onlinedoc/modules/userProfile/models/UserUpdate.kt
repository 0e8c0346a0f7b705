/*
 * Moshi-mapped profile update body whose nine string fields are all nullable with null defaults.
 */
package com.talrivo.onlinedoc.modules.userProfile.models

import com.squareup.moshi.Json

/**
 * The role property is read and written under the JSON key pre_name, not role.
 */
data class UserUpdate(
    @Json(name = "pre_name") val role: String? = null,
    @Json(name = "last_name") val lastName: String? = null,
    @Json(name = "first_name") val firstName: String? = null,
    @Json(name = "address") val address: String? = null,
    @Json(name = "bio") val bio: String? = null,
    @Json(name = "dob") val dob: String? = null,
    @Json(name = "gender") val gender: String? = null,
    @Json(name = "phone") val phone: String? = null,
    @Json(name = "signed_id") val signedId: String? = null
)
