/*
 * Holds one thread-timeline activity entry as read from JSON by Moshi, where each @Json name is
 * the key its property binds to, including renames such as allowDelete to allowDel and Comments to
 * documentComments. Comments arrive in three separate CommentFirebaseResponse lists, and
 * createTime holds an AddedDate. The class implements Serializable. The secondary constructors
 * build an empty entry without naming every argument.
 */
package com.talrivo.onlinedoc.rest

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * As a data class, equals, hashCode and copy cover all 38 primary properties. Ten of them,
 * documentComments through notification, have no default, so any call to the primary constructor
 * must pass them. Counts such as commentCount and fileCount are typed as String, not Int.
 */
data class ThreadTimelineData(

    @Json(name = "activityId")
    var activityId: Int? = null,

    @Json(name = "activityRefId")
    var activityRefId: Int? = null,

    @Json(name = "threadId")
    var threadId: Int? = null,

    @Json(name = "activityType")
    var activityType: String? = "",

    @Json(name = "clinicId")
    var clinicId: Int? = null,

    @Json(name = "clinicName")
    var clinicName: String? = "",

    @Json(name = "createTime")
    var createTime: AddedDate? = AddedDate(),

    @Json(name = "userId")
    var userId: Int? = null,

    @Json(name = "profilePicture")
    var profilePicture: String? = "",

    @Json(name = "fullName")
    var fullName: String? = "",

    @Json(name = "docUsersType")
    var docUsersType: String? = "",

    @Json(name = "writeUsersType")
    var writeUsersType: String? = "",

    @Json(name = "allowEdit")
    var allowEdit: Boolean = false,

        @Json(name = "allowDelete")
    var allowDel: Boolean = false,

    @Json(name = "folderName")
    var folderName: String? = "",

    @Json(name = "folder")
    var folder: Int? = null,

    @Json(name = "loginUserRole")
    var loginUserRole: String? = "",

    @Json(name = "isAttachment")
    var isAttachment: String? = "",

    @Json(name = "realName")
    var realName: String? = "",

    @Json(name = "title")
    var title: String? = "",

    @Json(name = "journal")
    var journal: String? = "",

    @Json(name = "fireBaseId")
    val fireBaseId: String? = "",

    @Json(name = "clinicAdmins")
    val clinicAdmins: String? = "",

    @Json(name = "fileUploadRights")
    var fileUploadRights: String? = "",

    @Json(name = "Comments")
    var documentComments: MutableList<CommentFirebaseResponse>?,


    @Json(name = "docComments")
    var docComments: MutableList<CommentFirebaseResponse>?,

    @Json(name = "CommentsLast")
    var CommentsLast: MutableList<CommentFirebaseResponse>?,

    @Json(name = "name")
    var name: String?,

    @Json(name = "picture")
    var picture: String?,


    @Json(name = "commentByUserId")
    var commentByUserId: String?,


    @Json(name = "commentCount")
    var commentCount: String?,

    @Json(name = "fileCount")
    var fileCount: String?,

    @Json(name = "priority")
    var priority: String?,

    @Json(name = "notification")
    var notification: String?,

    @Json(name = "inProgress")
    var inProgress: Boolean = false,

    @Json(name = "invitationSendBy")
    var invitationSendBy: String = "",

    @Json(name = "ingroup")
    var ingroup: String = "",

    @Json(name = "isCreate")
    var isCreate: Boolean = true

    ) : Serializable {
    // Passes 37 values by position, and isCreate keeps its default of true. Ids, the ten
    // parameters without defaults, and createTime get null, so createTime is not an AddedDate here
    // as it is under the primary default. Text fields get "" and flags false. Adding a primary
    // parameter shifts every later value in this list.
    constructor() : this(
        null, null, null, "", null, "", null, null, "", "", "", "", false, false, "", null, "", "", "", "", "", "",
        "", "", null, null, null, null, null, null, null, null, null, null, false, "", ""
    )

    // The given threadId is not stored; the instance is built like the no-argument one.
    constructor(threadId: Int = 1) : this()
}
