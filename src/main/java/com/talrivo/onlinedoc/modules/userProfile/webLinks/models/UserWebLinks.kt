/*
 * Holds only the link text, sent inside CreateWebLinkModel when creating one.
 */
package com.talrivo.onlinedoc.modules.userProfile.webLinks.models

import com.squareup.moshi.Json

data class UserWebLinks(
    @Json(name = "link")
    val link: String? = null
)
