/*
 * Shows a remote document inside a WebView by handing its URL to the Google Docs embedded viewer.
 * onViewCreated reads the FileData passed under the "file" argument, configures the WebView and
 * clears the host tab's toolbar through setUpToolbar. It then loads the viewer page with the
 * document URL percent-encoded as a query parameter. The fragment must sit inside a
 * NavHostFragment whose own parent is one of the tab fragments, since setUpToolbar casts both
 * levels.
 */
package com.talrivo.onlinedoc.homeDashboard.homeScreen.threadGroup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.btnsPage.BtnNotification
import com.talrivo.onlinedoc.btnsPage.btn1
import com.talrivo.onlinedoc.btnsPage.btn2
import com.talrivo.onlinedoc.btnsPage.btn3
import com.talrivo.onlinedoc.btnsPage.btn4
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.FileData
import dagger.hilt.android.AndroidEntryPoint
import java.io.UnsupportedEncodingException
import java.net.URL
import java.net.URLEncoder

@AndroidEntryPoint
class PdfViewer : Hilt_PdfViewer() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.pdf_viewer_fragment,
            container,
            false
        )
    }

    // Uses the toolbar of the tab fragment that hosts this navigation graph
    private fun setUpToolbar() {
        val root = (parentFragment as NavHostFragment)
        // The tab is picked by comparing simple class names, and any parent that is not btn1 to
        // btn4 is cast to BtnNotification, so a different host throws ClassCastException.
        val toolbar: Toolbar = when (root.parentFragment?.javaClass?.simpleName) {
            btn1::class.simpleName ->
                (root.parentFragment as btn1).toolbar
            btn2::class.simpleName ->
                (root.parentFragment as btn2).toolbarChat
            btn3::class.simpleName ->
                (root.parentFragment as btn3).toolbarUserGroup
            btn4::class.simpleName ->
                (root.parentFragment as btn4).toolbarprofile
            else ->
                (root.parentFragment as BtnNotification).toolbarNotification
        }
        // Any logo and menu items already on the shared toolbar are removed, so none show above
        // the document.
        toolbar.logo = null
        toolbar.menu.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showLoading()
        // A missing "file" argument makes this cast throw, so every navigation here must pass a
        // FileData under that key.
        val doc = arguments?.get("file") as FileData
        requireView().findViewById<WebView>(R.id.webView).webViewClient = AppWebViewClients()
        requireView().findViewById<WebView>(R.id.webView).settings.javaScriptEnabled = true
        requireView().findViewById<WebView>(R.id.webView).settings.allowFileAccess = true
        requireView().findViewById<WebView>(R.id.webView).settings.mixedContentMode = 0
        requireView().findViewById<WebView>(R.id.webView).settings.useWideViewPort = false
        requireView().findViewById<WebView>(R.id.webView).settings.setRenderPriority(
            WebSettings.RenderPriority.HIGH
        )
        requireView().findViewById<WebView>(R.id.webView).setLayerType(View.LAYER_TYPE_HARDWARE, null)
        requireView().findViewById<WebView>(R.id.webView).settings.cacheMode = WebSettings.LOAD_NO_CACHE
        setUpToolbar()
        // doc.image must be an absolute URL, because the URL constructor throws
        // MalformedURLException otherwise.
        val url = URL(doc.image)
        var encodedUrl: String? = null
        try {
            encodedUrl = URLEncoder.encode(url.toString(), "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        val embedded = "https://docs.google.com/viewerng/viewer?embedded=true&url="
        requireView().findViewById<WebView>(R.id.webView).loadUrl(embedded + encodedUrl)
    }
}
