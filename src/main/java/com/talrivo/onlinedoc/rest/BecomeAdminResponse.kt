/*
 * Wraps a BecomeAdmin under the JSON "result" key; result is non-null and has no default.
 */
package com.talrivo.onlinedoc.rest

import com.squareup.moshi.Json

data class BecomeAdminResponse (
    @Json(name="result")val result:BecomeAdmin

    )
