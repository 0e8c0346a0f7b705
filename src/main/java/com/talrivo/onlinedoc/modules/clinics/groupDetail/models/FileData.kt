/*
 * Moshi model for one file: its source, thumbnail and medium URLs, content type, size, creator and
 * comment id. It is Serializable so it can travel through Java serialization.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.models

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * Some property names differ from their JSON keys: image reads "src" and creatorId reads
 * "creator_Id". Every field defaults to null.
 */
data class FileData(

	@Json(name = "src")
	val image: String? = null,

	@Json(name = "thumb_url")
	val thumbUrl: String? = null,

	@Json(name = "medium_url")
	val mediumUrl: String? = null,

	@Json(name = "content_type")
	val contentType: String? = null,

	@Json(name = "name")
	var name: String? = null,

	@Json(name = "creator_name")
	var creatorName: String? = null,

	@Json(name = "creator_Id")
	var creatorId: Int? = null,
	@Json(name = "size")
	val size: Int? = null,

	@Json(name = "signed_id")
	val signedId: String? = null,

	@Json(name = "created_at")
	var createdAt: String? = null,
	@Json(name = "commentId")
	var commentId: Int? = null
): Serializable
