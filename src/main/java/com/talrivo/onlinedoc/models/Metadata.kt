/*
 * The single untyped property maps to the JSON key any, since no @Json annotation renames it.
 */
package com.talrivo.onlinedoc.models

data class Metadata(
	val any: Any? = null
)
