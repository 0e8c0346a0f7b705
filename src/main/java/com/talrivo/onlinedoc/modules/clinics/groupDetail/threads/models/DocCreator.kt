/*
 * Moshi-mapped document author with a name, an id and an image read from the JSON key file.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models

import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.FileData
import com.squareup.moshi.Json

import java.io.Serializable

/**
 * Every field is nullable with a null default.
 */
data class DocCreator (
    @Json(name = "full_name") val fullName: String? = null,
    @Json(name = "file") val file: FileData? = null,
    @Json(name = "id") val id: Int? = null
):Serializable
