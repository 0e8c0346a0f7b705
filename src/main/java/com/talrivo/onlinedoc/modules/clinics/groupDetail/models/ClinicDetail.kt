/*
 * Moshi model of a clinic's details, nesting its categories as ClinicCategoriesItem entries. The
 * list itself and each entry may be null.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.models

import com.squareup.moshi.Json

/**
 * canApprove maps to a string, not a boolean.
 */
data class ClinicDetail(
	@Json(name = "is_public")
	val isPublic: Boolean? = null,

	@Json(name = "name")
	val name: String? = null,

	@Json(name = "can_approve")
	val canApprove: String? = null,

	@Json(name = "file")
	val file: String? = null,

	@Json(name = "description")
	val description: String? = null,

	@Json(name = "clinic_categories_attributes")
	val clinicCategoriesAttributes: List<ClinicCategoriesItem?>? = null,

	@Json(name = "allow_sharing")
	val allowSharing: Boolean? = null
)
