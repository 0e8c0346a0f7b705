/*
 * Same signature as ShowPopUpAlertsOnErrorFromServer.showAlert, so one override satisfies both
 * interfaces.
 */
package com.talrivo.onlinedoc.interfaces

interface ShowAlert {
    fun showAlert()
}
