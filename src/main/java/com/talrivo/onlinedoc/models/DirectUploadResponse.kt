/*
 * Moshi model combining blob attributes, a nested DirectUpload and several identifiers; every
 * field is nullable with a null default.
 */
package com.talrivo.onlinedoc.models

import com.squareup.moshi.Json

/**
 * byteSize is Int here but Long in Blob, so sizes above 2147483647 bytes fit only Blob; type and
 * fileBody are var, so callers can set them after parsing.
 */
data class DirectUploadResponse(

	@Json(name = "signed_id")
	val signedId: String? = null,

	@Json(name = "metadata")
	val metadata: Metadata? = null,

	@Json(name = "filename")
	val filename: String? = null,

	@Json(name = "content_type")
	val contentType: String? = null,

	@Json(name = "byte_size")
	val byteSize: Int? = null,

	@Json(name = "service_name")
	val serviceName: String? = null,

	@Json(name = "checksum")
	val checksum: String? = null,

	@Json(name = "direct_upload")
	val directUpload: DirectUpload? = null,

	@Json(name = "created_at")
	val createdAt: String? = null,

	@Json(name = "id")
	val id: Int? = null,

	@Json(name = "attachable_sgid")
	val attachableSgid: String? = null,

	@Json(name = "key")
	val key: String? = null,

	//Extra
	@Json(name = "type")
	var type: String? = null,
	@Json(name = "fileBody")
	var fileBody: String? = null,


)
