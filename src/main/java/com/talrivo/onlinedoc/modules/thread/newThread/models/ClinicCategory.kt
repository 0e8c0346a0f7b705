/*
 * Moshi model of a category; JSON "name" and "sort_order" map to folderName and folderSortOrder,
 * and each field is nullable.
 */
package com.talrivo.onlinedoc.modules.thread.newThread.models

import com.squareup.moshi.Json

data class ClinicCategory(

    @Json(name = "clinic_id")
    val clinicId: Int? = null,

    @Json(name = "id")
    val id: Int? = null,

    @Json(name = "name")
    val folderName: String? = null,

    @Json(name = "sort_order")
    val folderSortOrder: Int? = null
)
