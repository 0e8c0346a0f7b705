/*
 * Moshi model for hyphenated header names such as Content-MD5; @Json supplies those names because
 * Kotlin identifiers cannot contain hyphens.
 */
package com.talrivo.onlinedoc.models

import com.squareup.moshi.Json

data class Headers(

	@Json(name = "x-ms-blob-content-disposition")
	val xMsBlobContentDisposition: String? = null,

	@Json(name = "Content-Type")
	val contentType: String? = null,

	@Json(name = "Content-MD5")
	val contentMD5: String? = null,

	@Json(name = "x-ms-blob-type")
	val xMsBlobType: String? = null
)
