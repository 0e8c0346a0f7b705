/*
 * Moshi wrapper placing a User, with its inactivity limit, under "user".
 */
package com.talrivo.onlinedoc.modules.userProfile.models

import com.squareup.moshi.Json

data class UpdateTimeModel(

	@Json(name = "user")
	val user: User? = null
)
