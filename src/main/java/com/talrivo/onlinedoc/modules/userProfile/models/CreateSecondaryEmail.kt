/*
 * Moshi model nesting one email object under the "user_emails" JSON key.
 */
package com.talrivo.onlinedoc.modules.userProfile.models

import com.squareup.moshi.Json

data class CreateSecondaryEmail(

	@Json(name = "user_emails")
	val userEmails: UserEmails? = null
)
