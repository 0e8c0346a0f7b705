/*
 * Fields for finishing a password reset; Kotlin names map to snake_case JSON keys such as
 * "confirm_password", and each field defaults to null.
 */
package com.talrivo.onlinedoc.modules.authentication.models.forgotPass

import com.squareup.moshi.Json

data class UserForReset(
    @Json(name = "password")
    val password: String? = null,
    @Json(name = "email")
    val email: String? = null,
    @Json(name = "token")
    val token: String? = null,
    @Json(name = "confirm_password")
    val confirmPassword: String? = null
)
