/*
 * Request body carrying one mutable search string, empty unless set.
 */
package com.talrivo.onlinedoc.modules.dashboard.models

import com.squareup.moshi.Json

data class SearchBody(
    @Json(name = "search")
    var search: String = ""
)
