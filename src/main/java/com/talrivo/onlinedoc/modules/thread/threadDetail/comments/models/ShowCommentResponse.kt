/*
 * Holds the clinic_doc_comments array as CommentResponse entries; both the list and each element
 * may be null.
 */
package com.talrivo.onlinedoc.modules.thread.threadDetail.comments.models

import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.CommentResponse
import com.squareup.moshi.Json

data class ShowCommentResponse(

	@Json(name="clinic_doc_comments")
	val clinicDocComments: List<CommentResponse?>? = null
)
