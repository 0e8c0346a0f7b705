/*
 * Moshi maps one chat room entry, linking the room, a user, that user's connection data and the
 * last message. Serializable lets the whole entry be passed where Java serialization is used.
 */
package com.talrivo.onlinedoc.modules.chat.models

import com.talrivo.onlinedoc.modules.authentication.models.signin.User
import com.talrivo.onlinedoc.modules.users.models.UserConnectionData
import com.squareup.moshi.Json
import java.io.Serializable

/**
 * Every field is nullable. select starts as false and, like the other var fields, can be changed
 * after parsing.
 */
data class ChatRoomsItem(

    @Json(name = "chat_room")
    val chatRoom: ChatRoom? = null,

    @Json(name = "user")
    val user: User? = null,

    @Json(name = "friend_status")
    var friendStatus: UserConnectionData? = null,

    @Json(name = "select")
    var select: Boolean? = false,

    @Json(name = "last_message")
    var lastMessage: String? = null,

    @Json(name = "last_message_created_at")
    val lastMessageCreatedAt: String? = null
) : Serializable
