/*
 * Request body for folderThreads, wrapping an optional payload under the JSON key
 * clinic_category_docs.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models

import com.squareup.moshi.Json

data class FolderThreadsModel(
    @Json(name = "clinic_category_docs")
    val clinicCategoryDocs: ClinicCategoryDocs? = null
)
