/*
 * Reply body whose doc_comment object is parsed as a CommentResponse; a missing key leaves it
 * null.
 */
package com.talrivo.onlinedoc.modules.thread.threadDetail.comments.models

import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.CommentResponse
import com.squareup.moshi.Json

data class CreateCommentResponse(

	@Json(name="doc_comment")
	val docComment: CommentResponse? = null


)
