/*
 * Wraps the clinic_contacts list of ClinicContact records.
 */
package com.talrivo.onlinedoc.modules.clinics.contact.models

import com.squareup.moshi.Json

/**
 * Starts as an empty mutable list.
 */
data class ContactResponseContacts (
	@Json(name="clinic_contacts") val clinic_contacts: MutableList<ClinicContact> = arrayListOf()
)
