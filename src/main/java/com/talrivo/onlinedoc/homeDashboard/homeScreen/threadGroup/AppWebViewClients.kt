/*
 * A WebViewClient that keeps every link inside the same WebView and ties loading to the shared
 * baseFragment's loading indicator. The indicator is hidden when the page finishes or progress
 * reaches 100, a load stuck at 10 percent is reloaded, and load errors are shown as a toast.
 */
package com.talrivo.onlinedoc.homeDashboard.homeScreen.threadGroup

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import com.talrivo.onlinedoc.rest.baseFragment

class AppWebViewClients : WebViewClient() {
    private var _progress: Int = 0

    /**
     * Loads the URL into this same view and returns true, so the WebView does not handle the
     * navigation itself; a null url is consumed without loading anything.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
        url?.let { view.loadUrl(it) }
        return true
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        baseFragment?.hideLoading()
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
    }

    override fun onLoadResource(view: WebView?, url: String?) {
        super.onLoadResource(view, url)
        // Overwritten on every resource load, so the delayed check below sees the latest progress,
        // not the value when it was scheduled.
        _progress = view!!.progress
        // Retry the load if the page is still stuck at 10% after the delay
        if (_progress == 10) {
            // One delayed check is posted for each resource reported at exactly 10.
            view.postDelayed({
                if (_progress == 10 && url != null) {
                    view.reload()
                }
            }, 1500)
        }
        // The loading indicator is hidden once the view reports 100 or the page finishes.
        if (view.progress == 100){
            baseFragment?.hideLoading()
        }

    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        // The shared baseFragment is read once, so the null check and the context both come from
        // the same instance.
        val baseFragment = baseFragment
        baseFragment?.context?.let { Toast.makeText(it,error?.description.toString(),Toast.LENGTH_SHORT).show() }
        super.onReceivedError(view, request, error)
    }
}
