package com.talrivo.onlinedoc.modules.authentication.models.signup

import com.squareup.moshi.Json

// The reCAPTCHA token and platform keys are inferred; the stand-in server ignores both.
data class CreateUserModel(
    @Json(name = "user") val user: User? = null,
    @Json(name = "recaptcha_token") val recaptchaToken: String? = null,
    @Json(name = "device_type") val deviceType: String? = null
)
