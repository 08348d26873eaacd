package com.galvedex.android.ui.base

import android.webkit.WebView

/**
 * Told by [ZillowWebViewFragment] when a page has finished loading and when the web view closes.
 */
interface WebViewFragmentListener {
    fun onWebViewPageFinished(webView: WebView?, url: String?)

    fun onWebViewClosed()
}
