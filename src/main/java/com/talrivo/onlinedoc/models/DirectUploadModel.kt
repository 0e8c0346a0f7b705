/*
 * Wraps a Blob under the JSON key blob, nesting its fields one level down.
 */
package com.talrivo.onlinedoc.models

import com.squareup.moshi.Json

data class DirectUploadModel(

	@Json(name = "blob")
	val blob: Blob? = null
)
