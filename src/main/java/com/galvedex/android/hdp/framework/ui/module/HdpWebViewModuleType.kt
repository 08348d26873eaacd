/*
 * Webview modules supply one extended GetComposable that adds a webview-event callback, a webview
 * retriever and a keepAlive flag. The generic HdpModuleType GetComposable is overridden to forward
 * to that overload with those extras switched off. Callers that only know HdpModuleType can still
 * render the module, while hosts that need webview events or reuse call the extended overload
 * directly.
 */
package com.galvedex.android.hdp.framework.ui.module

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.HdpWebViewEvent
import com.galvedex.android.hdp.framework.ui.webview.WebViewRetriever

/**
 * Module type for webview modules which may report [HdpWebViewEvent]s.
 */
public interface HdpWebViewModuleType : HdpModuleType {
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onSizeChange: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit,
    ) {
        // This passes no event callback, no retriever and keepAlive = false. Anything needing
        // HdpWebViewEvent reports or a retrieved webview must go through the eight-parameter
        // overload instead.
        GetComposable(
            expansionState,
            eventHandler,
            modifier,
            onSizeChange,
            onModuleExpanded,
            onWebViewEvent = null,
            webViewRetriever = null,
            keepAlive = false
        )
    }

    /**
     * Renders the webview module, optionally reporting webview events and reusing a retrieved webview.
     */
    @Composable
    public fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onSizeChange: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit,
        onWebViewEvent: ((HdpWebViewEvent) -> Unit)?,
        webViewRetriever: WebViewRetriever?,
        keepAlive: Boolean,
    )
}
