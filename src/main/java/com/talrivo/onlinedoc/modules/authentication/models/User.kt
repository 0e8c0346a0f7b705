/*
 * Moshi model carrying an optional device token, serialized as "device_token".
 */
package com.talrivo.onlinedoc.modules.authentication.models

import com.squareup.moshi.Json

data class User(
    @Json(name = "device_token")
    val deviceToken: String? = null
)
