/*
 * Moshi-mapped search result with three separate nullable lists of threads, clinics and users,
 * each read from its own JSON key.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models

import com.talrivo.onlinedoc.modules.clinics.groupDetail.users.models.ClinicUsersItem
import com.talrivo.onlinedoc.modules.clinics.models.AllGroupsItem
import com.squareup.moshi.Json

/**
 * The lists are mutable, so callers can add or remove entries after parsing.
 */
data class ThreadsSearchResponse(
    @Json(name = "threads")
    val threads: MutableList<ClinicDocsItem>? = null,
    @Json(name = "clinics")
    val clinics: MutableList<AllGroupsItem>? = null,
    @Json(name = "users")
    val users: MutableList<ClinicUsersItem>? = null
)
