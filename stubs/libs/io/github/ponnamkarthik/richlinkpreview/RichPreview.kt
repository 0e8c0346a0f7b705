// Stand-in for RichLinkPreview's RichPreview (io.github.ponnamkarthik.richlinkpreview): fetches a page with OkHttp and reads its Open Graph or HTML meta data with jsoup.
package io.github.ponnamkarthik.richlinkpreview

import android.os.Handler
import android.os.Looper
import java.io.IOException
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import org.jsoup.Jsoup

class MetaData(
    var title: String? = null,
    var description: String? = null,
    var sitename: String? = null,
    var imageurl: String? = null,
    var url: String? = null
)

interface ResponseListener {
    fun onData(metaData: MetaData?)
    fun onError(e: Exception?)
}

class RichPreview(private val listener: ResponseListener) {

    /** Loads on a worker thread; the listener is called on the main thread. A url without a scheme gets http://. */
    fun getPreview(url: String) {
        val main = Handler(Looper.getMainLooper())
        Thread {
            try {
                val data = load(if (url.contains("://")) url else "http://$url")
                main.post { listener.onData(data) }
            } catch (e: Exception) {
                main.post { listener.onError(e) }
            }
        }.start()
    }

    private fun load(url: String): MetaData {
        val request = Request.Builder().url(url).header("User-Agent", "Mozilla/5.0 (Android)").build()
        val (html, finalUrl) = client.newCall(request).execute().use {
            if (!it.isSuccessful) throw IOException("HTTP ${it.code} for $url")
            Pair(it.body?.string() ?: "", it.request.url.toString())
        }
        val doc = Jsoup.parse(html, finalUrl)
        val metas = doc.getElementsByTag("meta").filter { it.hasAttr("content") }
            .associateBy { it.attr("property").ifEmpty { it.attr("name") }.lowercase() }
        fun meta(key: String) = metas[key]?.attr("content")?.trim()?.ifEmpty { null }
        return MetaData(
            title = meta("og:title") ?: doc.title().ifEmpty { null },
            description = meta("og:description") ?: meta("description"),
            sitename = meta("og:site_name") ?: finalUrl.toHttpUrlOrNull()?.host,
            imageurl = metas["og:image"]?.absUrl("content")?.ifEmpty { null },
            url = finalUrl
        )
    }

    private companion object {
        val client = OkHttpClient()
    }
}
