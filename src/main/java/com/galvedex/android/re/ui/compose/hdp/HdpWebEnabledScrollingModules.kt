/*
 * Renders a scrolling list of modules through HdpScrollingModules, with each item drawn as an
 * HdpWebEnabledUiModule that can host a web view. A single map from item key to WebView lives
 * across recompositions and is given both to the background loader for the first WebViewModule and
 * to every item's WebViewRetriever, which reads and fills it. The loader's loading callback sets
 * one flag that becomes keepAlive for every module. Scroll requests from the preloaded page are
 * turned into pixel scrolls of the shared LazyListState.
 */
package com.galvedex.android.re.ui.compose.hdp

import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.ModuleListState
import com.galvedex.android.hdp.framework.ui.compose.HdpScrollingModules
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.HdpWebViewEvent
import com.galvedex.android.hdp.framework.ui.webview.HdpWebEnabledUiModule
import com.galvedex.android.hdp.framework.ui.webview.WebViewRetriever
import com.galvedex.android.re.ui.compose.hdp.modules.WebViewModule
import com.galvedex.android.re.ui.compose.hdp.webview.HdpWebViewBackgroundLoader
import com.galvedex.android.ui.controls.ZillowWebView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * If scope is null, ScrollTo events from the preloaded web view are dropped, because that is the
 * only way this function turns them into list scrolls.
 */
@Composable
fun HdpWebEnabledScrollingModules(
    state: ModuleListState,
    bottomSheetExpansionBehavior: BottomSheetExpansionBehavior,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(),
    bottomPadding: PaddingValues = PaddingValues(),
    imageSpacing: Dp = dimensionResource(R.dimen.hero_divider_size),
    expandedIndex: Int = 0,
    listModifier: Modifier = Modifier,
    lazyListState: LazyListState = rememberLazyListState(),
    eventHandler: (HdpUserEvent) -> Unit,
    bottomSheetExpandProgress: (() -> Float)? = null,
    webViewEventHandler: ((HdpWebViewEvent) -> Unit)? = null,
    shouldOverrideUrl: ((String) -> Boolean)? = null,
    scope: CoroutineScope? = null,
    client: WebChromeClient? = null,
    scrollingEnabled: Boolean = true
) {
    // The density is captured during composition because the scroll callback later runs inside a
    // coroutine, outside any composable context.
    val localDensity = LocalDensity.current
    // The map is remembered without keys, so cached web views outlive recomposition and are keyed
    // by item key for as long as this composable stays in the tree.
    val webViewMap = remember {
        HashMap<String, WebView>()
    }
    // The flag starts true and changes only when the loader reports loading, so modules are kept
    // alive until the first report arrives.
    var webViewVisible by remember { mutableStateOf(true) }

    // Preload the first web view module in the background so it is ready before it scrolls into view
    state.moduleList.firstOrNull { it is WebViewModule }?.let {
        // The key comes from the position of the same first WebViewModule that firstOrNull found.
        // If the list has no WebViewModule, no loader is composed.
        HdpWebViewBackgroundLoader(
            hdpWebViewState = (it as WebViewModule).hdpWebViewState,
            key = it.getHdpUiModuleKey(state.moduleList.indexOfFirst { m -> m is WebViewModule }),
            webViewMap = webViewMap,
            webViewEventHandler = { event ->
                if (event is HdpWebViewEvent.ScrollTo) {
                    scope?.launch {
                        // The offset is treated as dp and converted to pixels before scrolling.
                        // For example, a yOffset of 100 at density 2.0 scrolls the list by 200 px.
                        lazyListState.scrollBy(with(localDensity) { event.yOffset.dp.toPx() })
                    }
                } else if (webViewEventHandler != null) {
                    // Any event other than ScrollTo is forwarded unchanged, or ignored when no
                    // handler was supplied.
                    webViewEventHandler(event)
                }
            },
            eventHandler = eventHandler,
            webViewIsLoading = { webViewVisible = it },
            // The web view may report a null url, which the page's handler never sees.
            shouldOverrideUrl = shouldOverrideUrl?.let { { url: String? -> url != null && it(url) } },
            client = client
        )
    }

    // bottomPadding is passed as listPadding, and listModifier as dataChipModifier.
    HdpScrollingModules(
        state = state,
        bottomSheetExpansionBehavior = bottomSheetExpansionBehavior,
        modifier = modifier,
        contentPadding = contentPadding,
        listPadding = bottomPadding,
        imageSpacing = imageSpacing,
        dataChipModifier = listModifier,
        lazyListState = lazyListState,
        eventHandler = eventHandler,
        bottomSheetExpandProgress = bottomSheetExpandProgress,
        userScrollEnabled = scrollingEnabled
    ) { moduleRenderParams ->
        val moduleType = moduleRenderParams.moduleType
        val expansionState = moduleRenderParams.expansionState
        val itemKey = moduleRenderParams.itemKey

        // Module-rendered web views send their events straight to webViewEventHandler, without the
        // ScrollTo interception used for the preloaded one.
        HdpWebEnabledUiModule(
            moduleType = moduleType,
            expansionState = expansionState,
            isEnabled = moduleRenderParams.isModuleInView,
            eventHandler = moduleRenderParams.eventHandler,
            modifier = Modifier
                .padding(horizontal = moduleType.getHdpUiModuleMargin())
                .testTag(itemKey),
            sheetModifier = moduleRenderParams.dataChipModifier,
            dividerSize = moduleRenderParams.imageSpacing,
            onBoundsChanged = moduleRenderParams.onModuleContracted,
            onModuleExpanded = moduleRenderParams.onModuleExpanded,
            onWebViewEvent = webViewEventHandler,
            webViewRetriever = remember(webViewMap, itemKey) {
                // Reuse the cached web view for this item, creating and configuring it on first use
                WebViewRetriever { context, webviewConfiguration ->
                    webViewMap[moduleRenderParams.itemKey] ?: run {
                        val webView = ZillowWebView(context)
                        // Nested scrolling is turned on so the web view's scroll gestures can take
                        // part in the surrounding list's nested scrolling.
                        ViewCompat.setNestedScrollingEnabled(webView, true)

                        // The configuration runs only when a view is created, so a view that is
                        // already cached keeps its first configuration.
                        webviewConfiguration(webView)

                        // The view is stored only after it is configured, so later lookups for
                        // this key return a view that is already set up.
                        webViewMap[moduleRenderParams.itemKey] = webView
                        webView
                    }
                }
            },
            getOffset = moduleRenderParams.bottomSheetExpandProgress,
            shouldShow = moduleRenderParams.isAtVisibleOffsetThresholdPercentage,
            keepAlive = webViewVisible
        )
    }
}
