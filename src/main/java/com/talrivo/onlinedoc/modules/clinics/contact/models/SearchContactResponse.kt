/*
 * Moshi model of a contact search result: the total match count and the contacts returned, both
 * nullable.
 */
package com.talrivo.onlinedoc.modules.clinics.contact.models

import com.squareup.moshi.Json

data class SearchContactResponse(
    @Json(name = "total_search_results")
    val totalSearchResults: Int? = null,
    @Json(name = "contacts")
    val contacts: List<ClinicContact>? = null
)
