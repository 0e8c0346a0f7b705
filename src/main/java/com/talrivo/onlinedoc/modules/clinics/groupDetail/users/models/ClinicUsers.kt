/*
 * Moshi model with role, clinic_id and user_id keys; all three fields default to null.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.users.models

import com.squareup.moshi.Json

data class ClinicUsers(
    @Json(name = "role") val role: String? = null,
    @Json(name = "clinic_id") val clinicId: Int? = null,
    @Json(name = "user_id") val userId: Int? = null
)
