package com.talrivo.onlinedoc.modules.chat.models

/**
 * Has no Json annotations; each field is a mutable var that starts null and can be set later.
 */
data class OpenGraphResult(
    /**
     * Returns a title of the provided url
     */
    var title: String? = null,

    /**
     * Returns a description of the provided url
     */
    var description: String? = null,

    /**
     * Returns the provided url
     */
    var url: String? = null,

    /**
     * Returns an image url of the provided url
     */
    var image: String? = null,

    /**
     * Returns a site name of the provided url
     */
    var siteName: String? = null,
    var type: String? = null
)
