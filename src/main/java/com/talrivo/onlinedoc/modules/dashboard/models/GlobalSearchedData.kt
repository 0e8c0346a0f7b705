/*
 * Holds an item number, a count starting at -1, and a selection flag.
 */
package com.talrivo.onlinedoc.modules.dashboard.models

data class GlobalSearchedData(
    val item: Int? = null,
    var count: Int = -1,
    var select: Boolean = false
)
