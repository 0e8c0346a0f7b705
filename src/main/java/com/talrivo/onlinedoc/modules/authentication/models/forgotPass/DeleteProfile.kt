/*
 * Moshi body that places a Message object under the "user" key.
 */
package com.talrivo.onlinedoc.modules.authentication.models.forgotPass

import com.talrivo.onlinedoc.rest.Message
import com.squareup.moshi.Json

data class DeleteProfile(
    @Json(name = "user")
    val user: Message? = null
)
