/*
 * Moshi-mapped chat room record in which every field is nullable and defaults to null, so absent
 * JSON keys are tolerated; chatRoomId and messageCount stay mutable after parsing.
 */
package com.talrivo.onlinedoc.modules.chat.models

import com.squareup.moshi.Json
import java.io.Serializable

data class ChatRoom(

	@Json(name = "updated_at")
	val updatedAt: String? = null,

	@Json(name = "user_id")
	val userId: Int? = null,

	@Json(name = "chat_room_id")
	var chatRoomId: Int? = null,

	@Json(name = "created_at")
	val createdAt: String? = null,

	@Json(name = "id")
	val id: Int? = null,

	@Json(name = "message_count")
	var messageCount: Int? = null,

	@Json(name = "chat_room_active")
	val chatRoomActive: Boolean? = null
) : Serializable
