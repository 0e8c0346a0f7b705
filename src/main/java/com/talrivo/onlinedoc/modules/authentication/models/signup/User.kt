package com.talrivo.onlinedoc.modules.authentication.models.signup

import com.squareup.moshi.Json

// Built positionally; the sign-up call passes null at 3, 4, 6, 7 and 9, so their keys are guesses.
data class User(
    @Json(name = "password") val password: String? = null,
    @Json(name = "password_confirmation") val passwordConfirmation: String? = null,
    @Json(name = "pre_name") val preName: String? = null,
    @Json(name = "dob") val dob: String? = null,
    @Json(name = "phone") val phone: String? = null,
    @Json(name = "gender") val gender: String? = null,
    @Json(name = "address") val address: String? = null,
    @Json(name = "last_name") val lastName: String? = null,
    @Json(name = "bio") val bio: String? = null,
    @Json(name = "first_name") val firstName: String? = null,
    @Json(name = "email") val email: String? = null
)
