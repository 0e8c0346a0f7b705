/*
 * Response body listing a user's web links; the list may be null.
 */
package com.talrivo.onlinedoc.modules.userProfile.webLinks.models

import com.squareup.moshi.Json

data class GetWebLinkModel(
    @Json(name = "user_web_links")
    val userWebLinks: List<Link>? = null
)
