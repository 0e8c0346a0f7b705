/*
 * JSON shape of a connection request between two users. It is Serializable, and only its status
 * can change after parsing.
 */
package com.talrivo.onlinedoc.modules.users.models

import com.squareup.moshi.Json
import java.io.Serializable

data class UserConnectionData(
    @Json(name = "sender_id") val senderId: Int? = null,
    @Json(name = "receiver_id") val receiverId: Int? = null,
    @Json(name = "request_status") var requestStatus: String? = null
) : Serializable
