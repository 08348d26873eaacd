/*
 * Builds the showcase hub-and-spoke screen from a view model's layout state, stacking inside one
 * Box the spoke stream, a toolbar header, a footer chosen by window width, and a fading fullscreen
 * video overlay. The header and footer report their measured pixel heights into remembered state,
 * and those heights are fed back to the stream as top and bottom insets. A destination listener on
 * the spoke NavController records whether a spoke (upper layer) is open. That flag, together with
 * the footer flag set by OnOpenSpoke events, decides the footer padding and footer button
 * visibility.
 */
package com.galvedex.android.showcase.impl.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.galvedex.android.compose.common.LocalSafeM3WindowSizeClass
import com.galvedex.android.hdp.datachip.ui.event.OnChipExpansionChanged
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.compose.HdpHubAndSpokeLayout
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.OnOpenSpoke
import com.galvedex.android.showcase.impl.ShowcaseFullscreenBackHandler
import com.galvedex.android.showcase.impl.event.ShowcaseScreenEvent
import com.galvedex.android.showcase.impl.state.ShowcaseHdpLayoutState
import com.galvedex.android.showcase.impl.viewmodel.ShowcaseHdpViewModel

@Composable
fun ShowcaseHdpScreenLayout(
    hdpComposableViewModelFactory: ViewModelProvider.Factory,
    showcaseHdpViewModel: ShowcaseHdpViewModel = viewModel(factory = hdpComposableViewModelFactory),
    spokeNavController: NavHostController
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, and
    // reading .value here recomposes this function on each new state.
    val showcaseHdpLayoutState = showcaseHdpViewModel.showcaseHdpLayoutState.collectAsStateWithLifecycle().value

    // Nothing is shown until the layout state is available
    showcaseHdpLayoutState?.let {
        // The handler is a method reference, so every event raised anywhere in the layout ends in
        // the view model's onHdpUserEvent.
        ShowcaseHdpLayoutContent(
            state = it,
            eventHandler = showcaseHdpViewModel::onHdpUserEvent,
            spokeNavController = spokeNavController
        )
    }
}

@Composable
fun ShowcaseHdpLayoutContent(
    state: ShowcaseHdpLayoutState,
    eventHandler: (HdpUserEvent) -> Unit,
    spokeNavController: NavHostController,
) {
    // The back handler gets the same fullscreen state and handler, so back presses while
    // fullscreen are routed as events too.
    ShowcaseFullscreenBackHandler(fullscreenVideoLayoutState = state.fullscreenVideoLayoutState, showcaseFullscreenEventHandler = eventHandler)
    // Heights are in pixels and start at 0 until the header and footer report their first
    // measurement, so the first frame is laid out with no insets.
    var headerContentHeightPx by remember { mutableIntStateOf(0) }
    var footerContentHeightPx by remember { mutableIntStateOf(0) }
    var footerBottomPadding by remember { mutableIntStateOf(0) }

    // isFooterVisible comes from OnOpenSpoke.showConnectionsCtas; isHdpUpperLayerVisible comes
    // from the nav destination listener below.
    var isFooterVisible by remember { mutableStateOf(true) }
    var isHdpUpperLayerVisible by remember { mutableStateOf(false) }

    // Derived on every recomposition: with a spoke open whose CTAs are hidden the padding is 0,
    // otherwise it equals the footer height, e.g. 180 px.
    footerBottomPadding = if (isHdpUpperLayerVisible && !isFooterVisible) 0 else footerContentHeightPx

    // Updated by OnChipExpansionChanged events from the stream; any value other than DEFAULT is
    // passed to the footer as hasBottomSheetBehavior = true.
    val bottomSheetBehavior = remember {
        mutableStateOf<BottomSheetExpansionBehavior>(BottomSheetExpansionBehavior.DEFAULT)
    }
    // The default (media stream) layout is used on compact width screens
    val useDefaultLayout =
        LocalSafeM3WindowSizeClass.current?.widthSizeClass == WindowWidthSizeClass.Compact

    // Keyed on useDefaultLayout, so the displayed event fires on first composition and again
    // whenever the width crosses the compact boundary. Its first argument is true for the
    // large-screen layout, which is also used when no window size class is provided.
    LaunchedEffect(useDefaultLayout) {
        eventHandler(
            ShowcaseScreenEvent.OnShowcaseHdpDisplayed(
                !useDefaultLayout,
                state.showcaseTierName,
            )
        )
    }
    Box(modifier = Modifier.fillMaxSize()) {
        // Kept as a lambda so the hub layout can place it as its content while it still reads the
        // latest header height and footer padding.
        val streamLayout: @Composable () -> Unit = {
            ShowcaseStreamLayout(
                useDefaultLayout = useDefaultLayout,
                showcaseHdpLayoutState = state,
                eventHandler = eventHandler,
                headerContentHeightPx = headerContentHeightPx,
                footerBottomPadding = footerBottomPadding,
                bottomSheetExpansionStateHandler = {
                    bottomSheetBehavior.value = it
                },
                isFooterButtonVisibleHandler = {
                    isFooterVisible = it
                }
            )
        }
        // Keyed on Unit, so the listener is added once when this enters composition and removed in
        // onDispose.
        DisposableEffect(Unit) {
            // Any route other than the stream start destination counts as an upper layer. This
            // string must match contentDestination passed below.
            val onDestinationChanged = NavController.OnDestinationChangedListener { _, destination, _ ->
                isHdpUpperLayerVisible = destination.route != "hdp.media_stream"
            }

            // NavController calls a newly added listener at once with the current destination if
            // there is one, so the flag is set without waiting for a navigation.
            spokeNavController.addOnDestinationChangedListener(onDestinationChanged)

            onDispose {
                spokeNavController.removeOnDestinationChangedListener(onDestinationChanged)
            }
        }
        // A null module list passes a null list to the hub layout.
        val streamSpokes =
            state.showcaseHdpModulesState.combinedOrderedModuleTypesList?.map { it.type }
        // The header height and footer padding become the start and end insets, and
        // contentDestination must equal the route the listener compares against.
        HdpHubAndSpokeLayout(
            list = streamSpokes,
            startContentInset = headerContentHeightPx,
            endContentInset = footerBottomPadding,
            spokeNavController = spokeNavController,
            eventHandler = eventHandler,
            contentDestination = "hdp.media_stream",
            content = {
                streamLayout()
            }
        )
        // The toolbar is enabled only while a spoke route is showing, since it receives
        // isHdpUpperLayerVisible.
        ShowcaseHdpHeaderContent(
            showcaseHdpLayoutState = state,
            eventHandler = eventHandler,
            onHeaderContentMeasured = { headerContentHeightPx = it.size.height },
            isFooterButtonVisible = isHdpUpperLayerVisible
        )

        // Both branches compute the same flags and differ only in the footer composable. On the
        // hub the button is always shown; on a spoke it follows showConnectionsCtas.
        if (useDefaultLayout) {
            val hasBottomSheetBehavior = bottomSheetBehavior.value != BottomSheetExpansionBehavior.DEFAULT
            val showFooterButton = !isHdpUpperLayerVisible || isFooterVisible
            ShowcaseHdpFooterContent(
                state,
                hasBottomSheetBehavior,
                showFooterButton,
                eventHandler,
                { footerContentHeightPx = it }
            )
        } else {
            val hasBottomSheetBehavior = bottomSheetBehavior.value != BottomSheetExpansionBehavior.DEFAULT
            val showFooterButton = !isHdpUpperLayerVisible || isFooterVisible
            ShowcaseLargeScreenFooterContent(
                state,
                hasBottomSheetBehavior,
                showFooterButton,
                eventHandler,
                { footerContentHeightPx = it }
            )
        }
        // Drawn last in the Box, so the fullscreen overlay sits above the stream, header and
        // footer.
        val fullscreenVideoLayoutState = state.fullscreenVideoLayoutState
        AnimatedVisibility(
            visible = fullscreenVideoLayoutState.isFullscreen(),
            enter = fadeIn(tween()),
            exit = fadeOut(tween()),
        ) {
            // If no fullscreen provider is set, the overlay animates but draws nothing.
            fullscreenVideoLayoutState.fullscreenProvider?.Fullscreen()
        }
    }
}

