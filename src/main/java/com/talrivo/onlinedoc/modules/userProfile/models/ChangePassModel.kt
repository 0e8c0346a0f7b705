/*
 * Moshi wrapper nesting the password-change fields under the "user" JSON key.
 */
package com.talrivo.onlinedoc.modules.userProfile.models

import com.squareup.moshi.Json

data class ChangePassModel(

	@Json(name = "user")
	val user: UserData? = null
)
