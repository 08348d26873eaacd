/*
 * Builds the off-market HDP screen from a view model's layout state as one Box holding a
 * hub-and-spoke module list, a toolbar drawn over it and an optional call-to-action bar.
 * OffMarketHdpScreenLayout collects the state and passes view model callbacks through
 * OffMarketHdpLayoutContent to OffMarketHdpHubAndSpoke, which holds the shared local state. The
 * measured heights of the toolbar and CTA bar come back as top padding and bottom space for the
 * module list. Navigation on spokeNavController decides whether the CTA bar shows and whether
 * OnOpenSpoke events are forwarded. The spoke content turns on edge-to-edge and passes WebView
 * console messages to checkWebviewError.
 */
package com.galvedex.android.off.market.hdp.view.impl.layout

import android.graphics.Color
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.activity.enableEdgeToEdge
import androidx.activity.SystemBarStyle
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.cta.ui.HdpCtaButtonBar
import com.galvedex.android.hdp.datachip.ui.event.OnChipExpansionChanged
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.ModuleListState
import com.galvedex.android.hdp.framework.ui.compose.HdpHubAndSpokeLayout
import com.galvedex.android.hdp.framework.ui.compose.LockPortraitModeOnCompactScreens
import com.galvedex.android.hdp.framework.ui.compose.pxToDp
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.HdpWebViewEvent
import com.galvedex.android.hdp.framework.ui.event.OnOpenSpoke
import com.galvedex.android.hdp.framework.ui.toolbar.HdpToolbar
import com.galvedex.android.hdp.framework.ui.toolbar.ToolBarContentColor
import com.galvedex.android.off.market.hdp.view.impl.state.OffMarketHdpLayoutState
import com.galvedex.android.off.market.hdp.view.impl.viewmodel.OffMarketHdpViewModelV2
import com.galvedex.android.re.ui.compose.hdp.HdpWebEnabledScrollingModules

/**
 * hdpViewModel defaults to a view model obtained from the nearest ViewModelStoreOwner, so
 * hdpComposableViewModelFactory only matters when no instance is passed and none exists yet.
 */
@Composable
public fun OffMarketHdpScreenLayout(
    hdpComposableViewModelFactory: ViewModelProvider.Factory,
    hdpViewModel: OffMarketHdpViewModelV2 =
        viewModel(factory = hdpComposableViewModelFactory),
    spokeNavController: NavHostController,
) {
    LockPortraitModeOnCompactScreens()

    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, and
    // reading value here makes this composable recompose on each new state.
    val layoutState = hdpViewModel.hdpLayoutState.collectAsStateWithLifecycle().value

    // Nothing is drawn while hdpLayoutState is null, so the screen stays blank until the first
    // non-null state arrives.
    if (layoutState != null) {
        OffMarketHdpLayoutContent(
            state = layoutState,
            webViewEventHandler = hdpViewModel::onHdpWebViewEvent,
            eventHandler = hdpViewModel::onHdpUserEvent,
            onShouldOverrideUrlLoading = hdpViewModel::onShouldOverrideUrlLoading,
            spokeNavController = spokeNavController,
            checkWebviewError = hdpViewModel::checkWebviewError
        )
    }
}

