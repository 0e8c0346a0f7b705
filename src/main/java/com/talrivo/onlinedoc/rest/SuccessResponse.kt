/*
 * Holds a Moshi-mapped JSON reply whose "success" string defaults to empty.
 */
package com.talrivo.onlinedoc.rest

import com.squareup.moshi.Json

data class SuccessResponse(
    @Json(name = "success") var success: String = ""
)
