/*
 * Moshi wrapper that nests a User under the JSON key "user".
 */
package com.talrivo.onlinedoc.modules.chat.models

import com.squareup.moshi.Json

data class VirtualUser(
	@Json(name = "user")
	val user: User? = null,
)
