package com.talrivo.onlinedoc.rest

import com.squareup.moshi.Json

/**
 * All fields are nullable with null defaults, so absent JSON keys are tolerated.
 */
data class ResultOfThreadNotification(
        @field:Json(name = "user_notification_count")
        var userNotificationCount: Int? = null,
        @field:Json(name = "activity_type")
        var activityType: String? = null,
        @field:Json(name = "doc")
        val doc: ThreadDataNotification? = null
)
