package com.talrivo.onlinedoc.rest

/**
 * Each constant's name is its exact text, so name and valueOf convert to and from strings such as
 * new_.
 */
enum class SocketChannelType {
    thread_notification, task_notification, chat_room, type, online_status, new_, delete, typing, read_message, group_join_notification, notification_read, read_from_other_device, all_chat_room_count, clinic_joined
}
