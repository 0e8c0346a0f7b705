/*
 * Moshi model for a payload whose "message" key holds a MessageItem, or null when missing.
 */
package com.talrivo.onlinedoc.modules.chat.models

import com.squareup.moshi.Json

data class MessageModel(

    @Json(name = "message")
    val message: MessageItem? = null
)
