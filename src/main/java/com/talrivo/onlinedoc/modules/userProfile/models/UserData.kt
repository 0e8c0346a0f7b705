/*
 * Maps the old, new and confirmed new passwords to snake_case JSON keys; each defaults to null.
 */
package com.talrivo.onlinedoc.modules.userProfile.models

import com.squareup.moshi.Json

data class UserData(

	@Json(name = "old_password")
	val oldPassword: String? = null,

	@Json(name = "new_password_confirmation")
	val newPasswordConfirmation: String? = null,

	@Json(name = "new_password")
	val newPassword: String? = null
)
