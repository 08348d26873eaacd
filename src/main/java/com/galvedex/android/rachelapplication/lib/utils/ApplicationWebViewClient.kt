package com.galvedex.android.rachelapplication.lib.utils

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The web view client of the application's web pages (terms, income documents, screening payment
 * and reports). Each screen names the callbacks it needs; all are optional:
 * - page start and end: onShowLoaderCallback / onHideLoaderCallback, onPageLoadStart /
 *   onPageLoadEnd (or onPageLoadFinish), onLoadStart / onLoadEnd, onLoadingStarted /
 *   onLoadingFinished, run for every main page;
 * - the trusted page: with a url (or loadUrl), onTrustedRequestLoad / onTrustedRequestComplete run
 *   only for pages of that url's host and path;
 * - failures: onPageLoadFailure, onErrorReceived and onTrustedRequestError run when the main page
 *   fails to load (for onTrustedRequestError, the trusted page);
 * - session: when the trusted page answers 401 or 403, the session check the screen gives
 *   (getValidSessionToken, urlHandler or onMissingRequiredFields, a suspend call that answers
 *   whether the signed-in session is valid, refreshing it when it can) runs in the screen's scope;
 *   the page reloads when it answers true, and the failure callbacks run when it answers false.
 */
class ApplicationWebViewClient(
    url: String? = null,
    loadUrl: String? = null,
    coroutineScope: CoroutineScope? = null,
    scope: CoroutineScope? = null,
    getValidSessionToken: (suspend () -> Boolean)? = null,
    urlHandler: (suspend () -> Boolean)? = null,
    onMissingRequiredFields: (suspend () -> Boolean)? = null,
    onShowLoaderCallback: (() -> Unit)? = null,
    onHideLoaderCallback: (() -> Unit)? = null,
    onPageLoadStart: (() -> Unit)? = null,
    onPageLoadEnd: (() -> Unit)? = null,
    onPageLoadFinish: (() -> Unit)? = null,
    onPageLoadFailure: (() -> Unit)? = null,
    onLoadStart: (() -> Unit)? = null,
    onLoadEnd: (() -> Unit)? = null,
    onLoadingStarted: (() -> Unit)? = null,
    onLoadingFinished: (() -> Unit)? = null,
    onErrorReceived: (() -> Unit)? = null,
    private val onTrustedRequestLoad: (() -> Unit)? = null,
    private val onTrustedRequestComplete: (() -> Unit)? = null,
    private val onTrustedRequestError: (() -> Unit)? = null,
) : WebViewClient() {

    private val trustedUrl: Uri? = (url ?: loadUrl)?.let(Uri::parse)
    private val sessionScope = coroutineScope ?: scope
    private val sessionCheck = getValidSessionToken ?: urlHandler ?: onMissingRequiredFields
    private val onStart = listOfNotNull(onShowLoaderCallback, onPageLoadStart, onLoadStart, onLoadingStarted)
    private val onEnd = listOfNotNull(onHideLoaderCallback, onPageLoadEnd, onPageLoadFinish, onLoadEnd, onLoadingFinished)
    private val onFailure = listOfNotNull(onPageLoadFailure, onErrorReceived)

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        onStart.forEach { it() }
        if (isTrusted(url)) onTrustedRequestLoad?.invoke()
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        onEnd.forEach { it() }
        if (isTrusted(url)) onTrustedRequestComplete?.invoke()
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        if (request?.isForMainFrame == true) failed(request.url?.toString())
    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        super.onReceivedHttpError(view, request, errorResponse)
        if (request?.isForMainFrame != true) return
        val requestUrl = request.url?.toString()
        val status = errorResponse?.statusCode ?: 0
        val check = sessionCheck
        val checkScope = sessionScope
        if ((status == HTTP_UNAUTHORIZED || status == HTTP_FORBIDDEN) && isTrusted(requestUrl) &&
            check != null && checkScope != null
        ) {
            checkScope.launch {
                if (check()) view?.reload() else failed(requestUrl)
            }
        } else {
            failed(requestUrl)
        }
    }

    private fun failed(url: String?) {
        onFailure.forEach { it() }
        if (isTrusted(url)) onTrustedRequestError?.invoke()
    }

    /** A page of the trusted url's host and path (its query may differ). No trusted url: none. */
    private fun isTrusted(url: String?): Boolean {
        val trusted = trustedUrl ?: return false
        val page = url?.let(Uri::parse) ?: return false
        return page.host == trusted.host && page.path == trusted.path
    }

    private companion object {
        const val HTTP_UNAUTHORIZED = 401
        const val HTTP_FORBIDDEN = 403
    }
}
