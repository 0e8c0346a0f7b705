/*
 * Moshi model with one optional integer mapped from "inactivity_limit"; null when missing.
 */
package com.talrivo.onlinedoc.modules.userProfile.models

import com.squareup.moshi.Json

data class User(

	@Json(name = "inactivity_limit")
	val inactivityLimit: Int? = null
)
