/*
 * Describes a paged search request with text, category filter and result type.
 */
package com.talrivo.onlinedoc.modules.dashboard.models

import com.squareup.moshi.Json

/**
 * Arguments left out give limit 5, page 1 and type "thread".
 */
data class SearchModel(
    @Json(name = "search")
    val search: String? = null,
    @Json(name = "limit")
    val limit: Int? = 5,
    @Json(name = "page")
    val page: Int? = 1,
    @Json(name = "category_ids")
    val categoryIds: List<Int>? = null,
    @Json(name = "type")
    val type:String? = "thread"
)
