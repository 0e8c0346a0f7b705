/*
 * Wraps a ClinicDetail under the JSON key "clinic" for Moshi.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.models

import com.squareup.moshi.Json

data class UpdateGroupModel(

	@Json(name = "clinic")
	val clinic: ClinicDetail? = null
)
