/*
 * Moshi maps a clinic's joined, requested and admin user lists, with their counts, from JSON keys
 * that differ from these property names.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.users.models

import com.squareup.moshi.Json

/**
 * Every field defaults to null, so callers must null-check each one.
 */
data class ClinicUsersModel(
    @Json(name = "requested_users_count")
    val requestedMembersCount: Int? = null,

    @Json(name = "joined_users_count")
    val joinedMembersCount: Int? = null,

    @Json(name = "clinic_admins_count")
    val clinicAdminsCount: Int? = null,

    @Json(name = "joined_users")
    val clinicUsers: List<ClinicUsersItem>? = null,

    @Json(name = "requested_users")
    val requestedUsers: List<ClinicUsersItem>? = null,

    @Json(name = "clinic_admins")
    val clinicAdmins: List<ClinicUsersItem>? = null,
)
