/*
 * Moshi reads the JSON "clinic" object into ClinicAdmin, leaving it null when absent or null.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.models

import com.squareup.moshi.Json

data class BecomeAdminModel(
    @Json(name = "clinic")
    val clinic: ClinicAdmin? = null
)
