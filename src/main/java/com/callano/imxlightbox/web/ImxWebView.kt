package com.callano.imxlightbox.web

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * The lightbox's WebView: the page is a script application, so JavaScript and DOM storage are on.
 */
@SuppressLint("SetJavaScriptEnabled")
class ImxWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs) {

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
    }
}
