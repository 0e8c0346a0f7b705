/*
 * Moshi model reporting whether a chat room exists, a system-user flag, and a user's id and name.
 */
package com.talrivo.onlinedoc.modules.chat.models

import com.squareup.moshi.Json

data class VirtualUserResponse(
	@Json(name = "chat_room_exists")
	val chat_room_exists: Boolean? = null,
	@Json(name = "system_user")
	val systemUser: Boolean? = null,
	@Json(name = "user_id")
	val userId: Int? = null,
	@Json(name = "user_name")
	val userName: String? = null
)
