/*
 * Moshi body naming a contact, its target clinic and the clinic it is shared from; all fields
 * default to null.
 */
package com.talrivo.onlinedoc.modules.clinics.contact.models

import com.squareup.moshi.Json

data class ShareContact(
    @Json(name = "contact_id")
    val contactId: Int? = null,

    @Json(name = "clinic_id")
    val clinicId: Int? = null,

    @Json(name = "sharing_from_clinic_id")
    val shareClinicId: Int? = null,

)
