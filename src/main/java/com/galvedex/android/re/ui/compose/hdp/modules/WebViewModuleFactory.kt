package com.galvedex.android.re.ui.compose.hdp.modules

import com.galvedex.android.re.ui.compose.hdp.webview.HdpWebViewState

/**
 * Builds the WebView module that shows a web view state on the HDP.
 */
interface WebViewModuleFactory {
    fun create(hdpWebViewState: HdpWebViewState): WebViewModule
}
