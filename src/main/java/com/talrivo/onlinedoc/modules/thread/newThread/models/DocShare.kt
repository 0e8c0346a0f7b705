/*
 * Carries the same fields as Doc, plus the clinic a document is shared from and its shared file
 * data, each mapped to a snake_case JSON key.
 */
package com.talrivo.onlinedoc.modules.thread.newThread.models

import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.FileData
import com.squareup.moshi.Json

data class DocShare(

    @Json(name = "sharing_from_clinic_id")
    val shareFromClinicId: Int? = null,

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
    val clinicCategoryId: Int? = null,

    @Json(name = "shared_files")
    val sharedFiles: FileData? = null
)
