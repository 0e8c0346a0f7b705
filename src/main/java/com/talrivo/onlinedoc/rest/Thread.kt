/*
 * Moshi model of a thread payload; its detail sits under JSON key "0", absent strings default
 * empty.
 */
package com.talrivo.onlinedoc.rest

import com.squareup.moshi.Json

data class Thread(
    @Json(name = "0")
    val jsonMember0: ThreadDetail? = null,
    @Json(name = "adminIds")
    val adminIds: String? = "",
    @Json(name = "commentFirebaseId")
    val commentFirebaseId: String? = "",
    @Json(name = "files")
    val files: List<Files>? = null
)
