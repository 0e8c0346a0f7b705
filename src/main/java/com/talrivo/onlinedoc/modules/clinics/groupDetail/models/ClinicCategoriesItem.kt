/*
 * Moshi-mapped category record whose name, flags, sort order, counts and threadsData list can be
 * reassigned after parsing, while id, clinic id, active flag and timestamps stay read-only.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.models

import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.ClinicDocsItem
import com.squareup.moshi.Json
import java.io.Serializable

/**
 * Unlike the other fields, which default to null, threadsData starts as an empty ArrayList and
 * sortOrder as 0 when not passed. The isSelected key is camelCase, not snake_case. Java
 * serialization also needs each ClinicDocsItem to be Serializable.
 */
data class ClinicCategoriesItem(

	@Json(name = "threadsData")
	var threadsData: List<ClinicDocsItem>? = ArrayList(),

		@Json(name = "is_active")
	val isActive: Boolean? = null,

		@Json(name = "is_available")
	var isAvailable: Boolean? = null,

    @Json(name = "isSelected")
    var isSelected: Boolean? = null,

	@Json(name = "is_default")
	var isDefault: Boolean? = null,

	@Json(name = "updated_at")
	val updatedAt: String? = null,

	@Json(name = "name")
	var name: String? = null,

	@Json(name = "created_at")
	val createdAt: String? = null,

	@Json(name = "id")
	val id: Int? = null,

	@Json(name = "clinic_id")
	val clinicId: Int? = null,

	@Json(name = "sort_order")
	var sortOrder: Int? = 0,

	@Json(name = "total_doc_count")
	var totalDocCount: Int? = null,

	@Json(name = "category_notification_count")
	var categoryNotificationCount: Int? = null
): Serializable
