/*
 * Moshi-mapped friend entry holding a request status text and a receiver id, both optional.
 */
package com.talrivo.onlinedoc.modules.users.models

import com.squareup.moshi.Json

data class Friend(

	@Json(name="request_status")
	val requestStatus: String? = null,

	@Json(name="receiver_id")
	val receiverId: Int? = null
)
