/*
 * Holds one friend or contact entry read from JSON. Moshi @Json annotations map the server's
 * snake_case keys onto Kotlin properties.
 */
package com.talrivo.onlinedoc.modules.chat.models

import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.FileData
import com.squareup.moshi.Json

/**
 * Every property has a default, so the class can be built with no arguments. friendHeader and
 * other are non-null vars, false and true by default, so code can change them after creation.
 */
data class FriendsItem(

    @Json(name = "request_status")
    val requestStatus: String? = null,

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

    @Json(name = "friendHeader")
    var friendHeader: Boolean = false,

    @Json(name = "old_user")
    val oldUser: Boolean? = null,

    @Json(name = "message_count")
    val messageCount: Int? = null,

    @Json(name = "email")
    val email: String? = null,

    @Json(name = "other")
    var other: Boolean = true

)
