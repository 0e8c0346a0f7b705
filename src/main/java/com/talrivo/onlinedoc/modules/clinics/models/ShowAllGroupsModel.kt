/*
 * Moshi maps the JSON groups array here; a missing key leaves null.
 */
package com.talrivo.onlinedoc.modules.clinics.models

import com.squareup.moshi.Json

data class ShowAllGroupsModel(
    @Json(name = "groups")
    val groups: List<AllGroupsItem>? = null,
)
