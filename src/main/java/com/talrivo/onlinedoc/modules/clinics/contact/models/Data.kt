/*
 * Holds one contact record from the data list, with each property named like the JSON key it maps
 * to.
 */
package com.talrivo.onlinedoc.modules.clinics.contact.models

import com.squareup.moshi.Json

/**
 * Unlike ClinicContact, no property has a default. group and mobile_no are declared non-null while
 * every other property may be null, and user_id is an Int rather than Any.
 */
data class Data (
	@Json(name="address") val address: String?,
	@Json(name="clinic_id") val clinic_id: Int?,
	@Json(name="contact_email") val contact_email: String?,
	@Json(name="contact_name") val contact_name: String?,
	@Json(name="last_name") val last_name: String?,
	@Json(name="cpr_no") val cpr_no: String?,
	@Json(name="date_of_birth") val date_of_birth: String?,
	@Json(name="group") val group: String,
	@Json(name="mobile_no") val mobile_no: String,
	@Json(name="number") val number: String?,
	@Json(name="title") val title: String?,
	@Json(name="company") val company: String?,
	@Json(name="user_id") val user_id: Int?
)
