/*
 * Carries email, password and device_token under those JSON keys. By default Moshi leaves out null
 * fields when writing.
 */
package com.talrivo.onlinedoc.modules.authentication.models.signin

import com.squareup.moshi.Json

data class LoginData(
    @Json(name = "email") val email: String? = null,
    @Json(name = "password") val password: String? = null,
    @Json(name = "device_token") val deviceToken: String? = null
)
