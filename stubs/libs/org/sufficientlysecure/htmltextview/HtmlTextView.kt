// Stand-in for HtmlTextView (org.sufficientlysecure.htmltextview): a TextView showing HTML with tappable links.
package org.sufficientlysecure.htmltextview

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.text.HtmlCompat

class HtmlTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs) {
    fun setHtml(html: String) {
        // Block tags leave trailing line breaks, which are cut.
        text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY).trimEnd()
        movementMethod = LinkMovementMethod.getInstance()
    }
}
