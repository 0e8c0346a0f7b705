/*
 * Pairs an optional ClinicUsersItem with an optional ResultOfThreadNotification.
 */
package com.talrivo.onlinedoc.rest

import com.talrivo.onlinedoc.modules.clinics.groupDetail.users.models.ClinicUsersItem

/**
 * createAt defaults to an empty string and unread defaults to null.
 */
data class CombinedNotificationWithGroupUser(
    var groupRequest: ClinicUsersItem?,
    var chatRooms: ResultOfThreadNotification?,
    var createAt:String? = "",
    var unread:String?=null
)
