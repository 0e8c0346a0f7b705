/*
 * Moshi model holding the chat message count, which is null when the field is absent.
 */
package com.talrivo.onlinedoc.modules.notification.models

import com.squareup.moshi.Json

data class ChatNotificationResponse(
    @Json(name = "message_count")
    var messageCount: Int? = null
)
