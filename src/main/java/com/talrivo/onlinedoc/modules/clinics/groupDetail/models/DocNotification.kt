/*
 * Moshi model that reads "clinic_id" as a nullable Int, whereas DisplayTimelineModel reads it as a
 * String.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.models

import com.squareup.moshi.Json

data class DocNotification(

	@Json(name = "clinic_id")
	val clinicId: Int? = null
)
