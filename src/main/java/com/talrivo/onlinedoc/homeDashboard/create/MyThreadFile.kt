/*
 * An image file entry. AdapterGridView skips an id below 1 and an empty uploadPath.
 */
package com.talrivo.onlinedoc.homeDashboard.create

data class MyThreadFile(
    var img: String,
    var id: Int = -1,
    var uploadPath: String = "",
    var signId: String = ""
)
