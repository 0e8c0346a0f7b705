/*
 * Moshi model wrapping the "chat_rooms" array; a missing key leaves chatRooms null.
 */
package com.talrivo.onlinedoc.modules.chat.models

import com.squareup.moshi.Json

data class ChatResponse(

	@Json(name = "chat_rooms")
	val chatRooms: List<ChatRoomsItem>? = null
)
