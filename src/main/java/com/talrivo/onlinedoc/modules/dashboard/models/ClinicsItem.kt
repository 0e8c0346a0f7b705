/*
 * Models one clinic or group entry parsed from JSON with Moshi, including nested file data and a
 * list of admins. Every field is nullable with a default, and the var fields, such as isSelect,
 * can be changed after parsing.
 */
package com.talrivo.onlinedoc.modules.dashboard.models

import androidx.annotation.Keep
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.FileData
import com.squareup.moshi.Json
import java.io.Serializable

@Keep
data class ClinicsItem(
    @Json(name = "file")
    var file: FileData? = null,

    @Json(name = "name")
    var name: String? = null,

    @Json(name = "isSelect")
    var isSelect: Boolean? = false,
    @Json(name = "last_visit")
    var lastVisit: String? = null,

    @Json(name = "role")
    var role: String? = null,

    @Json(name = "request_status")
    var request_status: String? = null,

    @Json(name = "can_send_invite")
    val canSendInvite: String? = null,

    @Json(name = "id")
    val id: Int? = null,

    @Json(name = "group_notification_count")
    var groupNotificationCount: Int? = null,

    @Json(name = "current_user_notification_count")
    var currentUserNotificationCount: Int? = 0,

    @Json(name = "clinic_admins")
    val clinicAdmins: List<AdminItem>? = null,

    @Json(name = "myGroupHeader")
    val myGroupHeader: Boolean? = false,

    @Json(name = "otherGroupHeader")
    val otherGroupHeader: Boolean? = false,

    @Json(name = "nonMemberGroupsHeader")
    val nonMemberGroupsHeader: Boolean? = false,

    @Json(name = "created_at")
    val createdAt: String? = null


) : Serializable
