/*
 * Moshi model holding the Doc notification count, which is null when the field is absent.
 */
package com.talrivo.onlinedoc.modules.notification.models

import com.squareup.moshi.Json

data class DocNotificationResponse(
    @Json(name = "notification_count")
    val notificationCount: Int? = null
)
