package com.talrivo.onlinedoc.modules.thread.newThread.models

import com.squareup.moshi.Json

/**
 * Thread fields under snake_case JSON keys; docType defaults to "thread", every other field to
 * null.
 */
data class Doc(

    @field:Json(name = "description")
    val description: String? = null,

    @field:Json(name = "doc_type")
    val docType: String = "thread",

    @field:Json(name = "priority")
    val priority: String? = null,

    @field:Json(name = "files")
    val files: List<String?>? = null,

    @field:Json(name = "title")
    val title: String? = null,

    @field:Json(name = "clinic_id")
    val clinicId: Int? = null,

    @field:Json(name = "clinic_category_id")
    val clinicCategoryId: Int? = null
)
