/*
 * Wraps one clinic_users object for Moshi; the field stays null when absent.
 */
package com.talrivo.onlinedoc.modules.clinics.models

import com.squareup.moshi.Json

data class UpdateStatusForGroupModel(

	@Json(name = "clinic_users")
	val clinicUsers: ClinicUsers? = null,
)
