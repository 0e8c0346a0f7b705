/*
 * Comment payload read by Moshi: type, text, file strings, clinic id and doc id, each optional and
 * null when absent.
 */
package com.talrivo.onlinedoc.modules.thread.threadDetail.comments.models

import com.squareup.moshi.Json

data class DocComment(

	@Json(name="comment_type")
	val commentType: String? = null,

	@Json(name="files")
	val files: List<String?>? = null,

	@Json(name="comment")
	val comment: String? = null,

	@Json(name="clinic_id")
	val clinicId: Int? = null,

	@Json(name="doc_id")
	val docId: Int? = null
)
