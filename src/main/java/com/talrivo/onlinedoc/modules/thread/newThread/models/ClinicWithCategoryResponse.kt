/*
 * Wraps the JSON "clinics" array, which stays null if the key is missing.
 */
package com.talrivo.onlinedoc.modules.thread.newThread.models

import com.squareup.moshi.Json

data class ClinicWithCategoryResponse(

	@Json(name = "clinics")
	val clinics: List<ClinicsItem>? = null
)
