/*
 * Moshi model for one entry of the other_users list in NewChatSearchUser; every field may be null
 * except otherHeader.
 */
package com.talrivo.onlinedoc.modules.chat.models

import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.FileData
import com.squareup.moshi.Json

/**
 * requestStatus and messageCount are typed Any?, so Moshi keeps their raw JSON form: a number
 * arrives as Double and text as String. otherHeader is the only non-null field; it is false when
 * the key is absent and can be changed after parsing.
 */
data class OtherUsersItem (

    @Json(name = "request_status")
    val requestStatus: Any? = null,

    @Json(name = "full_name")
    val fullName: String? = null,

    @Json(name = "file")
    val file: FileData? = null,

    @Json(name = "user_id")
    val userId: Int? = null,

    @Json(name = "phone")
    val phone: String? = null,

    @Json(name = "online_status")
    val onlineStatus: String? = null,

    @Json(name = "pre_name")
    val preName: String? = null,

    @Json(name = "chat_room_id")
    val chatRoomId: Int? = null,

    @Json(name = "message_count")
    val messageCount: Any? = null,

    @Json(name = "email")
    val email: String? = null,

    @Json(name = "otherHeader")
    var otherHeader : Boolean = false
)
