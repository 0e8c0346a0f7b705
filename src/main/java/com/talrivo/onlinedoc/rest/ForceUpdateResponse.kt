/*
 * Moshi-mapped response whose only field is read from the JSON key app_version.
 */
package com.talrivo.onlinedoc.rest

import com.squareup.moshi.Json

data class ForceUpdateResponse (
    @Json(name = "app_version") val appVersion: Data
)
