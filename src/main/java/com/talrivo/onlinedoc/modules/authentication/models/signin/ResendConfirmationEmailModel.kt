package com.talrivo.onlinedoc.modules.authentication.models.signin

import com.squareup.moshi.Json

/**
 * Request model for resending the confirmation email.
 */
data class ResendConfirmationEmailModel(
    // Set [user] data as [Json] property
    @Json(name = "user")
    var user: ResendConfirmationEmail
)
