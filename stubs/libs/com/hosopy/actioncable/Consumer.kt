// Stand-in for actioncable-client-java's Consumer (com.hosopy.actioncable): the ActionCable JSON protocol over OkHttp's WebSocket.
package com.hosopy.actioncable

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.URI
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

class Consumer internal constructor(private val uri: URI, private val options: Options) {

    class Options {
        var query: Map<String, String?>? = null
        var headers: Map<String, String?>? = null
        var reconnection = false
        var reconnectionMaxAttempts = 30
        /** Seconds before the first retry; doubled per attempt up to reconnectionDelayMax. */
        var reconnectionDelay = 3
        var reconnectionDelayMax = 30
    }

    val subscriptions = Subscriptions(this)
    private var socket: WebSocket? = null
    private var welcomed = false
    private var wanted = false
    private var attempts = 0

    /** Opens the socket unless it is already open or opening. */
    @Synchronized
    fun connect() {
        wanted = true
        open()
    }

    @Synchronized
    private fun open() {
        if (wanted && socket == null) socket = client.newWebSocket(request(), Listener())
    }

    /** Unsubscribes everything, then closes the socket after the frames already queued. */
    @Synchronized
    fun unsubscribeAndDisconnect() {
        wanted = false
        for (subscription in subscriptions.all()) subscriptions.remove(subscription)
        welcomed = false
        socket?.close(1000, null)
        socket = null
    }

    @Synchronized
    internal fun send(command: JsonObject): Boolean = welcomed && socket?.send(command.toString()) == true

    private fun request(): Request {
        val base = uri.toString().replaceFirst(Regex("^ws", RegexOption.IGNORE_CASE), "http")
        val url = base.toHttpUrl().newBuilder()
        options.query?.forEach { (k, v) -> if (v != null) url.addQueryParameter(k, v) }
        val builder = Request.Builder().url(url.build())
            .header("Sec-WebSocket-Protocol", "actioncable-v1-json, actioncable-unsupported")
        options.headers?.forEach { (k, v) -> if (v != null) builder.header(k, v) }
        return builder.build()
    }

    @Synchronized
    private fun dropped(ws: WebSocket) {
        if (socket !== ws) return
        socket = null
        welcomed = false
        if (!wanted || !options.reconnection || attempts >= options.reconnectionMaxAttempts) return
        val delay = minOf(options.reconnectionDelay.toLong() shl minOf(attempts, 16), options.reconnectionDelayMax.toLong())
        attempts++
        timer.schedule({ open() }, delay, TimeUnit.SECONDS)
    }

    private inner class Listener : WebSocketListener() {
        override fun onMessage(webSocket: WebSocket, text: String) {
            val message = runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull() ?: return
            val identifier = message.get("identifier")?.takeIf { it.isJsonPrimitive }?.asString
            when (message.get("type")?.takeIf { it.isJsonPrimitive }?.asString) {
                "welcome" -> {
                    synchronized(this@Consumer) {
                        if (socket !== webSocket) return
                        welcomed = true
                        attempts = 0
                    }
                    subscriptions.all().forEach { send(Subscription.command("subscribe", it.identifier)) }
                }
                "ping" -> Unit
                "disconnect" -> {
                    if (message.get("reconnect")?.asBoolean == false) synchronized(this@Consumer) { wanted = false }
                    webSocket.close(1000, null)
                }
                "confirm_subscription" -> subscriptions.find(identifier).forEach { it.connected?.invoke() }
                "reject_subscription" -> subscriptions.find(identifier).forEach { subscriptions.forget(it) }
                else -> {
                    val payload = message.get("message") ?: return
                    subscriptions.find(identifier).forEach { it.received?.invoke(payload) }
                }
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(1000, null)
            dropped(webSocket)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = dropped(webSocket)

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = dropped(webSocket)
    }

    class Subscriptions internal constructor(private val consumer: Consumer) {
        private val list = mutableListOf<Subscription>()

        /** Adds a subscription; it is sent now if the socket is open, else on the next welcome. */
        fun create(channel: Channel): Subscription {
            val subscription = Subscription(consumer, channel)
            synchronized(list) { list.add(subscription) }
            consumer.send(Subscription.command("subscribe", subscription.identifier))
            return subscription
        }

        /** Forgets a subscription; the server is told once no other one has the same identifier. */
        fun remove(subscription: Subscription) {
            if (forget(subscription) && find(subscription.identifier).isEmpty()) consumer.send(Subscription.command("unsubscribe", subscription.identifier))
        }

        internal fun forget(subscription: Subscription) = synchronized(list) { list.remove(subscription) }

        internal fun all() = synchronized(list) { list.toList() }

        internal fun find(identifier: String?) = all().filter { it.identifier == identifier }
    }

    private companion object {
        val client = OkHttpClient.Builder().pingInterval(20, TimeUnit.SECONDS).build()
        val timer = Executors.newSingleThreadScheduledExecutor { Thread(it, "actioncable-retry").apply { isDaemon = true } }
    }
}
