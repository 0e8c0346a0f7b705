// Stand-in for the app's backend: in-memory REST API (/api/v1), direct uploads and ActionCable (/cable) for tests and local runs.
package standin.server

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.stream.JsonWriter
import java.io.StringWriter
import java.net.InetAddress
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ConcurrentLinkedDeque
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

internal class Fail(val status: Int, msg: String) : RuntimeException(msg)

internal fun fail(status: Int, msg: String): Nothing = throw Fail(status, msg)

internal class Route(val method: String, val parts: List<String>, val auth: Boolean, val handler: Call.() -> Any?)

class StandInServer {
    val state = State()
    val cable = Cable(this)
    /** Prints every request to stdout when true (main turns it on). */
    var verbose = false
    /** The last requests as "METHOD path -> status". */
    val requestLog = ConcurrentLinkedDeque<String>()
    lateinit var url: String
        private set
    /** Base for the absolute URLs the server hands out (files, upload targets); defaults to [url]. */
    var publicUrl: String? = null
    val base: String get() = publicUrl ?: url
    private val web = MockWebServer()
    internal val routes = mutableListOf<Route>()

    init {
        userRoutes(); chatRoutes(); clinicRoutes(); contactRoutes(); docRoutes()
    }

    fun start(port: Int = 0): StandInServer {
        web.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = handle(request)
        }
        web.start(InetAddress.getByName("127.0.0.1"), port)
        url = "http://127.0.0.1:${web.port}"
        cable.start()
        return this
    }

    fun shutdown() {
        cable.stop()
        web.shutdown()
    }

    /** Reads the state under the server's lock. */
    fun <T> read(block: State.() -> T): T = synchronized(state) { state.block() }

    fun confirmationCode(email: String): String? = read { userByEmail(email)?.code }

    fun resetToken(email: String): String? = read { userByEmail(email)?.resetToken }

    /** A confirmed user made through the sign-up and code-confirmation code paths. */
    fun seedUser(email: String, password: String, firstName: String, lastName: String, phone: String? = null): User = synchronized(state) {
        val u = signUp(email, password, password, firstName, lastName, phone)
        confirm(u.email, u.code)
        u
    }

    /** Logs in like POST users/login and returns the token. */
    fun login(email: String, password: String): String = synchronized(state) { doLogin(email, password, null).second }

    internal fun route(method: String, path: String, auth: Boolean = true, handler: Call.() -> Any?) {
        routes += Route(method, path.split('/'), auth, handler)
    }

    fun say(msg: String) = println("[standin] $msg")

    private fun handle(req: RecordedRequest): MockResponse {
        web.takeRequest(0, TimeUnit.MILLISECONDS)
        val method = req.method ?: "GET"
        val url = req.requestUrl ?: return reply(400, errors("Bad request"))
        val segs = url.pathSegments.filter { it.isNotEmpty() }
        val resp = try {
            when {
                segs.firstOrNull() == "cable" -> cable.upgrade(tokenIn(req))
                segs.firstOrNull() == "uploads" && segs.size == 2 && method == "PUT" -> putUpload(segs[1], req.body.clone().readByteArray())
                segs.firstOrNull() == "files" && segs.size >= 2 && method == "GET" -> getFile(segs[1])
                segs.size > 2 && segs[0] == "api" && segs[1] == "v1" -> api(method, segs.drop(2), req)
                else -> reply(404, errors("Not found"))
            }
        } catch (f: Fail) {
            reply(f.status, errors(f.message ?: "Error"))
        } catch (e: Exception) {
            e.printStackTrace()
            reply(500, errors(e.toString()))
        }
        val line = "$method ${url.encodedPath} -> ${resp.status.substringAfter(' ')}"
        requestLog.addLast(line)
        while (requestLog.size > 500) requestLog.pollFirst()
        if (verbose) say(line)
        return resp
    }

    private fun api(method: String, segs: List<String>, req: RecordedRequest): MockResponse {
        val route = routes.firstOrNull { r -> r.method == method && r.parts.size == segs.size && r.parts.indices.all { r.parts[it] == "*" || r.parts[it] == segs[it] } }
            ?: return reply(404, errors("Not found"))
        val params = route.parts.indices.filter { route.parts[it] == "*" }.map { segs[it] }
        return synchronized(state) {
            val me = state.userForToken(tokenIn(req))
            if (route.auth && me == null) fail(401, "Invalid Request")
            reply(200, route.handler(Call(this, req, params, me)))
        }
    }

    internal fun reply(status: Int, body: Any?): MockResponse =
        MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json; charset=utf-8").setBody(toJson(body ?: emptyMap<String, Any>()))

    private fun errors(msg: String) = mapOf("errors" to listOf(msg))

    private fun putUpload(key: String, bytes: ByteArray): MockResponse = synchronized(state) {
        val b = state.blobs.firstOrNull { it.key == key } ?: fail(404, "Upload not found")
        b.bytes = bytes
        MockResponse().setResponseCode(201)
    }

    private fun getFile(key: String): MockResponse = synchronized(state) {
        val b = state.blobs.firstOrNull { it.key == key }
        val bytes = b?.bytes ?: fail(404, "File not found")
        MockResponse().setResponseCode(200).setHeader("Content-Type", b.contentType).setBody(Buffer().write(bytes))
    }
}

