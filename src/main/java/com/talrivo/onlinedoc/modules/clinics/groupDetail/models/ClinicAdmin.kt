/*
 * Moshi model carrying an optional clinic_id string, null when absent.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.models

import com.squareup.moshi.Json

data class ClinicAdmin(

	@Json(name = "clinic_id")
	val clinicId: String? = null
)
