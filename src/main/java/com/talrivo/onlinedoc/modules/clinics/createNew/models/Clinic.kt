/*
 * Maps a clinic to snake_case JSON keys through Moshi; every field is nullable and defaults to
 * null.
 */
package com.talrivo.onlinedoc.modules.clinics.createNew.models

import com.squareup.moshi.Json

/**
 * Both the category list and each entry in it may be null.
 */
data class Clinic(
	@Json(name = "can_send_invite")
	val canSendInvite: String? = null,
	@Json(name= "name")
	val name: String? = null,
	@Json(name= "is_public")
	val isPublic: Boolean? = null,
	@Json(name= "description")
	val description: String? = null,
	@Json(name= "can_approve")
	val canApprove: String? = null,
	@Json(name= "file")
	val file: String? = null,
	@Json(name = "clinic_categories_attributes")
	val clinicCategoriesAttributes: List<ClinicCategoriesAttributesItem?>? = null
)
