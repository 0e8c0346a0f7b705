/*
 * Moshi wrapper for one thread, which defaults to an empty Thread.
 */
package com.talrivo.onlinedoc.rest

import com.squareup.moshi.Json

data class ResultThread(
		@Json(name = "thread")
		val thread: Thread? = Thread()
)
