/*
 * Moshi model mapping snake_case JSON keys to properties; every field is nullable and defaults to
 * null, so absent keys still parse.
 */
package com.talrivo.onlinedoc.models

import com.squareup.moshi.Json

data class Blob(

	@Json(name = "filename")
	val filename: String? = null,

	@Json(name = "content_type")
	val contentType: String? = null,

	@Json(name = "byte_size")
	val byteSize: Long? = null,

	@Json(name = "checksum")
	val checksum: String? = null
)
