/*
 * Nests a UserCode, which holds a code and an email, under the JSON key "user".
 */
package com.talrivo.onlinedoc.modules.authentication.models.signup

import com.squareup.moshi.Json

data class CodeConfirmationModel(
    @Json(name = "user") val user: UserCode? = null
)