/** One API request: its path params, query, loosely read JSON body and caller. */
internal class Call(val srv: StandInServer, val req: RecordedRequest, val params: List<String>, private val caller: User?) {
    val s: State get() = srv.state
    val me: User get() = caller ?: fail(401, "Invalid Request")
    val body: Body by lazy { Body.parse(req.body.clone().readUtf8()) }
    fun q(name: String): String? = req.requestUrl?.queryParameter(name)
    fun qi(name: String, def: Int): Int = q(name)?.trim()?.toIntOrNull() ?: def
    fun id(i: Int = 0): Int = params[i].toIntOrNull() ?: fail(404, "Not found")
    fun <T> List<T>.paged(defLimit: Int): List<T> = page(qi("page", 1), qi("limit", defLimit))
}

internal fun <T> List<T>.page(page: Int?, limit: Int?): List<T> {
    if (limit == null || limit <= 0) return this
    val from = ((page ?: 1).coerceAtLeast(1) - 1) * limit
    return if (from >= size) emptyList() else subList(from, minOf(size, from + limit)).toList()
}

/** A JSON object read loosely: a key is looked up at the top level, then inside each nested object. */
internal class Body(val o: JsonObject) {
    companion object {
        fun parse(text: String): Body = Body(runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull() ?: JsonObject())
    }

    private fun find(k: String): JsonElement? {
        o.get(k)?.takeIf { !it.isJsonNull }?.let { return it }
        for ((_, v) in o.entrySet()) if (v.isJsonObject) v.asJsonObject.get(k)?.takeIf { !it.isJsonNull }?.let { return it }
        return null
    }

    /** Each key is also tried in camelCase: request models without @Json names go out under their property names. */
    fun el(vararg keys: String): JsonElement? = keys.asSequence().flatMap { sequenceOf(it, camel(it)) }.mapNotNull { find(it) }.firstOrNull()
    fun has(vararg keys: String) = el(*keys) != null
    fun str(vararg keys: String): String? = el(*keys)?.takeIf { it.isJsonPrimitive }?.asString
    fun int(vararg keys: String): Int? = str(*keys)?.trim()?.toDoubleOrNull()?.toInt()
    fun bool(vararg keys: String): Boolean? = when (str(*keys)?.trim()?.lowercase()) {
        "true", "1", "yes", "on" -> true
        "false", "0", "no", "off" -> false
        else -> null
    }
    fun list(vararg keys: String): List<JsonElement> = el(*keys)?.let { if (it.isJsonArray) it.asJsonArray.toList() else listOf(it) } ?: emptyList()
    fun strs(vararg keys: String): List<String> = list(*keys).filter { it.isJsonPrimitive }.map { it.asString }.filter { it.isNotBlank() }
    fun ints(vararg keys: String): List<Int> = strs(*keys).mapNotNull { it.trim().toDoubleOrNull()?.toInt() }
    fun objs(vararg keys: String): List<Body> = list(*keys).filter { it.isJsonObject }.map { Body(it.asJsonObject) }
    /** The nested object under [key], or this body when the keys are sent bare. */
    fun obj(key: String): Body = (o.get(key) ?: o.get(camel(key)))?.takeIf { it.isJsonObject }?.let { Body(it.asJsonObject) } ?: this
    fun values(): List<String> = o.entrySet().filter { it.value.isJsonPrimitive }.map { it.value.asString }
}

internal fun toJson(v: Any?): String {
    val sw = StringWriter()
    val w = JsonWriter(sw)
    write(w, v)
    w.flush()
    return sw.toString()
}

private fun write(w: JsonWriter, v: Any?) {
    when (v) {
        null -> w.nullValue()
        is Map<*, *> -> {
            w.beginObject()
            for ((k, x) in v) if (x != null) { w.name(k.toString()); write(w, x) }
            w.endObject()
        }
        is Iterable<*> -> { w.beginArray(); v.forEach { write(w, it) }; w.endArray() }
        is Boolean -> w.value(v)
        is Number -> w.value(v)
        is JsonElement -> w.jsonValue(v.toString())
        else -> w.value(v.toString())
    }
}

private val clock = AtomicLong()

/** Strictly increasing epoch millis, so creation order is also time order. */
internal fun now(): Long = clock.updateAndGet { maxOf(it + 1, System.currentTimeMillis()) }

/** The client's pattern yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ: milliseconds padded to six digits, zone +0000. */
internal fun ts(t: Long?): String? = t?.let {
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(it))
}

private val rnd = SecureRandom()

internal fun hex(n: Int): String = (1..n).map { "0123456789abcdef"[rnd.nextInt(16)] }.joinToString("")

internal fun digits(n: Int): String = (1..n).map { '0' + rnd.nextInt(10) }.joinToString("")

internal fun camel(k: String): String = k.split('_').let { p -> p[0] + p.drop(1).joinToString("") { it.replaceFirstChar(Char::uppercaseChar) } }

/** Adds camelCase twins of snake_case keys, for reply classes that read some keys under their property names. */
internal fun Map<String, Any?>.dual(): Map<String, Any?> = LinkedHashMap(this).also { m -> forEach { (k, v) -> if ('_' in k) m.putIfAbsent(camel(k), v) } }

internal fun ok(msg: String) = mapOf("message" to msg, "result" to mapOf("message" to msg))

fun main(args: Array<String>) {
    val srv = StandInServer()
    srv.verbose = true
    srv.publicUrl = args.getOrNull(1)
    srv.start(args.getOrNull(0)?.toIntOrNull() ?: 8080)
    println(srv.url)
    Runtime.getRuntime().addShutdownHook(Thread { srv.shutdown() })
    Thread.currentThread().join()
}
