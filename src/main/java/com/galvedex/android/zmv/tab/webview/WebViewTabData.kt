package com.galvedex.android.zmv.tab.webview

import com.galvedex.android.zmv.TabData

/**
 * A media viewer tab that shows a web page (for example a third-party virtual tour) at [url],
 * under [title] when one is given.
 */
data class WebViewTabData(
    val url: WebViewUrl,
    val title: String?,
) : TabData

/**
 * The address of a page a [WebViewTabData] tab loads.
 */
@JvmInline
value class WebViewUrl(val value: String)

/**
 * This string as the address of a web-view tab.
 */
val String.webViewUrl: WebViewUrl
    get() = WebViewUrl(this)
