/*
 * Describes one past search: its id, typed text, active flag, and created and updated times.
 */
package com.talrivo.onlinedoc.modules.dashboard.models

import com.squareup.moshi.Json

/**
 * The times stay raw strings, and every field is nullable.
 */
data class SearchHistoriesItem(
    @Json(name = "is_active")
    val isActive: Boolean? = null,
    @Json(name = "updated_at")
    val updatedAt: String? = null,
    @Json(name = "created_at")
    val createdAt: String? = null,
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "text")
    val text: String? = null
)
