/*
 * Moshi-mapped wrapper holding an optional notification payload under the JSON key
 * doc_notification.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models

import com.squareup.moshi.Json

data class ThreadNotificationModel(
    @Json(name = "doc_notification")
    val docNotification: DocNotification? = null
)
