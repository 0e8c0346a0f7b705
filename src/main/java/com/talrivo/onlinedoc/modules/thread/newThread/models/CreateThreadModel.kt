/*
 * Wraps a single Doc under the JSON key "doc" for Moshi.
 */
package com.talrivo.onlinedoc.modules.thread.newThread.models

import com.squareup.moshi.Json

data class CreateThreadModel(

    @Json(name = "doc")
    val doc: Doc? = null
)
