/*
 * Describes one shared file by an optional source string and name.
 */
package com.talrivo.onlinedoc.modules.thread.newThread.models

import com.squareup.moshi.Json

data class SharedFilesItem(

    @Json(name = "src")
    val src: String? = null,

    @Json(name = "name")
    val name: String? = null
)
