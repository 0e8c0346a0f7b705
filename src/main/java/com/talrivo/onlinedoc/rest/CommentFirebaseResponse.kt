/*
 * Describes one comment record for Moshi, and every @Json name equals its property name. Most
 * fields are Any?, so decoded values may arrive as strings, numbers, maps or lists, and callers
 * must check the type before use.
 */
package com.talrivo.onlinedoc.rest

import com.squareup.moshi.Json

import java.io.Serializable

/**
 * Defaults are empty strings except commentId, userPicture and files, which start as null. id,
 * clinic_id, file_main_type and file_size are vals. Java serialization needs every value stored in
 * the Any? fields to be serializable as well.
 */
data class CommentFirebaseResponse(
    @Json(name = "key2")
    var key2: Any? = "",
    @Json(name = "added_date")
    var added_date: Any? = "",
    @Json(name = "attachment_id")
    var attachment_id: Any? = "",
    @Json(name = "clinic_id")
    val clinic_id: Any? = "",
    @Json(name = "comment")
    var comment: Any? = "",
    @Json(name = "commentId")
    var commentId: Any? =null,
    @Json(name = "doc_id")
    var doc_id: Any? = "",
    @Json(name = "file_ext")
    var file_ext: Any? = "",
    @Json(name = "file_main_type")
    val file_main_type: Any? = "",
    @Json(name = "file_name")
    var file_name: String? = "",
    @Json(name = "file_path")
    var file_path: String? = "",
    @Json(name = "file_size")
    val file_size: Any? = "",
    @Json(name = "id")
    val id: Any? = "",
    @Json(name = "posted_from")
    var posted_from: Any? = "",
    @Json(name = "real_name")
    var real_name: Any? = "",
    @Json(name = "user_id")
    var user_id: Any? = "",
    @Json(name = "userPicture")
    var userPicture: String? = null,
    @Json(name = "userName")
    var userName: String? = "",
    @Json(name = "status")
    var status: String?=""  ,
    @Json(name = "comment_type")
    var comment_type: String?=""  ,
    @Json(name = "files")
    var files: Any? = null

) : Serializable
