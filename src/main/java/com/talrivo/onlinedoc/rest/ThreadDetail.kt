/*
 * Moshi binds one JSON thread record into ThreadDetail, mapping each property to the key named in
 * its @Json annotation.
 */
package com.talrivo.onlinedoc.rest

import com.squareup.moshi.Json

/**
 * Flags such as isDraft, isSound and priority arrive as strings, not booleans. writeUsers is typed
 * Any?, so Moshi yields whatever shape the JSON holds: a list, a map, a string, a Double or a
 * boolean. Title and journal default to empty strings when their keys are absent.
 */
data class ThreadDetail(
    @Json(name = "threadId") val threadId: Int? = null,
    @Json(name = "userId") val userId: Int? = null,
    @Json(name = "addedDate") val addedDate: AddedDate? = AddedDate(),
    @Json(name = "title") val title: String = "",
    @Json(name = "clinicId") val clinicId: Int? = null,
    @Json(name = "journal") val journal: String = "",
    @Json(name = "folderName") val folderName: String? = "",
    @Json(name = "clinicName") val clinicName: String? = "",
    @Json(name = "isDraft") val isDraft: String?,
    @Json(name = "isSound") val isSound: String? = null,
    @Json(name = "isImage") val isImage: String? = null,
    @Json(name = "isVideo") val isVideo: String? = null,
    @Json(name = "isFile") val isFile: String? = null,
    @Json(name = "docUsers") val docUsers: String? = null,
    @Json(name = "docUsersType") val docUsersType: String? = null,
    @Json(name = "fileUploadRights") val fileUploadRights: String? = null,
    @Json(name = "writeUsers") val writeUsers: Any? = null,
    @Json(name = "writeUsersType") val writeUsersType: String? = null,
    @Json(name = "folder") val folder: Int? = null,
    @Json(name = "priority") val priority: String?,
    @Json(name = "sendEmail") val sendEmail: String?,
    @Json(name = "notification") val notification: String?,
    @Json(name = "firstName") val firstName: String?,
    @Json(name = "lastName") val lastName: String?,
    @Json(name = "profilePicture") val profilePicture: String?
)
