/*
 * Wraps the doc_notifications JSON array; a missing key yields an empty list.
 */
package com.talrivo.onlinedoc.rest

import com.squareup.moshi.Json

data class ThreadsWithNotificationResponse(
    @Json(name = "doc_notifications") val docNotifications: List<ResultOfThreadNotification> = arrayListOf()
)
