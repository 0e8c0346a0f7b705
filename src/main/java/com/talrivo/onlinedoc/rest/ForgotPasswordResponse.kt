/*
 * Moshi-mapped response holding a result Message, which defaults to Message() when built without
 * one.
 */
package com.talrivo.onlinedoc.rest

import com.squareup.moshi.Json

data class ForgotPasswordResponse (
        @Json(name = "result") var  result: Message = Message()
)
