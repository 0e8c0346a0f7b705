/*
 * Moshi-mapped filter for a clinic list request, carrying paging fields.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models

import com.squareup.moshi.Json

/**
 * Defaults are empty id lists, homeEnabled as the string "0", page 1 and limit 5; clinicIds
 * entries may be null.
 */
data class ClinicFilter(
    @Json(name = "clinic_ids") val clinicIds: List<Int?>? = ArrayList(),
    @Json(name = "category_ids") val categoryIds: List<Int>? = ArrayList(),
    @Json(name = "home_enabled") val homeEnabled: String = "0",
    @Json(name = "page") val page: Int = 1,
    @Json(name = "limit") val limit: Int = 5
)
