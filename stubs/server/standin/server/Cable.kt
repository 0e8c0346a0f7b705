// Stand-in for the app's backend: the ActionCable endpoint (welcome, pings, subscriptions, actions, broadcasts).
package standin.server

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse

class Cable(private val srv: StandInServer) {
    /** An open socket: its user and its subscriptions (identifier string, echoed byte for byte -> stream). */
    inner class Conn(val userId: Int?) : WebSocketListener() {
        @Volatile var ws: WebSocket? = null
        val subs = ConcurrentHashMap<String, String>()

        override fun onOpen(webSocket: WebSocket, response: Response) {
            ws = webSocket
            if (userId == null) {
                webSocket.send(toJson(mapOf("type" to "disconnect", "reason" to "unauthorized", "reconnect" to false)))
                webSocket.close(1000, "unauthorized")
                return
            }
            conns += this
            webSocket.send(toJson(mapOf("type" to "welcome")))
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            val cmd = runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull() ?: return
            val id = cmd.get("identifier")?.takeIf { it.isJsonPrimitive }?.asString ?: return
            try {
                synchronized(srv.state) {
                    // A "message" command here runs its action whether or not that identifier was
                    // ever subscribed, and whatever channel it names. Rails ActionCable instead
                    // looks the subscription up by identifier, raises when it is missing, and
                    // hands the action only to that channel. Unknown commands are dropped silently
                    // here, where ActionCable reports them as unrecognized.
                    when (cmd.get("command")?.asString) {
                        "subscribe" -> subscribe(this, id)
                        "unsubscribe" -> subs.remove(id)
                        "message" -> perform(this, Body.parse(cmd.get("data")?.takeIf { it.isJsonPrimitive }?.asString ?: "{}"))
                        else -> Unit
                    }
                }
            } catch (e: Exception) {
                srv.say("cable: $e")
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(1000, null)
            gone(this)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = gone(this)

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = gone(this)
    }

    val conns = CopyOnWriteArrayList<Conn>()
    private var timer: ScheduledExecutorService? = null

    fun start() {
        timer = Executors.newSingleThreadScheduledExecutor { Thread(it, "standin-cable-ping").apply { isDaemon = true } }.also {
            it.scheduleAtFixedRate({
                val ping = toJson(mapOf("type" to "ping", "message" to System.currentTimeMillis() / 1000))
                conns.forEach { c -> c.ws?.send(ping) }
            }, 3, 3, TimeUnit.SECONDS)
        }
    }

    fun stop() {
        timer?.shutdownNow()
        conns.forEach { it.ws?.close(1001, "server shutdown") }
        conns.clear()
    }

    fun upgrade(token: String?): MockResponse {
        val uid = srv.read { userForToken(token)?.id }
        return MockResponse().setHeader("Sec-WebSocket-Protocol", "actioncable-v1-json").withWebSocketUpgrade(Conn(uid))
    }

    /** Sends [message] to every subscription on [stream]. */
    fun send(stream: String, message: Any?) {
        for (c in conns) for ((id, st) in c.subs) if (st == stream) c.ws?.send(toJson(mapOf("identifier" to id, "message" to message)))
    }

    private fun subscribe(c: Conn, id: String) {
        val s = srv.state
        val p = runCatching { JsonParser.parseString(id).asJsonObject }.getOrNull() ?: JsonObject()
        val param = { k: String -> p.get(k)?.takeIf { it.isJsonPrimitive }?.asString?.toDoubleOrNull()?.toInt() }
        val uid = c.userId!!
        val stream = when (p.get("channel")?.takeIf { it.isJsonPrimitive }?.asString) {
            "AppearanceChannel" -> "appearance"
            "ClinicChannel" -> "clinic:$uid"
            "NotificationChannel" -> "notify:$uid"
            "ChatChannel" -> s.rooms.byId(param("room_id") ?: param("chat_room_id"))?.takeIf { it.mine(uid) != null }?.let { "chat:${it.id}" }
            "ShareThreadChannel" -> s.docs.byId(param("doc_id"))?.let { "share:${it.id}" }
            else -> null
        }
        if (stream == null) {
            c.ws?.send(toJson(mapOf("identifier" to id, "type" to "reject_subscription")))
            return
        }
        // A repeated subscribe with the same identifier replaces the stream and is confirmed again
        // here. ActionCable logs it as already subscribed and sends no second confirmation.
        c.subs[id] = stream
        c.ws?.send(toJson(mapOf("identifier" to id, "type" to "confirm_subscription")))
        if (stream.startsWith("share:")) {
            val d = s.docs.byId(param("doc_id"))!!
            c.ws?.send(toJson(mapOf("identifier" to id, "message" to mapOf("doc" to mapOf("id" to d.id, "doc_files" to d.files.mapNotNull { srv.fileView(it) })))))
        }
    }

    private fun perform(c: Conn, data: Body) {
        val u = srv.state.users.byId(c.userId) ?: return
        val room = { srv.state.rooms.byId(data.int("chat_room_id", "room_id"))?.takeIf { it.mine(u.id) != null } }
        when (data.str("action")) {
            "update" -> data.str("online_status")?.let { srv.setOnline(u, it) }
            "typing" -> room()?.let { srv.typing(it, u) }
            "message_read" -> room()?.let { srv.markRead(it, u) }
        }
    }

    private fun gone(c: Conn) {
        if (!conns.remove(c)) return
        val uid = c.userId ?: return
        if (conns.none { it.userId == uid }) synchronized(srv.state) {
            srv.state.users.byId(uid)?.takeIf { it.online != "offline" }?.let { srv.setOnline(it, "offline") }
        }
    }
}
