/*
 * Wraps a nullable list of ClinicsItem under groups, whose elements may be null.
 */
package com.talrivo.onlinedoc.modules.dashboard.models

import com.squareup.moshi.Json

data class MyHistoryGroupsModel(
    @Json(name = "groups")
    val groups: List<ClinicsItem?>? = null
)
