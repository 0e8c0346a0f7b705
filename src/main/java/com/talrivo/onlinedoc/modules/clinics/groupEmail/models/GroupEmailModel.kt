/*
 * Wraps a Clinic under the JSON key "clinic" as the group-email request body.
 */
package com.talrivo.onlinedoc.modules.clinics.groupEmail.models

import com.squareup.moshi.Json

data class GroupEmailModel(
    @Json(name = "clinic")
    val clinic: Clinic? = null
)
