/*
 * Request body carrying one email under JSON key email, defaulting empty.
 */
package com.talrivo.onlinedoc.modules.authentication.models.signin

import com.squareup.moshi.Json

data class ResendConfirmationEmail(
    @Json(name = "email")
    var email: String = ""
)
