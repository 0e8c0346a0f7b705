/*
 * Moshi model whose "message" JSON array maps to a nullable list.
 */
package com.talrivo.onlinedoc.modules.chat.models

import com.squareup.moshi.Json

data class ChatDetailResponse(

	@Json(name = "message")
	val message: List<MessageItem>? = null
)
