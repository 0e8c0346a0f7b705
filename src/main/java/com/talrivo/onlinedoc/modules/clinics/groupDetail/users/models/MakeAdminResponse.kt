/*
 * Moshi reads one clinic user from the "clinic_user" key, null when absent.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.users.models

import com.talrivo.onlinedoc.rest.ClinicUser
import com.squareup.moshi.Json

data class MakeAdminResponse(
    @Json(name = "clinic_user")
    val clinicUser: ClinicUser? = null,
)
