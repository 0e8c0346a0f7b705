/*
 * Single-method callback for any class that should receive a BackNavigationResult.
 */
package com.talrivo.onlinedoc.navigation

interface BackNavigationListener {
    fun onNavigationResult(result: BackNavigationResult)
}
