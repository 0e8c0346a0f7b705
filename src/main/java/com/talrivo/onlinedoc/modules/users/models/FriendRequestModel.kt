/*
 * Moshi wrapper for a friend request body with an optional friend.
 */
package com.talrivo.onlinedoc.modules.users.models

import com.squareup.moshi.Json

data class FriendRequestModel(

	@Json(name = "friend")
	val friend: Friend? = null
)
