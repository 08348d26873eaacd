package com.galvedex.android.hdp.framework.ui.webview

import android.content.Context
import android.webkit.WebView

/**
 * Hands a web view module its WebView; [configure] runs on a newly created view.
 */
fun interface WebViewRetriever {
    fun getWebView(context: Context, configure: (WebView) -> Unit): WebView
}
