/*
 * Holds one stored clinic category as Moshi maps it, tied to its clinic by clinicId and ranked by
 * sortOrder, with timestamps kept as raw strings.
 */
package com.talrivo.onlinedoc.modules.clinics.createNew.models

import com.squareup.moshi.Json
import java.io.Serializable

data class ClinicCategoriesItem(
	@Json(name = "is_active")
	val isActive: Boolean? = null,
	@Json(name = "updated_at")
	val updatedAt: String? = null,
	@Json(name = "name")
	val name: String? = null,
	@Json(name = "created_at")
	val createdAt: String? = null,
	@Json(name = "id")
	val id: Int? = null,
	@Json(name = "clinic_id")
	val clinicId: Int? = null,
	@Json(name = "sort_order")
	val sortOrder: Int? = null
) : Serializable
