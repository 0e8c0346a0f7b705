/*
 * Wraps a ClinicVisibilityStatus under the JSON key "clinic", null by default.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.models

import com.squareup.moshi.Json

data class UpdateVisibilityGroupModel(

	@Json(name = "clinic")
	val clinic: ClinicVisibilityStatus? = null
)
