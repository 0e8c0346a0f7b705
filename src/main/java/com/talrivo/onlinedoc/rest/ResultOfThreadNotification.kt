/*
 * Moshi model of a thread notification: a notification count, an activity type and the thread
 * document, each null when missing.
 */
package com.talrivo.onlinedoc.rest

import com.squareup.moshi.Json

data class ResultOfThreadNotification(
        @Json(name = "user_notification_count")
        var userNotificationCount: Int? = null,
        @Json(name = "activity_type")
        var activityType: String? = null,
        @Json(name = "doc")
        val doc: ThreadDataNotification? = null
)
