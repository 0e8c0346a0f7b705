/*
 * Moshi serializes its single ClinicUsers value under the "clinic_users" key.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.users.models

import com.squareup.moshi.Json

data class MakeUserAdminBody(
    @Json(name = "clinic_users")
    val clinicUsers: ClinicUsers? = null,
)
