/*
 * Pairs a DocShare with top-level sharing_from_clinic_id and shared_files keys, which DocShare
 * also has.
 */
package com.talrivo.onlinedoc.modules.thread.newThread.models

import com.squareup.moshi.Json

data class ShareThreadModel(

    @Json(name = "doc")
    val doc: DocShare? = null,

    @Json(name = "sharing_from_clinic_id")
    val shareFromClinicId: Int? = null,

    @Json(name = "shared_files")
    val sharedFiles: MutableList<SharedFilesItem?>? = null
)
