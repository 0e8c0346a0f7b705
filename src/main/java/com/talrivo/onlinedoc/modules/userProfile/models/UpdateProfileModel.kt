/*
 * Moshi wrapper that places a UserUpdate object under the "user" JSON key.
 */
package com.talrivo.onlinedoc.modules.userProfile.models

import com.squareup.moshi.Json

data class UpdateProfileModel(

	@Json(name = "user")
	val user: UserUpdate? = null
)
