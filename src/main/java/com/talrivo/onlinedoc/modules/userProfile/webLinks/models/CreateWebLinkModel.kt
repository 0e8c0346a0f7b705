/*
 * Request body that wraps one web link under the user_web_links key.
 */
package com.talrivo.onlinedoc.modules.userProfile.webLinks.models

import com.squareup.moshi.Json

data class CreateWebLinkModel(
    @Json(name = "user_web_links")
    val userWebLinks: UserWebLinks? = null
)
