/*
 * Moshi model holding only a clinic's nullable is_public flag.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.models

import com.squareup.moshi.Json

data class ClinicVisibilityStatus(

        @Json(name = "is_public")
        val isPublic: Boolean? = null
)
