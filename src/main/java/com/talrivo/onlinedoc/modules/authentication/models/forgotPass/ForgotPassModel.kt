/*
 * Request body for the reset email, nesting the address under "user".
 */
package com.talrivo.onlinedoc.modules.authentication.models.forgotPass

import com.squareup.moshi.Json

data class ForgotPassModel(
    @Json(name = "user")
    val user: User? = null
)
