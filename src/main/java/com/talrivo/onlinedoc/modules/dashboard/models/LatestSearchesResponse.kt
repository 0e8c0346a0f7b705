/*
 * Holds the user's past search entries, read by Moshi from the search_histories key.
 */
package com.talrivo.onlinedoc.modules.dashboard.models

import com.squareup.moshi.Json

data class LatestSearchesResponse(
    @Json(name = "search_histories")
    val searchHistories: MutableList<SearchHistoriesItem>? = null
)
