/*
 * Moshi model of a clinic membership request: its status, clinic id and user id.
 */
package com.talrivo.onlinedoc.modules.clinics.models

import com.squareup.moshi.Json

data class ClinicUsers(
    @Json(name = "request_status")
    val requestStatus: String? = null,
    @Json(name = "clinic_id")
    val clinicId: Int? =null,
    @Json(name = "user_id")
    val userId: Int? = null
)
