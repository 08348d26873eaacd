package com.galvedex.android.inbox.resources.impl.ui.detail

import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.MutableState

/**
 * Web view client of the resource detail screen: shows the web view and ends [loading] once the
 * page has loaded, and hands a failed load of [resourceUrl] to [callback].
 */
internal class ResourcesDetailWebViewClient(
    private val loading: MutableState<Boolean>,
    private val callback: WebViewCallback?,
    private val resourceUrl: String,
) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        loading.value = false
        view.visibility = View.VISIBLE
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, request, error)
        if (request.isForMainFrame) {
            callback?.onError(
                IllegalStateException("Loading $resourceUrl failed: ${error.errorCode} ${error.description}")
            )
        }
    }
}
