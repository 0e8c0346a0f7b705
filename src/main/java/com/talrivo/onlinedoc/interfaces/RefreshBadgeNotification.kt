/*
 * Two no-argument callbacks, neither with a default body, so implementers must define both.
 */
package com.talrivo.onlinedoc.interfaces

interface RefreshBadgeNotification {
    fun notificationChat()
    fun notificationReset()
}
