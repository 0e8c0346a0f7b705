/*
 * Moshi model wrapping a MessageBody under "message", or null when missing.
 */
package com.talrivo.onlinedoc.modules.chat.models

import com.squareup.moshi.Json

data class MessageModelOnCreation(

    @Json(name = "message")
    val message: MessageBody? = null
)
