/*
 * Maps Moshi JSON keys user_id, admin_status and clinic_id; every field defaults to null.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.users.models

import com.squareup.moshi.Json

data class ClinicUserRemove(
    @Json(name = "user_id") val userId: Int? = null,
    @Json(name = "admin_status") val adminStatusToSend: String? = null,
    @Json(name = "clinic_id") val clinicId: Int? = null
)
