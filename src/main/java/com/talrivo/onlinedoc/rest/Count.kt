package com.talrivo.onlinedoc.rest

import com.squareup.moshi.Json

/**
 * Per-user unread totals for messages and notifications as read from JSON. An absent field stays
 * null.
 */
data class Count(
    @Json(name = "id") val id: Int? = null,
    @Json(name = "message_count") val messageCount: Int? = null,
    @Json(name = "notification_count") val notificationCount: Int? = null
)
