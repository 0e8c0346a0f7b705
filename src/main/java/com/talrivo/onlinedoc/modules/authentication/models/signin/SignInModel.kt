package com.talrivo.onlinedoc.modules.authentication.models.signin

import com.squareup.moshi.Json

/**
 * Request model for signing in.
 */
data class SignInModel(

    // Set user data as [Json] property
    @Json(name = "user")
    var user: LoginData
)
