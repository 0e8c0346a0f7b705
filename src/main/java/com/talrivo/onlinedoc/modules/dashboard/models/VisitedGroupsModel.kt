/*
 * Wraps the list of visited ClinicsItem read from the clinics key.
 */
package com.talrivo.onlinedoc.modules.dashboard.models

import com.squareup.moshi.Json

data class VisitedGroupsModel(
    @Json(name = "clinics")
    val clinics: MutableList<ClinicsItem>? = null
)
