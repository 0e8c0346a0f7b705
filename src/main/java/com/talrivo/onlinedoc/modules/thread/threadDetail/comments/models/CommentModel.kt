/*
 * Wraps one DocComment under the JSON key doc_comment; it is null when absent.
 */
package com.talrivo.onlinedoc.modules.thread.threadDetail.comments.models

import com.squareup.moshi.Json

data class CommentModel(

	@Json(name="doc_comment")
	val docComment: DocComment? = null


)
