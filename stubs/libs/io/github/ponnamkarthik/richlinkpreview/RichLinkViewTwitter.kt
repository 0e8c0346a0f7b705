// Stand-in for RichLinkPreview's RichLinkViewTwitter (io.github.ponnamkarthik.richlinkpreview): a card showing a link's fetched title, description and site.
package io.github.ponnamkarthik.richlinkpreview

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

interface ViewListener {
    fun onSuccess(status: Boolean)
    fun onError(e: Exception?)
}

class RichLinkViewTwitter @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private val title = TextView(context).apply { setTypeface(typeface, Typeface.BOLD) }
    private val description = TextView(context).apply { maxLines = 3 }
    private val site = TextView(context)
    private var link: String? = null

    init {
        orientation = VERTICAL
        addView(title)
        addView(description)
        addView(site)
        setOnClickListener { link?.let { runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) } } }
    }

    /** Fetches the page; the card fills in when it arrives, unless another link was set meanwhile. */
    fun setLink(url: String, viewListener: ViewListener) {
        link = url
        for (view in listOf(title, description, site)) show(view, null)
        RichPreview(object : ResponseListener {
            override fun onData(metaData: MetaData?) {
                if (link != url || metaData == null) return
                link = metaData.url ?: url
                show(title, metaData.title)
                show(description, metaData.description)
                show(site, metaData.sitename)
                visibility = View.VISIBLE
                viewListener.onSuccess(true)
            }

            override fun onError(e: Exception?) {
                if (link == url) viewListener.onError(e)
            }
        }).getPreview(url)
    }

    private fun show(view: TextView, text: String?) {
        view.text = text
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
