/*
 * Forwards WebView navigation, page-load and SSL-error callbacks to an optional listener, logging
 * each one first. The listener is reached through a reference object whose get() may return null,
 * so each callback fetches it again. Page-start, page-finish and load-error events are then
 * dropped, while the two decision callbacks fall back to WebViewClient's default. When the render
 * process dies, the client logs and reports the cause, detaches the WebView from its parent and
 * reports the loss as handled.
 */
package com.galvedex.android.webservices.webviewclient

import android.graphics.Bitmap
import android.net.http.SslError
import android.view.ViewGroup
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.galvedex.android.util.ZLog
import com.galvedex.android.util.ZillowTelemetryUtil

class ZillowWebViewClient @JvmOverloads constructor(
    listener: ZillowWebViewClientListener? = null,
    referenceListenerWeakly: Boolean = true
) : WebViewClient() {
    /**
     * Only the shouldOverrideUrlLoading result feeds back into WebView behaviour. A listener's
     * onReceivedSslError takes over the handler completely, because the default handling is
     * skipped whenever a listener is present.
     */
    interface ZillowWebViewClientListener {
        fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?)
        fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean
        fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?)
        fun onPageFinished(view: WebView?, url: String?)
        fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?)
    }

    /**
     * The flag picks the reference wrapper once at construction. Since get() can yield null, every
     * callback below null-checks the result before forwarding.
     */
    private val listener: WebViewClientListenerReference<ZillowWebViewClientListener> = if (referenceListenerWeakly) {
        WeakWebViewClientListenerReference(listener)
    } else {
        StrongWebViewClientListenerReference(listener)
    }

    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {
        ZLog.warn("Webview loading failed with error code $errorCode with message: $description")
        listener.get()?.onReceivedError(view, errorCode, description, failingUrl)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        ZLog.info("shouldOverrideUrlLoading() url=$url")
        val _listener = listener.get()
        // The listener's answer wins. Only when no listener is available does WebViewClient's own
        // decision apply.
        return _listener?.shouldOverrideUrlLoading(view, url) ?: super.shouldOverrideUrlLoading(view, url)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val _listener = listener.get()
        // This overload reduces the request to its URL string, so the listener has one signature
        // for both overloads. A null request gives the listener a null url.
        return _listener?.shouldOverrideUrlLoading(view, request?.url?.toString())
            ?: super.shouldOverrideUrlLoading(view, request)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        ZLog.info("Started loading page, url=$url")
        listener.get()?.onPageStarted(view, url, favicon)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        ZLog.info("Finished loading page, url=$url")
        listener.get()?.onPageFinished(view, url)
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        ZLog.warn("Webview received ssl error")
        val _listener = listener.get()
        // With no listener, the call goes to the default implementation, which cancels the load
        // instead of proceeding past the SSL error.
        if (_listener != null) {
            _listener.onReceivedSslError(view, handler, error)
        } else {
            super.onReceivedSslError(view, handler, error)
        }
    }

    override fun onRenderProcessGone(
        view: WebView,
        detail: RenderProcessGoneDetail
    ): Boolean {
        if (!detail.didCrash()) {
            // renderer was killed because the system ran out of memory. We can log this as an
            // OOM kill, route the WebView to clean up, and carry on

            ZLog.warn("Webview render process gone due to memory issue")
            ZillowTelemetryUtil.logException(OutOfMemoryError("Webview ran out of memory"))
        } else {
            // view.url is read from the dead WebView only to label the log entry and the telemetry
            // exception.
            ZLog.error("Webview render process crashed while loading: ${view.url}")
            ZillowTelemetryUtil.logException(Exception("Webview crashed while loading: ${view.url}"))
        }

        // Remove the dead WebView from its parent and report the loss as handled.
        val parent = view.parent
        if (parent != null && parent is ViewGroup) {
            parent.removeView(view)
        }

        // Returning true tells the system the app handled the renderer loss, so the app process is
        // not killed. The removed WebView must not be used again.
        return true
    }
}
