package com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models

import com.squareup.moshi.Json

/**
 * Every field is nullable, so a key absent from the payload decodes to null.
 */
data class DocNotification(

    @field:Json(name = "notification") val notification: Boolean? = null,
    @field:Json(name = "clinic_id") val clinicId: Int? = null,
    @field:Json(name = "doc_id") val docId: Int? = null

)
