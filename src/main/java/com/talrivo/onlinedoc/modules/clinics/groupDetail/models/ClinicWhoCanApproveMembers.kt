/*
 * Moshi model that reads the "can_approve" JSON field as a nullable string.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.models

import com.squareup.moshi.Json

data class ClinicWhoCanApproveMembers(

	@Json(name = "can_approve")
	val canApprove: String? = null
)
