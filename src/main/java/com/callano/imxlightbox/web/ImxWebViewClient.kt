/*
 * Forwards WebView page start and finish events to an optional listener, each after the base
 * client's own handling; a null listener gets nothing.
 */
package com.callano.imxlightbox.web

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient

class ImxWebViewClient(private val imxWebViewClientListener: ImxWebViewClientListener?) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String) {
        super.onPageFinished(view, url)
        imxWebViewClientListener?.onPageFinished(view, url)
    }

    override fun onPageStarted(view: WebView?, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // The favicon is not passed on to the listener.
        imxWebViewClientListener?.onPageStarted(view, url)
    }
}
