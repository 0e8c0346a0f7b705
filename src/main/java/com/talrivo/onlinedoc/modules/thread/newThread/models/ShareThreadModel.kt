package com.talrivo.onlinedoc.modules.thread.newThread.models

import com.squareup.moshi.Json

/**
 * Nests a DocShare under "doc"; the list and its entries may be null.
 */
data class ShareThreadModel(

    @field:Json(name = "doc")
    val doc: DocShare? = null,

    @field:Json(name = "sharing_from_clinic_id")
    val shareFromClinicId: Int? = null,

    @field:Json(name = "shared_files")
    val sharedFiles: MutableList<SharedFilesItem?>? = null
)
