/*
 * Moshi model carrying a single nullable email string under the "email" key.
 */
package com.talrivo.onlinedoc.modules.userProfile.models

import com.squareup.moshi.Json

data class UserEmails(

	@Json(name = "email")
	val email: String? = null
)
