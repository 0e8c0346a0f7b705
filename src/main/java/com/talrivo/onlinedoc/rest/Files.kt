/*
 * Holds one file's metadata as Moshi maps it to and from JSON, with each property bound to a key
 * of the same name.
 */
package com.talrivo.onlinedoc.rest

import com.squareup.moshi.Json

/**
 * Every property is nullable and defaults to null, so an instance can be built with any subset of
 * fields, and a key absent from the JSON can leave its property null.
 */
data class Files(
    @Json(name = "fileId") val fileId: Int? = null,
    @Json(name = "realName") val realName: String? = null,
    @Json(name = "fileName") val fileName: String? = null,
    @Json(name = "filePath") val filePath: String? = null,
    @Json(name = "fileExt") val fileExt: String? = null,
    @Json(name = "fileSize") val fileSize: Int? = null,
    @Json(name = "fileMainType") val fileMainType: String? = null,
    @Json(name = "fileSubType") val fileSubType: String? = null,
    @Json(name = "uploadFrom") val uploadFrom: String? = null,
    @Json(name = "docFileId") val docFileId: Int? = null
)
