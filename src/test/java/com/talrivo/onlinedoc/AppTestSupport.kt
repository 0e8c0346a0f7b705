package com.talrivo.onlinedoc

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.talrivo.onlinedoc.activity.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import standin.server.StandInServer
import java.io.File

/** One stand-in backend for the test JVM; the app is pointed at it before it first talks to a server. */
object Backend {
    val server: StandInServer by lazy {
        StandInServer().start().also { System.setProperty("onlinedoc.server", it.url) }
    }
}

/** Runs the main looper until [done] holds, while network replies arrive on other threads. */
fun waitUntil(timeoutMs: Long = 15_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out waiting" }
        ShadowLooper.idleMainLooper()
        Thread.sleep(20)
    }
    ShadowLooper.idleMainLooper()
}

/** True once no API call of the app is in flight, so every reply has been handed to the main looper. */
fun repliesHandled(): Boolean {
    val handler = java.lang.reflect.Proxy.getInvocationHandler(com.talrivo.onlinedoc.rest.ODApi.odAPiInterface)
    val retrofit = handler.javaClass.getDeclaredField("this$0").apply { isAccessible = true }.get(handler) as retrofit2.Retrofit
    return (retrofit.callFactory() as OkHttpClient).dispatcher.runningCallsCount() == 0
}

/** Lets the app handle every reply still on its way, so that none reaches the next test's main looper. */
fun awaitReplies() {
    Backend.server
    do waitUntil { repliesHandled() } while (!repliesHandled())
}

/** Runs [block] while the stand-in drops every new request unanswered, as when the device goes offline. */
fun offline(block: () -> Unit) {
    val web = StandInServer::class.java.getDeclaredField("web").apply { isAccessible = true }.get(Backend.server) as okhttp3.mockwebserver.MockWebServer
    val online = web.dispatcher
    // A new connection is closed at once (peek); a request on a kept-alive one is read unanswered and its
    // connection closed (dispatch), so the app gets an I/O failure and the stand-in never sees the request.
    web.dispatcher = object : okhttp3.mockwebserver.Dispatcher() {
        override fun peek() =
            okhttp3.mockwebserver.MockResponse().setSocketPolicy(okhttp3.mockwebserver.SocketPolicy.DISCONNECT_AT_START)
        override fun dispatch(request: okhttp3.mockwebserver.RecordedRequest) =
            okhttp3.mockwebserver.MockResponse().setSocketPolicy(okhttp3.mockwebserver.SocketPolicy.DISCONNECT_AFTER_REQUEST)
    }
    try { block() } finally { web.dispatcher = online }
}

/** True while the server-error dialog that BaseFragment.serverError opens is shown. */
fun serverErrorShown(activity: Activity): Boolean =
    org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        ?.findViewById<TextView>(android.R.id.message)?.text?.toString() == activity.getString(R.string.servor_not_responding)

/** Answers the file picker the app has just opened with a small PDF named [name] in the cache. */
fun pickPdf(activity: Activity, name: String) {
    val file = File(activity.cacheDir, name).apply { writeText("%PDF-1.4 ${name.removeSuffix(".pdf")}") }
    shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(file)))
}

/** Starts the app from its launcher, as Android would, and returns the activity the splash opens. */
fun launch(intent: Intent? = null): Activity {
    Backend.server
    val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
    ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
    return follow(splash)!!
}

/** Builds and shows the activity that [from] started last, or null when it started none. */
fun follow(from: Activity): Activity? {
    val next = shadowOf(from).nextStartedActivity ?: return null
    val type = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
    return Robolectric.buildActivity(type, next).setup().get().also { ShadowLooper.idleMainLooper() }
}

/** The fragment currently shown by the first NavHostFragment found under [activity]. */
fun FragmentActivity.shownFragment(): Fragment? {
    fun find(fragments: List<Fragment>): Fragment? {
        for (f in fragments) {
            if (f is androidx.navigation.fragment.NavHostFragment) return f.childFragmentManager.primaryNavigationFragment
            find(f.childFragmentManager.fragments)?.let { return it }
        }
        return null
    }
    return find(supportFragmentManager.fragments)
}

/** The texts shown in [v] and its children. */
fun texts(v: View): List<String> = when (v) {
    is TextView -> listOf(v.text.toString())
    is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
    else -> emptyList()
}

/** The texts of row [i] of [list], each followed by '|'. */
fun rowText(list: androidx.recyclerview.widget.RecyclerView, i: Int): String =
    list.findViewHolderForAdapterPosition(i)?.itemView?.let { row -> texts(row).joinToString("") { "$it|" } } ?: ""

/** Prints the texts shown on [activity]'s screen and saves a picture of it as target/screens/<name>.png. */
fun showScreen(activity: Activity, name: String): List<String> {
    val root = activity.window.decorView
    val texts = mutableListOf<String>()
    fun walk(v: View) {
        if (!v.isShown) return
        if (v is TextView && v.text.isNotBlank()) texts += v.text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(root)
    println("== $name: " + texts.joinToString(" | "))
    val picture = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    root.draw(Canvas(picture))
    File("target/screens").mkdirs()
    File("target/screens/$name.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return texts
}

/** Calls the stand-in's REST API as another client would (test setup), returning the reply body. */
fun api(token: String, method: String, path: String, json: String? = null): String {
    val request = Request.Builder().url("${Backend.server.url}/api/v1/$path")
        .header("Authorization", "Bearer $token")
        .method(method, json?.toRequestBody("application/json".toMediaType()))
        .build()
    return OkHttpClient().newCall(request).execute().use { it.body!!.string() }
}

/** Types [email] and [password] on the sign-in screen the launcher opened and taps "Log in". */
fun typeSignIn(email: String, password: String): Activity {
    val activity = launch()
    activity.findViewById<android.widget.EditText>(R.id.user_name_sign_in).setText(email)
    activity.findViewById<android.widget.EditText>(R.id.password_sign_in).setText(password)
    activity.findViewById<android.widget.Button>(R.id.loginBtn).performClick()
    return activity
}

/** A user of the stand-in server, signed in through the app's own sign-in screen: the dashboard it lands on. */
fun signIn(email: String, password: String = "secret12", first: String = "Test", last: String = "User"): com.talrivo.onlinedoc.activity.MainDashboard {
    if (Backend.server.read { userByEmail(email) } == null) Backend.server.seedUser(email, password, first, last)
    val signInScreen = typeSignIn(email, password)
    waitUntil { shadowOf(signInScreen).peekNextStartedActivity() != null }
    return follow(signInScreen) as com.talrivo.onlinedoc.activity.MainDashboard
}
