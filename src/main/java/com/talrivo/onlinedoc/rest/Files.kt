package com.talrivo.onlinedoc.rest

import com.squareup.moshi.Json

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves that
 * property null; callers must null-check.
 */
data class Files(
    @field:Json(name = "fileId") val fileId: Int? = null,
    @field:Json(name = "realName") val realName: String? = null,
    @field:Json(name = "fileName") val fileName: String? = null,
    @field:Json(name = "filePath") val filePath: String? = null,
    @field:Json(name = "fileExt") val fileExt: String? = null,
    @field:Json(name = "fileSize") val fileSize: Int? = null,
    @field:Json(name = "fileMainType") val fileMainType: String? = null,
    @field:Json(name = "fileSubType") val fileSubType: String? = null,
    @field:Json(name = "uploadFrom") val uploadFrom: String? = null,
    @field:Json(name = "docFileId") val docFileId: Int? = null
)
