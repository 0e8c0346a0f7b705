/*
 * Holds one clinic contact decoded by Moshi, with each property bound to its snake_case JSON key
 * through @Json and the whole object Java-serializable.
 */
package com.talrivo.onlinedoc.modules.clinics.contact.models

import com.squareup.moshi.Json
import java.io.Serializable

data class ClinicContact (
	@Json(name="contact_name") var contactName: String? = "",
	@Json(name="notes") val notes: String? = null,
	@Json(name="address") val address: String? = null,
	@Json(name="date_of_birth") val dateOfBirth: String? = null,
	@Json(name="mobile_no") val mobileNo: String? = null,
	@Json(name="last_name") var lastName: String? = "",
	@Json(name="title") val title: String? = null,
	@Json(name="contact_email") val contactEmail: String? = null,
	@Json(name="number") val number: String? = null,
	@Json(name="cpr_no") val cprNo: String? = null,
	@Json(name="user_id") val userId: Any? = null,
	@Json(name="company") val company: String? = null,
	@Json(name="id") val id: Int? = null,
	@Json(name="clinic_id") val clinicId: Int? = null,
	@Json(name="group") val group: String? = null,
	var header : String= "",
): Serializable{
}
