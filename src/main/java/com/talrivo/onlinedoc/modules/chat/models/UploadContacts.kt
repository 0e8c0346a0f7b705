/*
 * Moshi model for a "data" list of ContactsItem; the list and each entry may be null.
 */
package com.talrivo.onlinedoc.modules.chat.models

import com.squareup.moshi.Json

data class UploadContacts (

    @Json(name = "data")
    val data: List<ContactsItem?>? = null
)
