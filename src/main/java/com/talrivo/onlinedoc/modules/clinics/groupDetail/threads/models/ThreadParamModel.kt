/*
 * Moshi-mapped wrapper holding an optional filter payload under the JSON key clinic_filter.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models

import com.squareup.moshi.Json

data class ThreadParamModel(
    @Json(name = "clinic_filter")
    val clinicFilter: ClinicFilter? = null
)
