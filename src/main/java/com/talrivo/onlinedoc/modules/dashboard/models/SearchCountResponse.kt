/*
 * Holds result totals for one search, split into clinics, users, threads, files, comments and
 * comment files, each read from its snake_case JSON key.
 */
package com.talrivo.onlinedoc.modules.dashboard.models

import com.squareup.moshi.Json

/**
 * Every count is nullable and defaults to null, so a null count must be handled apart from zero.
 */
data class SearchCountResponse(
    @Json(name = "clinics_count")
    var clinicsCount: Int? = null,

    @Json(name = "users_count")
    var usersCount: Int? = null,

    @Json(name = "threads_count")
    var threadsCount: Int? = null,

    @Json(name = "files_count")
    var filesCount: Int? = null,

    @Json(name = "comments_count")
    var commentsCount: Int? = null,

    @Json(name = "comments_files_count")
    var commentFilesCount: Int? = null
)
