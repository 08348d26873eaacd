/*
 * Renders a module through HdpUiModule, sending web view module types to their own GetComposable
 * along with the web-specific callbacks. isEnabled becomes isVisible, getOffset becomes
 * visibleOffset and shouldShow becomes isModuleVisible.
 */
package com.galvedex.android.hdp.framework.ui.webview

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.compose.HdpUiModule
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.HdpWebViewEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.module.HdpWebViewModuleType

/**
 * dividerSize defaults to the hero_divider_size dimension resource, and keepAlive is only passed
 * on to GetComposable.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
public fun HdpWebEnabledUiModule(
    moduleType: HdpModuleType,
    expansionState: BottomSheetExpansionBehavior,
    isEnabled: Boolean,
    eventHandler: (HdpUserEvent) -> Unit,
    modifier: Modifier = Modifier,
    sheetModifier: Modifier = Modifier,
    dividerSize: Dp = dimensionResource(R.dimen.hero_divider_size),
    onBoundsChanged: ((Int, Int) -> Unit)? = null,
    onModuleExpanded: (Int) -> Unit,
    onWebViewEvent: ((HdpWebViewEvent) -> Unit)? = null,
    webViewRetriever: WebViewRetriever? = null,
    getOffset: (() -> Float)? = null,
    shouldShow: (() -> Boolean)? = null,
    keepAlive: Boolean = false,
) {
    // remember keeps one lambda instance across recompositions, so HdpUiModule gets a stable
    // useCustomContent predicate that is true only for HdpWebViewModuleType.
    val moduleFilter = remember {
        { moduleType: HdpModuleType ->
            moduleType is HdpWebViewModuleType
        }
    }
    // In the content lambda the safe cast gives null for other module types, so nothing is drawn
    // for them here. onBoundsChanged serves as both onScroll and onSizeChange, and modifier goes
    // to both the module and the web composable.
    HdpUiModule(
        moduleType = moduleType,
        expansionState = expansionState,
        isVisible = isEnabled,
        eventHandler = eventHandler,
        modifier = modifier,
        contentModifier = sheetModifier,
        dividerSize = dividerSize,
        onScroll = onBoundsChanged,
        onModuleExpanded = onModuleExpanded,
        visibleOffset = getOffset,
        isModuleVisible = shouldShow,
        useCustomContent = moduleFilter,
    ) { moduleType ->
        (moduleType as? HdpWebViewModuleType)?.GetComposable(
            expansionState = expansionState,
            eventHandler = eventHandler,
            modifier = modifier,
            onSizeChange = onBoundsChanged,
            onModuleExpanded = onModuleExpanded,
            onWebViewEvent = onWebViewEvent,
            webViewRetriever = webViewRetriever,
            keepAlive = keepAlive,
        )
    }
}
