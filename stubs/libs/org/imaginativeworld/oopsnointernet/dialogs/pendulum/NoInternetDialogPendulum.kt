// Stand-in for Oops-No-Internet's NoInternetDialogPendulum (org.imaginativeworld.oopsnointernet): while the activity is resumed, shows an AlertDialog whenever there is no connection.
package org.imaginativeworld.oopsnointernet.dialogs.pendulum

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class NoInternetDialogPendulum private constructor(
    private val activity: Activity,
    lifecycle: Lifecycle,
    private val properties: DialogPropertiesPendulum
) : LifecycleEventObserver {
    private val connectivity = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val main = Handler(Looper.getMainLooper())
    private var watching = false
    private var dialog: AlertDialog? = null
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) = recheck()
        override fun onLost(network: Network) = recheck()
    }

    init {
        lifecycle.addObserver(this)
    }

    class Builder(private val activity: Activity, private val lifecycle: Lifecycle) {
        val dialogProperties = DialogPropertiesPendulum()

        fun build() = NoInternetDialogPendulum(activity, lifecycle, dialogProperties)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                val request = NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
                connectivity.registerNetworkCallback(request, networkCallback)
                watching = true
                update()
            }
            Lifecycle.Event.ON_PAUSE -> {
                if (watching) connectivity.unregisterNetworkCallback(networkCallback)
                watching = false
                dialog?.dismiss()
            }
            Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
            else -> Unit
        }
    }

    private fun recheck() {
        main.post { if (watching) update() }
    }

    @Suppress("DEPRECATION")
    private fun update() {
        val connected = connectivity.activeNetworkInfo?.isConnected == true
        properties.connectionCallback?.hasActiveConnection(connected)
        if (connected) dialog?.dismiss()
        else if (dialog == null && !activity.isFinishing) dialog = create().also { it.show() }
    }

    /**
     * Builds a plain AlertDialog from the property texts and buttons, whereas the library's
     * pendulum dialog shows its own layout with an animated pendulum.
     */
    private fun create(): AlertDialog {
        val p = properties
        val airplane = Settings.Global.getInt(activity.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0) != 0
        val builder = AlertDialog.Builder(activity).setCancelable(p.cancelable)
        if (airplane) {
            builder.setTitle(p.onAirplaneModeTitle)
            if (p.showAirplaneModeOffButtons) {
                builder.setMessage("${p.onAirplaneModeMessage}\n\n${p.pleaseTurnOffText}")
                    .setPositiveButton(p.airplaneModeOffButtonText) { _, _ -> open(Settings.ACTION_AIRPLANE_MODE_SETTINGS) }
            } else builder.setMessage(p.onAirplaneModeMessage)
        } else {
            builder.setTitle(p.noInternetConnectionTitle)
            if (p.showInternetOnButtons) {
                builder.setMessage("${p.noInternetConnectionMessage}\n\n${p.pleaseTurnOnText}")
                    .setPositiveButton(p.wifiOnButtonText) { _, _ -> open(Settings.ACTION_WIFI_SETTINGS) }
                    .setNegativeButton(p.mobileDataOnButtonText) { _, _ -> open(Settings.ACTION_DATA_ROAMING_SETTINGS) }
            } else builder.setMessage(p.noInternetConnectionMessage)
        }
        val created = builder.create()
        created.setOnDismissListener { if (dialog === created) dialog = null }
        return created
    }

    private fun open(action: String) {
        runCatching { activity.startActivity(Intent(action)) }
    }
}
