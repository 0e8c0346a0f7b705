/*
 * Moshi model of a user with flag-like fields held as strings; doNotSendMessage defaults to the
 * string "false", others to null.
 */
package com.talrivo.onlinedoc.modules.chat.models

import com.squareup.moshi.Json

data class User(
	@Json(name = "virtual_user")
	val virtualUser: String? = null,
	@Json(name = "is_email")
	val isEmail: String? = null,
	@Json(name = "first_name")
	val firstName: String? = null,
	@Json(name = "last_name")
	val lastName: String? = null,
	@Json(name = "do_not_send_message")
	val doNotSendMessage: String? = "false",

	)
