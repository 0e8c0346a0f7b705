/*
 * Represents one chat message mapped by Moshi from JSON. It holds sender, receiver and room ids,
 * read flags for both sides, and timestamps kept as strings. It also carries attached FileData
 * plus title, description, image and siteName fields.
 */
package com.talrivo.onlinedoc.modules.chat.models

import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.FileData
import com.squareup.moshi.Json
import java.io.Serializable

/**
 * Java serialization of an instance also writes the files list, so it throws
 * NotSerializableException if FileData is not Serializable and files holds any items. The var
 * fields can be set after parsing.
 */
data class MessageItem(

    @Json(name = "receiver_id")
    val receiverId: Int? = null,

    @Json(name = "files")
    var files: MutableList<FileData>? = null,

    @Json(name = "message_type")
    val messageType: String? = null,

    @Json(name = "id")
    val id: Int? = null,

    @Json(name = "message")
    val message: String? = null,

    @Json(name = "sender_id")
    var senderId: Int? = null,

    @Json(name = "chat_room_id")
    var chatRoomId: Int? = null,

    @Json(name = "sender_is_read")
    val senderIsRead: Boolean? = null,

    @Json(name = "receiver_is_read")
    var receiverIsRead: Boolean? = null,

    @Json(name = "created_at")
    val createdAt: String? = null,

    @Json(name = "updated_at")
    val updatedAt: String? = null,

    @Json(name = "title")
    var title: String? = null,

    @Json(name = "description")
    var description: String? = null,

    @Json(name = "image")
    var image: String? = null,

    @Json(name = "siteName")
    var siteName: String? = null
) : Serializable
