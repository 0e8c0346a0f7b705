/*
 * Same shape as ShowCommentResponse but read from clinic_doc_files_comments, giving a nullable
 * list of nullable CommentResponse.
 */
package com.talrivo.onlinedoc.modules.thread.threadDetail.comments.models

import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.CommentResponse
import com.squareup.moshi.Json

data class ShowDocsResponse(

	@Json(name="clinic_doc_files_comments")
	val clinicDocFilesComments: List<CommentResponse?>? = null
)
