/*
 * Moshi-mapped group-email request fields: title, body, clinic id, file strings and recipient user
 * ids, all nullable with null defaults.
 */
package com.talrivo.onlinedoc.modules.clinics.groupEmail.models

import com.squareup.moshi.Json

data class Clinic(
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "body")
    val body: String? = null,
    @Json(name = "clinic_id")
    val clinicId: String? = null,
    @Json(name = "files")
    val files: List<String>? = null,
    @Json(name = "user_ids")
    val userIds: List<Int>? = null
)
