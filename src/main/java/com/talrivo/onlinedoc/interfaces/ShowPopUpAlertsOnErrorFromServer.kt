package com.talrivo.onlinedoc.interfaces

/**
 * Declares showAlert exactly as ShowAlert does, so a class implementing both needs only one
 * override.
 */
interface ShowPopUpAlertsOnErrorFromServer {
    fun showAlert()
}
