/*
 * Moshi model pairing a url string with a nested Headers object, both nullable.
 */
package com.talrivo.onlinedoc.models

import com.squareup.moshi.Json

data class DirectUpload(

	@Json(name = "headers")
	val headers: Headers? = null,

	@Json(name = "url")
	val url: String? = null
)