@Composable
private fun OffMarketHdpHubAndSpoke(
    state: OffMarketHdpLayoutState,
    webViewEventHandler: (HdpWebViewEvent) -> Unit,
    eventHandler: (HdpUserEvent) -> Unit,
    onShouldOverrideUrlLoading: (String) -> Boolean,
    spokeNavController: NavHostController,
    checkWebviewError: (String) -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .testTag("TEST_TAG_FOR_OFF_MARKET_HDP_SCREEN_LAYOUT"),
        contentAlignment = Alignment.TopStart,
    ) {
        // Pixel heights measured at runtime, the toolbar's by onGloballyPositioned and the CTA
        // bar's by onHeightChanged; both stay 0 until measured, and the CTA height stays 0 if
        // there is no bar.
        val toolbarHeightPx = remember { mutableIntStateOf(0) }
        val bottomSpacePx = remember { mutableIntStateOf(0) }
        val ctaBarHeightPx = remember { mutableIntStateOf(0) }
        // Holds the last chip expansion reported by the modules; any value other than DEFAULT
        // gives the CTA bar elevation.
        val sheetExpansion = remember {
            mutableStateOf(BottomSheetExpansionBehavior.DEFAULT)
        }
        // True whenever the spoke destination route is not "hdp.media_stream"; it goes to the
        // toolbar as isSpoke and, together with showConnectionsCtas, controls the CTA bar.
        val isHubRoute = remember { mutableStateOf(false) }
        // Taken from the last forwarded OnOpenSpoke event; it starts true, so the CTA bar is
        // visible before any spoke opens.
        val showConnectionsCtas = remember { mutableStateOf(true) }
        // Set from the current back stack entry; while true, OnOpenSpoke events are ignored.
        val isHubRouteFromEntry = remember { mutableStateOf(false) }

        // Recomputed on every recomposition, overriding what onHeightChanged wrote: with a 120px
        // CTA bar, isHubRoute true and showConnectionsCtas false give 0, and any other combination
        // gives 120, matching the CTA bar's isVisible rule.
        bottomSpacePx.value = if (isHubRoute.value && showConnectionsCtas.value.not()) 0
        else ctaBarHeightPx.value

        // Keyed on Unit, the listener is added once when this enters composition and removed on
        // dispose, so spokeNavController keeps no reference to this state after the screen leaves.
        DisposableEffect(Unit) {
            val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
                isHubRoute.value = destination.route != "hdp.media_stream"
                // The back stack collector below also writes this flag on the same navigation, so
                // the value that stands is whichever write happens last.
                isHubRouteFromEntry.value = false
            }
            spokeNavController.addOnDestinationChangedListener(listener)
            onDispose {
                spokeNavController.removeOnDestinationChangedListener(listener)
            }
        }

        ListenForNavigationEvents(
            spokeNavController,
            processBackStackEntry = { backStackEntry ->
                // Any entry other than the media stream stops OnOpenSpoke from being handled.
                isHubRouteFromEntry.value = backStackEntry.destination.route != "hdp.media_stream"
            }
        )
        // The hub lists orderedModuleTypes with the measured toolbar height and bottom space as
        // insets. The content lambda is shown for the "hdp.media_stream" destination and lists hub
        // modules followed by media modules, where orEmpty turns a null list into no modules, so
        // two null lists give an empty ModuleListState.
        HdpHubAndSpokeLayout(
            list = state.hdpModulesState.orderedModuleTypes?.moduleList,
            startContentInset = toolbarHeightPx.value,
            endContentInset = bottomSpacePx.value,
            spokeNavController = spokeNavController,
            eventHandler = eventHandler,
            contentDestination = "hdp.media_stream",
            content = {
                // When we expand this spoke then we want to enable edge to edge!
                EnableEdgeToEdge(activity = LocalActivity.current as? ComponentActivity)
                val allModules = ModuleListState(
                    state.hdpModulesState.orderedModuleTypes?.moduleList.orEmpty() +
                            state.hdpModulesState.mediaOrderedModuleTypes?.moduleList.orEmpty()
                )

                HdpWebEnabledScrollingModules(
                    state = allModules,
                    bottomSheetExpansionBehavior = BottomSheetExpansionBehavior.EXPANDED,
                    modifier = Modifier
                        .testTag("TEST_TAG_OFF_MEDIA_STREAM_LAYOUT")
                        .padding(bottom = pxToDp(bottomSpacePx.value).dp),
                    contentPadding = PaddingValues(top = pxToDp(toolbarHeightPx.value).dp),
                    eventHandler = { event ->
                        if (event is OnChipExpansionChanged) {
                            // Chip expansion is kept locally and is never forwarded to
                            // eventHandler.
                            sheetExpansion.value = event.behavior
                        } else if (event is OnOpenSpoke) {
                            // While isHubRouteFromEntry is true, OnOpenSpoke is dropped entirely,
                            // including its showConnectionsCtas value. Otherwise that value is
                            // stored before forwarding, so CTA visibility and bottom space change
                            // on the next recomposition.
                            if (isHubRouteFromEntry.value.not()) {
                                showConnectionsCtas.value = event.showConnectionsCtas
                                eventHandler(event)
                            }
                        } else {
                            // Every other event goes to the caller's handler unchanged.
                            eventHandler(event)
                        }
                    },
                    webViewEventHandler = webViewEventHandler,
                    shouldOverrideUrl = onShouldOverrideUrlLoading,
                    client = getWebChromeClient(checkWebviewError = checkWebviewError)
                )
            },
        )

        val hdpToolbarState = state.hdpToolbarState
        // Declared after the module list, so the Box draws the toolbar on top of it; the list's
        // top content padding equals the toolbar height to keep its first items clear.
        HdpToolbar(
            state = hdpToolbarState,
            modifier = Modifier
                .onGloballyPositioned {
                    // onGloballyPositioned comes first in the chain, so the reported height
                    // includes the paddings, status bar inset and fixed height applied after it.
                    toolbarHeightPx.value = it.size.height
                }
                .padding(top = Constellation.size.spacing.default)
                .padding(horizontal = Constellation.size.spacing.default)
                .windowInsetsPadding(WindowInsets.statusBars)
                .height(Constellation.size.dimension.action.lg)
                .semantics {
                    // With traversalIndex -1f on a traversal group, accessibility services visit
                    // the toolbar before the module list even though it is declared later.
                    isTraversalGroup = true
                    traversalIndex = -1f
                }
                .testTag("TEST_TAG_OFF_MARKET_HDP_TOOLBAR"),
            isSpoke = isHubRoute.value,
            toolbarContentColor = { ToolBarContentColor.GRAY },
            eventHandler = eventHandler,
        )

        val ctaButtonBarState = state.hdpModulesState.ctaButtonBarState

        // With no CTA state no bar is drawn, ctaBarHeightPx stays 0 and the module list gets no
        // bottom space.
        if (ctaButtonBarState != null) {
            // Visibility uses the same condition as the bottom space calculation, and elevation
            // appears once sheetExpansion leaves DEFAULT.
            HdpCtaButtonBar(
                ctaButtonBarState = ctaButtonBarState,
                isVisible = isHubRoute.value.not() || showConnectionsCtas.value,
                horizontalPadding = Constellation.size.spacing.tight,
                hasElevation = sheetExpansion.value != BottomSheetExpansionBehavior.DEFAULT,
                eventHandler = eventHandler,
                onHeightChanged = {
                        ctaBarHeight: Int ->
                    if (isHubRoute.value.not() || showConnectionsCtas.value) {
                        // Only a visible bar claims bottom space, but its height is always stored
                        // so the calculation above can reuse it when the bar becomes visible
                        // again.
                        bottomSpacePx.value = ctaBarHeight
                    }
                    ctaBarHeightPx.value = ctaBarHeight
                },
            )
        }
    }
}

