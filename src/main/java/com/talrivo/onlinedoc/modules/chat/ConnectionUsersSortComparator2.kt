package com.talrivo.onlinedoc.modules.chat

import com.talrivo.onlinedoc.rest.CombinedChatRoomWithGroupUser

// Orders rooms by last message time; rooms without one count as an empty string.
class ConnectionUsersSortComparator2<T> : Comparator<CombinedChatRoomWithGroupUser> { override fun compare(first: CombinedChatRoomWithGroupUser, second: CombinedChatRoomWithGroupUser): Int {
    val t1 = first.chatRooms?.lastMessageCreatedAt.orEmpty()
    val t2 = second.chatRooms?.lastMessageCreatedAt.orEmpty()
    // This is an ascending text comparison, so empty sorts first, and times order correctly only
    // when all share one fixed-width format.
    return compareValues(t1, t2) } }
