/*
 * Response body of folderThreads; clinicDocs defaults to null when the clinic_docs key is absent.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models

import com.squareup.moshi.Json

data class ThreadsResponse(
    @Json(name = "clinic_docs")
    val clinicDocs: List<ClinicDocsItem>? = null
)
