/*
 * Wraps an upload's result object, defaulting to an empty SuccessResponse when it is absent.
 */
package com.talrivo.onlinedoc.rest

import com.squareup.moshi.Json

data class UploadAttachmentsCommentOrChatResponse(
    @Json(name = "result")
    var result: SuccessResponse = SuccessResponse()
)
