package com.talrivo.onlinedoc.navigation

import android.os.Bundle

/**
 * Result passed back to a [BackNavigationListener].
 */
data class BackNavigationResult(
    val requestCode: Int,
    val resultCode: Int,
    val data: Bundle? = null
)
