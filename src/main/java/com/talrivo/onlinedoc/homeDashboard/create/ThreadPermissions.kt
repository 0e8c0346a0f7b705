/*
 * Group, folder, priority and docId settings for a thread. docId defaults to -1 and timeline
 * display is off.
 */
package com.talrivo.onlinedoc.homeDashboard.create

data class ThreadPermissions(
    var groupId: String = "",
    var groupName: String = "",
    var folderName: String = "",
    var folderId: String = "",
    var priority: String = "",
    var docId: Int = -1,
    var isDisplayTimeLine: Boolean = false
)
