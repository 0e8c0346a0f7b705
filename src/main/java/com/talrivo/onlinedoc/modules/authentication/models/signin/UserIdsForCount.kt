/*
 * Wraps a list of user ids under the JSON key user_ids.
 */
package com.talrivo.onlinedoc.modules.authentication.models.signin

import com.squareup.moshi.Json

data class UserIdsForCount(
    @Json(name = "user_ids")
    val userIds: List<Int>? = null
)
