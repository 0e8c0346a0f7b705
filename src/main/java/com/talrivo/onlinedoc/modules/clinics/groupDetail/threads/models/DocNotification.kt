/*
 * Moshi-mapped notification flag for one clinic document.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models

import com.squareup.moshi.Json

/**
 * Unlike the other models in this package, this class is not Serializable.
 */
data class DocNotification(

    @Json(name = "notification") val notification: Boolean? = null,
    @Json(name = "clinic_id") val clinicId: Int? = null,
    @Json(name = "doc_id") val docId: Int? = null

)
