/*
 * Moshi model that reads "clinic_id" as a nullable string, which stays null when the key is
 * absent.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.models

import com.squareup.moshi.Json

data class DisplayTimelineModel(

	@Json(name = "clinic_id")
	val clinicId: String? = null
)