@Composable
private fun ShowcaseStreamLayout(
    useDefaultLayout: Boolean,
    showcaseHdpLayoutState: ShowcaseHdpLayoutState,
    eventHandler: (HdpUserEvent) -> Unit,
    headerContentHeightPx: Int,
    footerBottomPadding: Int,
    bottomSheetExpansionStateHandler: (BottomSheetExpansionBehavior) -> Unit,
    isFooterButtonVisibleHandler: (Boolean) -> Unit,
) {
    // While fullscreen the stream is not composed at all, and the overlay in the parent takes its
    // place.
    if (showcaseHdpLayoutState.fullscreenVideoLayoutState.isFullscreen()) return

    // Updates the parent's state for the two event types it cares about, then forwards every
    // event, handled ones included, to the outer handler.
    val handleHdpUserEvent = { event: HdpUserEvent ->
        when (event) {
            is OnChipExpansionChanged -> {
                bottomSheetExpansionStateHandler(event.behavior)
            }

            is OnOpenSpoke -> {
                isFooterButtonVisibleHandler(event.showConnectionsCtas)
            }

            else -> {}
        }
        eventHandler(event)
    }

    // The compact layout gets both the top and bottom padding, while the large-screen layout
    // receives only the bottom inset and never the header height.
    if (useDefaultLayout) {
        ShowcaseMediaStreamLayout(
            state = showcaseHdpLayoutState.showcaseHdpModulesState,
            topPadding = headerContentHeightPx,
            bottomPadding = footerBottomPadding,
            hasMedia = true,
            modifier = Modifier.testTag("media-stream layout"),
            eventHandler = { event ->
                handleHdpUserEvent(event)
            }
        )
    } else {
        SingleColumnShowcaseHdpLayout(
            modifier = Modifier.testTag("large screen layout"),
            state = showcaseHdpLayoutState.showcaseHdpModulesState,
            bottomInsetPx = footerBottomPadding,
            eventHandler = { event ->
                handleHdpUserEvent(event)
            }
        )
    }
}

@Composable
private fun ShowcaseHdpHeaderContent(
    showcaseHdpLayoutState: ShowcaseHdpLayoutState,
    eventHandler: (HdpUserEvent) -> Unit,
    onHeaderContentMeasured: (LayoutCoordinates) -> Unit,
    isFooterButtonVisible: Boolean,
) {
    // With no toolbar provider no header is drawn, and the header height keeps its last value (0
    // at first). onGloballyPositioned sits outside windowInsetsPadding, so the reported height
    // includes the status bar padding.
    showcaseHdpLayoutState.showcaseHdpToolbarProvider?.BuildShowcaseHdpToolbar(
        modifier = Modifier
            .onGloballyPositioned { layoutCoordinates ->
                onHeaderContentMeasured(layoutCoordinates)
            }
            .testTag("media-stream toolbar")
            .windowInsetsPadding(WindowInsets.statusBars),
        eventHandler = eventHandler,
        enabled = isFooterButtonVisible,
    )
}
