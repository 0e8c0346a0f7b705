/*
 * Moshi model holding one ChatRoomVirtualUser under "chat_room", or null when missing.
 */
package com.talrivo.onlinedoc.modules.chat.models

import com.squareup.moshi.Json

data class SingleChatRoom (

    @Json(name = "chat_room")
    val chatRoom: ChatRoomVirtualUser? = null
)
