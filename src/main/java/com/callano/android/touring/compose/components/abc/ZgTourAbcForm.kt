/*
 * Hosts a WebView inside Compose: the factory builds it once, with JavaScript and DOM storage on,
 * a client that forwards page start, page finish and load errors, and a first load of the url.
 * Later recompositions load the url again only when it differs from the page the WebView reports.
 */
package com.callano.android.touring.compose.components.abc

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/**
 * Shows the ABC web form at [url] in a WebView, telling [formLoadingUpdated] when its page starts
 * and finishes loading, and [onAbcError] when the page fails to load.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun ZgTourAbcForm(
    url: String,
    formLoadingUpdated: (ZgTourAbcFormLoadingState) -> Unit,
    onAbcError: (request: WebResourceRequest, error: WebResourceError) -> Unit,
    modifier: Modifier = Modifier,
) {
    // rememberUpdatedState lets the client, created once in the factory, call the latest callbacks
    // passed in rather than those of the first composition.
    val onLoading by rememberUpdatedState(formLoadingUpdated)
    val onError by rememberUpdatedState(onAbcError)
    AndroidView(
        modifier = modifier.fillMaxWidth(),
        factory = { context ->
            WebView(context).apply {
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                webViewClient = object : WebViewClient() {
                    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                        onLoading(ZgTourAbcFormLoadingState.LOADING)
                    }

                    override fun onPageFinished(view: WebView?, url: String?) {
                        onLoading(ZgTourAbcFormLoadingState.LOADED)
                    }

                    // WebView calls this for each failing request, which may be a subresource
                    // rather than the main page, so onAbcError can be told more than once per
                    // load.
                    override fun onReceivedError(
                        view: WebView?,
                        request: WebResourceRequest,
                        error: WebResourceError
                    ) {
                        onError(request, error)
                    }
                }
                loadUrl(url)
            }
        },
        update = { webView ->
            if (webView.url != url) {
                webView.loadUrl(url)
            }
        },
    )
}
