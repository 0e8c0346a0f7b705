/*
 * Holds the shared ActionCable connection settings and the subscriptions other code stores here.
 * The socket URI and fixed reconnection options are set once, when the object is first loaded.
 * getOptions adds the current user's token each time it is called.
 */
package com.talrivo.onlinedoc.utilities

import com.hosopy.actioncable.Consumer
import com.hosopy.actioncable.Subscription
import com.orhanobut.hawk.Hawk
import com.talrivo.onlinedoc.modules.authentication.models.signin.User
import com.talrivo.onlinedoc.rest.ODApi
import java.net.URI

object ODSocket{
    /**
     * replaceFirst turns http into ws and https into wss, then /cable is appended; with no server
     * setting the fixed fallback is used.
     */
    private val uri = ODApi.serverSetting()?.let { URI(it.replaceFirst("http", "ws") + "/cable") }
        ?: URI("wss://api.sample.example/cable")
    private val options = Consumer.Options()
    lateinit var subscription : Subscription
    lateinit var notificationChannel : Subscription
    var shareThreadChannel : Subscription? = null
    lateinit var clinicsubscription : Subscription
    lateinit var consumer : Consumer
    init {


        options.reconnection = true
        options.reconnectionMaxAttempts = 30
        options.reconnectionDelay = 3
        options.reconnectionDelayMax = 30

        options.headers = mapOf("origin" to (ODApi.serverSetting()?.let { "$it/api/v1/" } ?: "https://api.sample.example/api/v1/"))

    }
    fun getUri(): URI{
        return uri
    }
    fun getOptions(): Consumer.Options {
        // The signed-in user's token, read anew for each connection.
        options.query = mapOf("token" to Hawk.get<User>("currentUser").token)
        return options
    }
}
