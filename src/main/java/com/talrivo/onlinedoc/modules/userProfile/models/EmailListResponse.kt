/*
 * Moshi model holding the email entries read from "user_emails"; null when absent.
 */
package com.talrivo.onlinedoc.modules.userProfile.models

import com.squareup.moshi.Json

data class EmailListResponse(

	@Json(name = "user_emails")
	val userEmails: MutableList<UserEmailsItem>? = null
)
