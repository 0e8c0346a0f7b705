/*
 * Wraps the list of Data records under "data".
 */
package com.talrivo.onlinedoc.modules.clinics.contact.models

import com.squareup.moshi.Json

/**
 * Nullable, but empty by default.
 */
data class ContactsResponseData(
	@Json(name="data") val data: List<Data>? = arrayListOf()
)
