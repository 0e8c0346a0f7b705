/*
 * Chat room participant mapped by Moshi, all fields nullable and defaulting to null. Only userId
 * and fullName are fixed, the rest can change after parsing. Java serialization needs FileData to
 * be serializable whenever file is non-null.
 */
package com.talrivo.onlinedoc.modules.chat.models

import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.FileData
import com.squareup.moshi.Json
import java.io.Serializable

data class ChatRoomVirtualUser(

    @Json(name = "user_id")
    val userId: Int? = null,

    @Json(name = "full_name")
    val fullName: String? = null,

    @Json(name = "online_status")
    var onlineStatus: String? = null,

    @Json(name = "chat_room_id")
    var chatRoomId: Int? = null,

    @Json(name = "file")
    var file: FileData? = null,

    @Json(name = "virtual_user")
    var virtualUser: Boolean? = null,

    @Json(name = "email")
    var email: String? = null,

    @Json(name = "phone")
    var phone: String? = null,
) : Serializable
