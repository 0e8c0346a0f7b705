/*
 * Moshi wrapper for the single clinic_contact sent back after a contact update.
 */
package com.talrivo.onlinedoc.modules.clinics.contact.models

import com.squareup.moshi.Json

data class UpdateContactResponse(
        @Json(name = "clinic_contact")
        val clinic_contact: ClinicContact)
