/*
 * Request body that nests the reset credentials under the "user" JSON key.
 */
package com.talrivo.onlinedoc.modules.authentication.models.forgotPass

import com.squareup.moshi.Json

data class ResetPassModel(
    @Json(name = "user")
    val user: UserForReset? = null
)
