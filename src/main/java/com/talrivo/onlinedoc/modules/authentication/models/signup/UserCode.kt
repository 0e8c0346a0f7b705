/*
 * A code and email pair; by default Moshi omits whichever is null when writing.
 */
package com.talrivo.onlinedoc.modules.authentication.models.signup

import com.squareup.moshi.Json

data class UserCode(
    @Json(name = "code") val code: String? = null,
    @Json(name = "email") val email: String? = null
)
