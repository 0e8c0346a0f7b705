// Stand-in for Oops-No-Internet's DialogPropertiesPendulum (org.imaginativeworld.oopsnointernet): the texts and options of the no-internet dialog.
package org.imaginativeworld.oopsnointernet.dialogs.pendulum

import org.imaginativeworld.oopsnointernet.callbacks.ConnectionCallback

class DialogPropertiesPendulum {
    var connectionCallback: ConnectionCallback? = null
    var cancelable = false
    var noInternetConnectionTitle = "No Internet"
    var noInternetConnectionMessage = "Check your Internet connection and try again."
    var showInternetOnButtons = true
    var pleaseTurnOnText = "Please turn on"
    var wifiOnButtonText = "Wifi"
    var mobileDataOnButtonText = "Mobile data"
    var onAirplaneModeTitle = "No Internet"
    var onAirplaneModeMessage = "You have turned on the airplane mode."
    var pleaseTurnOffText = "Please turn off"
    var airplaneModeOffButtonText = "Airplane mode"
    var showAirplaneModeOffButtons = true
}
