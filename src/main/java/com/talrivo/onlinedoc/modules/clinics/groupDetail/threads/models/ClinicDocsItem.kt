/*
 * Models one clinic document as Moshi reads it from snake_case JSON, with its files, creator,
 * comments, notification state and counters, and can be passed whole through Java serialization.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models

import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.FileData
import com.squareup.moshi.Json

import java.io.Serializable

/**
 * Every property has a default, so a missing key leaves null, or 0 for the counts and false for
 * greaterThenLimit, which maps to a key of its own name. The var fields can be changed after
 * parsing, and this changes equals and hashCode. Serializing fails if a non-null FileData,
 * DocCreator or CommentResponse is not Serializable.
 */
data class ClinicDocsItem(

    @Json(name = "doc_files")
    var docFiles: MutableList<FileData>? = null,

    @Json(name = "clinic_file")
    val clinicFile: FileData? = null,

    @Json(name = "doc_creator")
    val docCreator: DocCreator? = null,

    @Json(name = "description")
    val description: String? = null,

    @Json(name = "is_admin")
    val isAdmin: Boolean? = null,

    @Json(name = "created_at")
    val createdAt: String? = null,

    @Json(name = "clinic_name")
    var clinicName: String? = null,

    @Json(name = "clinic_category_name")
    var clinicCategoryName: String? = null,

    @Json(name = "doc_notification_on")
    var docNotificationOn: Boolean? = null,

    @Json(name = "doc_notification_count")
    var docNotificationCount: Int? = null,

    @Json(name = "doc_type")
    val docType: String? = null,

    @Json(name = "title")
    val title: String? = null,

    @Json(name = "priority")
    val priority: String? = null,

    @Json(name = "clinic_category_id")
    var clinicCategoryId: Int? = null,

    @Json(name = "clinic_doc_comments")
    var clinicDocComments: MutableList<CommentResponse>? = null,

    @Json(name = "updated_at")
    val updatedAt: String? = null,

    @Json(name = "clinic_doc_file_count")
    var clinicDocFileCount: Int? = 0,

    @Json(name = "id")
    val id: Int? = null,

    @Json(name = "clinic_id")
    var clinicId: Int? = null,

    @Json(name = "clinic_doc_comment_file_count")
    var clinicDocCommentFileCount: Int? = 0,

    @Json(name = "clinic_doc_comments_count")
    var clinicDocCommentsCount: Int? = 0,

    var greaterThenLimit: Boolean? = false,

    @Json(name = "allow_sharing")
    val allowSharing: Boolean? = null

): Serializable
