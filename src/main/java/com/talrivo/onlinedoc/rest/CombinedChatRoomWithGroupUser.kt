/*
 * Pairs an optional group request and an optional chat room in one record; createAt defaults to
 * empty text, unread to null.
 */
package com.talrivo.onlinedoc.rest

import com.talrivo.onlinedoc.modules.chat.models.ChatRoomsItem
import com.talrivo.onlinedoc.modules.clinics.groupDetail.users.models.ClinicUsersItem

data class CombinedChatRoomWithGroupUser (
    var groupRequest: ClinicUsersItem?,
    var chatRooms: ChatRoomsItem?,
    var createAt: String? = "",
    var unread: String? = null
)
