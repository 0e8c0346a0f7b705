/*
 * Holds a thread draft's permission settings together with its attached image files.
 */
package com.talrivo.onlinedoc.homeDashboard.create

data class DraftThread(
    var permission: ThreadPermissions = ThreadPermissions(),
    var images: MutableList<MyThreadFile> = ArrayList()
)