/**
 * Takes a ready state and handlers rather than a view model and forwards them unchanged to the
 * hub-and-spoke layout.
 */
@Composable
public fun OffMarketHdpLayoutContent(
    state: OffMarketHdpLayoutState,
    webViewEventHandler: (HdpWebViewEvent) -> Unit,
    eventHandler: (HdpUserEvent) -> Unit,
    onShouldOverrideUrlLoading: (String) -> Boolean,
    spokeNavController: NavHostController,
    checkWebviewError: (String) -> Unit
) {
    OffMarketHdpHubAndSpoke(
        state = state,
        webViewEventHandler = webViewEventHandler,
        eventHandler = eventHandler,
        onShouldOverrideUrlLoading = onShouldOverrideUrlLoading,
        spokeNavController = spokeNavController,
        checkWebviewError = checkWebviewError
    )
}

@Composable
private fun ListenForNavigationEvents(
    spokeNavController: NavHostController,
    processBackStackEntry: (NavBackStackEntry) -> Unit,
) {
    // Keyed on Unit, collection starts once when this enters composition and is cancelled when it
    // leaves.
    LaunchedEffect(Unit) {
        // Report each entry as it becomes the current one
        spokeNavController.currentBackStackEntryFlow.collect { processBackStackEntry(it) }
    }
}

@Composable
private fun EnableEdgeToEdge(
    activity: ComponentActivity?
) {
    // Calls enableEdgeToEdge() outside of the composition phase
    LaunchedEffect(Unit) {
        // Runs when the spoke content first composes and does nothing if LocalActivity is not a
        // ComponentActivity; SystemBarStyle.dark with a transparent color leaves the status bar
        // see-through with light icons.
        activity?.enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.dark(Color.TRANSPARENT),
        )
    }
}

/**
 * Builds a new client object on each call, so each recomposition of the spoke content passes a
 * fresh instance to the module list.
 */
private fun getWebChromeClient(checkWebviewError: (String) -> Unit) =
    object : WebChromeClient() {
        override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
            // The text of every console message is passed on, not only errors, and messages with
            // null content are skipped.
            consoleMessage?.message()?.let { checkWebviewError(it) }
            // Returning the base result keeps WebChromeClient's default handling of the message.
            return super.onConsoleMessage(consoleMessage)
        }
    }
