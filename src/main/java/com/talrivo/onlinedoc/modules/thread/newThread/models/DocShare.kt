package com.talrivo.onlinedoc.modules.thread.newThread.models

import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.FileData
import com.squareup.moshi.Json

/**
 * Doc plus sharing fields. sharing_from_clinic_id also appears on ShareThreadModel, and
 * shared_files here holds one FileData rather than the SharedFilesItem list used there.
 */
data class DocShare(

    @field:Json(name = "sharing_from_clinic_id")
    val shareFromClinicId: Int? = null,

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
    val clinicCategoryId: Int? = null,

    @field:Json(name = "shared_files")
    val sharedFiles: FileData? = null
)
