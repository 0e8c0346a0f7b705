/*
 * Moshi-mapped invitation payload carrying clinic ids, invited users and an optional message; both
 * lists default to empty.
 */
package com.talrivo.onlinedoc.modules.invitation.models

import com.squareup.moshi.Json

data class InvitationModel(
    @Json(name = "clinic_ids")
    val clinicIds: MutableList<Int?>? = ArrayList(),

    @Json(name = "users")
    val users: MutableList<String>? = ArrayList(),

    @Json(name = "message")
    val message: String? = null,
)
