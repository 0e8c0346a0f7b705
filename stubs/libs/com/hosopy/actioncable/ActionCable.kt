// Stand-in for actioncable-client-java (com.hosopy.actioncable): the entry point, channels and subscriptions.
package com.hosopy.actioncable

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.net.URI

object ActionCable {
    fun createConsumer(uri: URI, options: Consumer.Options): Consumer = Consumer(uri, options)
}

/** A channel name plus params; together they make the subscription identifier. */
class Channel(private val name: String) {
    private val params = LinkedHashMap<String, Any?>()

    fun addParam(key: String, value: Any?) {
        params[key] = value
    }

    internal fun toIdentifier(): String {
        val json = JsonObject()
        json.addProperty("channel", name)
        for ((key, value) in params) {
            json.add(key, when (value) {
                null -> JsonNull.INSTANCE
                is Number -> JsonPrimitive(value)
                is Boolean -> JsonPrimitive(value)
                is JsonElement -> value
                else -> JsonPrimitive(value.toString())
            })
        }
        return json.toString()
    }
}

class Subscription internal constructor(private val consumer: Consumer, channel: Channel) {
    val identifier: String = channel.toIdentifier()

    @Volatile internal var connected: (() -> Unit)? = null
    @Volatile internal var received: ((JsonElement) -> Unit)? = null

    /** Called each time the server confirms this subscription. */
    fun onConnected(callback: () -> Unit): Subscription = apply { connected = callback }

    /** Called on the socket's thread for every message broadcast to this subscription. */
    fun onReceived(callback: (JsonElement) -> Unit): Subscription = apply { received = callback }

    /** Calls the channel's action with params; dropped while the socket is not open. */
    fun perform(action: String, params: JsonObject) {
        val data = params.deepCopy()
        data.addProperty("action", action)
        consumer.send(command("message", identifier).apply { addProperty("data", data.toString()) })
    }

    internal companion object {
        fun command(name: String, identifier: String) = JsonObject().apply {
            addProperty("command", name)
            addProperty("identifier", identifier)
        }
    }
}
