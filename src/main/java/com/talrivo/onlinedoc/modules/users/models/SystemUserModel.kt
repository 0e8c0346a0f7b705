/*
 * Moshi-mapped list of user connections under the JSON key users.
 */
package com.talrivo.onlinedoc.modules.users.models

import com.squareup.moshi.Json

data class SystemUserModel(

	@Json(name="users")
	val users: List<UserConnectionData>? = null
)
