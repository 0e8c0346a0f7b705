/*
 * Holds five channel names as compile-time string constants, so they can be inlined and matched in
 * when branches.
 */
package com.talrivo.onlinedoc.rest

object SocketChannel {
    const val shareThreadChannel = "ShareThreadChannel"
    const val chatChannel = "ChatChannel"
    const val notificationChannel = "NotificationChannel"
    const val APPEARANCECHANNEL = "AppearanceChannel"
    const val clinicChannel = "ClinicChannel"
}
