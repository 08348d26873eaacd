/*
 * Supplies WebViewModule instances through an injected, app-scoped binding of
 * WebViewModuleFactory.
 */
package com.galvedex.android.re.ui.compose.hdp.modules

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.re.ui.compose.hdp.webview.HdpWebViewState
import javax.inject.Inject

/**
 * Factory for WebView modules.
 */
@ContributesBinding(AppScope::class)
class WebViewModuleFactoryImpl @Inject constructor() : WebViewModuleFactory
{
    // Each call builds a new module that holds the given state, with no caching.
    override fun create(hdpWebViewState: HdpWebViewState): WebViewModule {
        return WebViewModule(hdpWebViewState = hdpWebViewState)
    }
}
