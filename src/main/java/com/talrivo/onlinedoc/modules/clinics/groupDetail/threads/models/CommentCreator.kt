/*
 * Moshi-mapped comment author with a name, an id and two image file fields.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models

import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.FileData
import com.squareup.moshi.Json

import java.io.Serializable

/**
 * JSON keys and property names cross here: key comment_user_file fills file, and key file fills
 * commentUserFile. Java serialization also needs FileData to be Serializable.
 */
data class CommentCreator (
    @Json(name = "full_name") val fullName: String? = null,
    @Json(name = "comment_user_file") val file: FileData? = null,
    @Json(name = "file") val commentUserFile: FileData? = null,
    @Json(name = "id") val id: Int? = null
):Serializable
