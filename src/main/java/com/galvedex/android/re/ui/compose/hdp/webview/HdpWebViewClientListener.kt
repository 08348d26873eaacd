/*
 * Turns web-view client callbacks into HdpWebViewEvent values sent to one onWebViewEvent function,
 * so page start, page finish, load errors and SSL errors reach callers as a single event stream.
 * Only URL-override decisions go elsewhere: to the optional onShouldOverrideUrlLoading function,
 * whose answer is returned.
 */
package com.galvedex.android.re.ui.compose.hdp.webview

import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView
import com.galvedex.android.hdp.framework.ui.event.HdpWebViewEvent
import com.galvedex.android.webservices.webviewclient.ZillowWebViewClient

class HdpWebViewClientListener(
    private val onShouldOverrideUrlLoading: ((String?) -> Boolean)?,
    private val onWebViewEvent: (HdpWebViewEvent) -> Unit
) : ZillowWebViewClient.ZillowWebViewClientListener {
    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        onWebViewEvent(HdpWebViewEvent.OnReceivedError(errorCode, description, failingUrl))
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // With no override function supplied the result is false; otherwise the function gets the
        // url as is, null included.
        return onShouldOverrideUrlLoading?.let { it(url) } ?: false
    }

    /**
     * The url and favicon are dropped, because OnPageStarted carries no data.
     */
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        onWebViewEvent(HdpWebViewEvent.OnPageStarted)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        onWebViewEvent(HdpWebViewEvent.OnPageFinished)
    }

    /**
     * The SslErrorHandler travels inside the event, so whoever handles OnReceivedSslError chooses
     * whether to proceed or cancel.
     */
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        onWebViewEvent(HdpWebViewEvent.OnReceivedSslError(handler, error))
    }
}
