/*
 * Holds the fields of a thread document, each mapped by @Json to a snake_case JSON key for Moshi.
 */
package com.talrivo.onlinedoc.modules.thread.newThread.models

import com.squareup.moshi.Json

data class Doc(

    @Json(name = "description")
    val description: String? = null,

    @Json(name = "doc_type")
    val docType: String = "thread",

    @Json(name = "priority")
    val priority: String? = null,

    @Json(name = "files")
    val files: List<String?>? = null,

    @Json(name = "title")
    val title: String? = null,

    @Json(name = "clinic_id")
    val clinicId: Int? = null,

    @Json(name = "clinic_category_id")
    val clinicCategoryId: Int? = null
)
