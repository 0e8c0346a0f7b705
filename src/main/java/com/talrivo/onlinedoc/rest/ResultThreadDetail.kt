/*
 * Outer Moshi wrapper whose result defaults to an empty ResultThread.
 */
package com.talrivo.onlinedoc.rest

import com.squareup.moshi.Json

data class ResultThreadDetail(
        @Json(name = "result")
        val result: ResultThread? = ResultThread()
)
