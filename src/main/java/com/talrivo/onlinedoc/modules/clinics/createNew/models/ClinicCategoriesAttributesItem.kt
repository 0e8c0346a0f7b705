/*
 * Pairs a category name with its sort_order position for Moshi; both may be null.
 */
package com.talrivo.onlinedoc.modules.clinics.createNew.models

import com.squareup.moshi.Json

data class ClinicCategoriesAttributesItem(
	@Json(name = "name")
	var name: String? = null,
	@Json(name = "sort_order")
	var sortOrder: Int? = null
)
