/*
 * Holds a category id and paging values under Moshi's snake_case keys, defaulting to limit 5 and
 * page 1.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models

import com.squareup.moshi.Json

data class ClinicCategoryDocs(
    @Json(name = "category_id") val categoryId: Int? = null,
    @Json(name = "limit") val limit: Int? = 5,
    @Json(name = "page") val page: Int? = 1,
)
