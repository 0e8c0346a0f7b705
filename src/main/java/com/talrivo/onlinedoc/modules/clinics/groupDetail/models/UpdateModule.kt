/*
 * Wraps a ClinicModule under the JSON key "clinic_module" for Moshi.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.models

import com.squareup.moshi.Json

data class UpdateModule(

	@Json(name = "clinic_module")
	val clinicModule: ClinicModule? = null
)
