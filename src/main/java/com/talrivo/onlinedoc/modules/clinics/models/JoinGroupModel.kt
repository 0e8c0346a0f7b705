/*
 * Wraps ClinicUsersJoinGroup under the JSON key "clinic_users" for join requests.
 */
package com.talrivo.onlinedoc.modules.clinics.models

import com.squareup.moshi.Json

data class JoinGroupModel(
    @Json(name = "clinic_users")
    val clinicUsers: ClinicUsersJoinGroup? = null
)
