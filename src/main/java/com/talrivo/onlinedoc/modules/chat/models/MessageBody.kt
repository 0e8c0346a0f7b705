/*
 * Carries a chat message's receiver id, file strings, message type and text as Moshi-mapped JSON
 * fields, each nullable with a null default.
 */
package com.talrivo.onlinedoc.modules.chat.models

import com.squareup.moshi.Json

data class MessageBody(

    @Json(name = "receiver_id")
    val receiverId: Int? = null,

    @Json(name = "files")
    val files: List<String?>? = null,

    @Json(name = "message_type")
    val messageType: String? = null,

    @Json(name = "message")
    val message: String? = null
)
