/*
 * Join payload holding only the clinic id, sent as a string.
 */
package com.talrivo.onlinedoc.modules.clinics.models

import com.squareup.moshi.Json

data class ClinicUsersJoinGroup(
    @Json(name = "clinic_id")
    val clinicId: String? = null
)
