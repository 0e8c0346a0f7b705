/*
 * Moshi-mapped comment with its author, attached files, timestamps kept as raw strings, and the
 * ids of its clinic and document; it is Serializable so it can be passed as one object.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models

import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.FileData
import com.squareup.moshi.Json

import java.io.Serializable

/**
 * Only isDel and docId are var, so they can change after parsing, and each change also alters
 * equals and hashCode; isDel starts as false.
 */
data class CommentResponse (

    @Json(name = "user_id") val userId: Int? = null,
    @Json(name = "comment_type") val commentType: String? = null,
    @Json(name = "comment_creator") val commentCreator: CommentCreator? = null,
    @Json(name = "created_at") val createdAt: String? = null,
    @Json(name = "updated_at") val updatedAt: String? = null,
    @Json(name = "is_active") val isActive: Boolean? = null,
    @Json(name = "isDel") var isDel: Boolean? = false,
    @Json(name = "files") val files: MutableList<FileData>? = null,
    @Json(name = "comment") val comment: String? = null,
    @Json(name = "id") val id: Int? = null,
    @Json(name = "clinic_id") val clinicId: Int? = null,
    @Json(name = "doc_id") var docId: Int? = null,
    @Json(name = "comment_file_count") val commentFileCount: Int? = null
): Serializable
