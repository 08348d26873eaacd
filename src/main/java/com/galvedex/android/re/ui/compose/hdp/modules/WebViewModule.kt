/*
 * Wraps an HdpWebViewState as an HDP page module drawn by HdpWebViewContainer. Its key comes from
 * the state's login flag and URL, its margin is a hairline, and its composable passes the host's
 * resize and web view callbacks to the container.
 */
package com.galvedex.android.re.ui.compose.hdp.modules

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.HdpWebViewEvent
import com.galvedex.android.hdp.framework.ui.module.HdpWebViewModuleType
import com.galvedex.android.hdp.framework.ui.webview.WebViewRetriever
import com.galvedex.android.re.ui.compose.hdp.webview.HdpWebViewContainer
import com.galvedex.android.re.ui.compose.hdp.webview.HdpWebViewState

data class WebViewModule(val hdpWebViewState: HdpWebViewState) : HdpWebViewModuleType {
    override fun getHdpUiModuleKey(index: Int): String {
        // Login state and URL are both part of the key, so a change to either gives a different
        // key.
        return "$moduleTypeName logged_in=${hdpWebViewState.isUserLoggedIn} url={${hdpWebViewState.url}"
    }

    @Composable
    override fun getHdpUiModuleMargin(): Dp {
        return Dp.Hairline
    }

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleResized: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit,
        onWebViewEvent: ((HdpWebViewEvent) -> Unit)?,
        retriever: WebViewRetriever?,
        isFullScreen: Boolean,
    ) {
        // Resize callbacks pass straight through. The web view callback is wrapped in a lambda
        // remembered per onWebViewEvent, so the container keeps the same function until that
        // callback changes, and events are dropped while it is null.
        HdpWebViewContainer(
            modifier = modifier.defaultTestTag(),
            onHeightChanged = onModuleResized,
            hdpWebViewState = hdpWebViewState,
            retriever = retriever,
            isLoading = isFullScreen,
            onWebViewEvent = remember<(HdpWebViewEvent) -> Unit>(onWebViewEvent) {
                { event -> onWebViewEvent?.invoke(event) }
            },
        )
    }
}
