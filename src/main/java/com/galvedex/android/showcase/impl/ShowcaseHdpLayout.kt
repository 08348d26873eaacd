/*
 * Renders a home-details showcase screen from a view model's layout state, once that state is
 * non-null. The content stacks four layers in one Box: the hub-and-spoke navigation layout, a
 * toolbar header and a CTA footer, with a fullscreen video overlay drawn after them. The header
 * and footer report their measured heights into remembered state, and that state sets the stream
 * layout's top and bottom padding. A destination listener on the spoke nav controller and
 * OnOpenSpoke events decide whether the CTA bar shows and how much footer space to reserve.
 * Compact width picks the media-stream layout; any other width picks a single-column layout.
 */
package com.galvedex.android.showcase.impl

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.galvedex.android.compose.common.ConstellationThemeBrand
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.compose.common.LocalSafeM3WindowSizeClass
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.cta.ui.HdpCtaButtonBar
import com.galvedex.android.hdp.datachip.ui.event.OnChipExpansionChanged
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.ModuleListState
import com.galvedex.android.hdp.framework.ui.compose.HdpHubAndSpokeLayout
import com.galvedex.android.hdp.framework.ui.compose.StatusBarColor
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.OnOpenSpoke
import com.galvedex.android.hdp.framework.ui.module.ModuleLocation
import com.galvedex.android.hdp.modulestate.HdpModulesState
import com.galvedex.android.re.ui.compose.hdp.HdpMediaStreamLayout
import com.galvedex.android.showcase.impl.state.ShowcaseHdpLayoutState
import com.galvedex.android.showcase.impl.viewmodel.ShowcaseHdpViewModel
import com.galvedex.android.showcase.module.eventing.ShowcaseScreenEvent

/**
 * The model defaults to one built by the given factory, so callers normally pass only the factory
 * and the spoke nav controller.
 */
@Composable
fun ShowcaseHdpScreenLayout(
    hdpComposableViewModelFactory: ViewModelProvider.Factory,
    model: ShowcaseHdpViewModel = viewModel(factory = hdpComposableViewModelFactory),
    spokeNavController: NavHostController
) {
    // Collection runs only while the lifecycle is at least STARTED, so updates stop while the
    // screen is in the background.
    val state by model.showcaseHdpLayoutState.collectAsStateWithLifecycle()
    // Until the view model emits a non-null state, nothing is drawn, not even the themed surface.
    state?.let { layoutState ->
        ConstellationThemedSurface(
            brand = if (layoutState.isVisualRefreshEnabled) ConstellationThemeBrand.Zillow else ConstellationThemeBrand.Legacy
        ) {
            // Every user event from the content ends up in the view model's onHdpUserEvent.
            ShowcaseHdpLayoutContent(layoutState, model::onHdpUserEvent, spokeNavController)
        }
    }
}

@Composable
internal fun ShowcaseHdpLayoutContent(
    state: ShowcaseHdpLayoutState,
    eventHandler: (HdpUserEvent) -> Unit,
    spokeNavController: NavHostController
) {
    // The nav bar icons turn dark only when the nav bar background is light: a white background
    // has luminance 1.0, which is above 0.5, so it gets dark icons.
    StatusBarColor(
        color = Color.Black,
        darkIcons = false,
        navBarColor = Constellation.color.bg.neutral,
        darkIconsNavBar = Constellation.color.bg.neutral.luminance() > 0.5f
    )

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // The heights start at 0 and are filled in by measurement callbacks, so the first frame
        // reserves no toolbar or footer space.
        var toolbarHeightPx by remember { mutableIntStateOf(0) }
        var ctaBarHeightPx by remember { mutableIntStateOf(0) }
        var footerCtaBarHeightPx by remember { mutableIntStateOf(0) }
        var isNotMediaStreamRoute by remember { mutableStateOf(false) }
        var doesSpokeNeedCtas by remember { mutableStateOf(true) }
        // This runs on every recomposition. On a spoke route whose spoke asked for no CTAs the
        // bottom padding is 0, even if the footer measured, say, 120px. Every other case uses the
        // measured footer height, including the start, because isNotMediaStreamRoute begins as
        // false.
        ctaBarHeightPx = when {
            isNotMediaStreamRoute && !doesSpokeNeedCtas -> 0
            else -> footerCtaBarHeightPx
        }
        // Any value other than DEFAULT counts as an active chip expansion for the footer.
        var chipExpansionState by remember { mutableStateOf(BottomSheetExpansionBehavior.DEFAULT) }

        // If no window size class is provided, the comparison is false and the wide single-column
        // path is taken.
        val isCompact = LocalSafeM3WindowSizeClass.current?.widthSizeClass == WindowWidthSizeClass.Compact

        // Keyed on isCompact, so the displayed event fires again each time the width class flips,
        // with the negated compact flag and the tier name.
        LaunchedEffect(isCompact) {
            eventHandler(ShowcaseScreenEvent.OnShowcaseHdpDisplayed(!isCompact, state.showcaseTierName))
        }

        // The lambda reads the current padding values and writes chip and spoke changes back into
        // the state remembered above.
        val layoutComposable: @Composable () -> Unit = {
            ShowcaseStreamLayout(
                isCompact,
                state,
                eventHandler,
                toolbarHeightPx,
                ctaBarHeightPx,
                { expansionEvent ->
                    chipExpansionState = expansionEvent
                },
                { needsCtas ->
                    doesSpokeNeedCtas = needsCtas
                }
            )
        }

        // Keyed on Unit, so the listener is added once for this composition and removed when it
        // leaves.
        DisposableEffect(Unit) {
            val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
                isNotMediaStreamRoute = destination.route != "hdp.media_stream"
            }

            spokeNavController.addOnDestinationChangedListener(listener)
            onDispose {
                spokeNavController.removeOnDestinationChangedListener(listener)
            }
        }

        // headerModules is null when the combined module list is null; otherwise it holds only the
        // module types, in their order.
        HdpHubAndSpokeLayout(
            mediaStreamLayoutProvider = {
                layoutComposable()
            },
            headerModules = state.showcaseHdpModulesState.combinedOrderedModuleTypesList?.map { it.type },
            toolbarHeightPx = toolbarHeightPx,
            footerHeightPx = ctaBarHeightPx,
            spokesNavController = spokeNavController,
            hdpUserEventHandler = eventHandler,
            mediaStreamRoute = "hdp.media_stream")

        // Drawn after the hub layout, so the toolbar sits above it in the Box.
        // onGloballyPositioned comes before the status-bar inset padding, so the reported height
        // includes that padding.
        ShowcaseHdpHeaderContent(state, eventHandler, { toolbarHeightPx = it.size.height }, isNotMediaStreamRoute)
        // showCta follows the same rule as ctaBarHeightPx: the bar shows on the media-stream
        // route, or on a spoke that asked for CTAs.
        ShowcaseHdpFooterContent(
            this,
            state,
            isChipExpansionActive = chipExpansionState != BottomSheetExpansionBehavior.DEFAULT,
            showCta = !isNotMediaStreamRoute || doesSpokeNeedCtas,
            eventHandler,
            { footerCtaBarHeightPx = it }
        )
    }

    // Placed outside the Box and after it, so the expanding fullscreen view covers the whole
    // screen content.
    val fullscreenVideoLayoutState = state.fullscreenVideoLayoutState
    // When a video is in full screen, display the fullscreen view
    AnimatedVisibility(
        visible = fullscreenVideoLayoutState.isFullscreen,
        enter = expandVertically(expandFrom = Alignment.Top),
        exit = shrinkVertically(shrinkTowards = Alignment.Top)
    ) {
        // With no fullscreen provider, the animated area stays empty even when isFullscreen is
        // true.
        fullscreenVideoLayoutState.fullscreenProvider?.Fullscreen()
    }
}

@Composable
private fun ShowcaseStreamLayout(
    isCompact: Boolean,
    state: ShowcaseHdpLayoutState,
    eventHandler: (HdpUserEvent) -> Unit,
    toolbarHeightPx: Int,
    ctaBarHeightPx: Int,
    onChipExpansionChanged: (BottomSheetExpansionBehavior) -> Unit,
    onSpokeNeedsCtas: (Boolean) -> Unit,
) {
    // Nothing is laid out while a video is shown fullscreen
    if (state.fullscreenVideoLayoutState.isFullscreen) {
        // The early return also means no events are intercepted while the fullscreen view is
        // shown.
        return
    }

    // Chip and spoke events first update the local state through the callbacks, and are then
    // always forwarded unchanged to eventHandler.
    val onUserEvent: (HdpUserEvent) -> Unit = { hdpUserEvent: HdpUserEvent ->
        when (hdpUserEvent) {
            is OnChipExpansionChanged -> onChipExpansionChanged(hdpUserEvent.behavior)
            is OnOpenSpoke -> onSpokeNeedsCtas(hdpUserEvent.showConnectionsCtas)
            else -> {
                // Do nothing
            }
        }

        eventHandler(hdpUserEvent)
    }

    if (isCompact) {
        // Modules are split by location, so the same state feeds both the bottom sheet list and
        // the media stream list. The toolbar height offsets the top and the CTA height pads the
        // bottom.
        HdpMediaStreamLayout(
            modifier = Modifier.testTag("media-stream layout"),
            hdpModulesState = HdpModulesState(
                bottomSheetContentState = ModuleListState(
                    state.showcaseHdpModulesState.extractModulesFromList(ModuleLocation.BOTTOM_SHEET)
                ),
                mediaStreamContentState = ModuleListState(
                    state.showcaseHdpModulesState.extractModulesFromList(ModuleLocation.MEDIA_STREAM)
                ),
                ctaButtonBarState = state.ctaButtonBarState,
            ),
            topContentHeight = toolbarHeightPx,
            contentBottomPadding = ctaBarHeightPx,
            enableNestedScroll = true,
            webViewEventHandler = { },
            hdpUserEventHandler = onUserEvent,
            shouldOverrideUrlLoading = { false },
        )
    } else {
        // The wide layout gets the whole modules state and only bottom padding; the toolbar height
        // is not passed to it.
        SingleColumnShowcaseHdpLayout(
            modifier = Modifier.testTag("large screen layout"),
            showcaseHdpModulesState = state.showcaseHdpModulesState,
            onUserEvent = onUserEvent,
            contentBottomPadding = ctaBarHeightPx,
        )
    }
}

@Composable
private fun ShowcaseHdpHeaderContent(
    state: ShowcaseHdpLayoutState,
    eventHandler: (HdpUserEvent) -> Unit,
    onToolbarSize: (LayoutCoordinates) -> Unit,
    doesSpokeNeedToolbar: Boolean,
) {
    // Without a toolbar provider no header is drawn, and toolbarHeightPx stays at its last value,
    // 0 at first.
    state.showcaseHdpToolbarProvider?.let {
        it.BuildShowcaseHdpToolbar(
            modifier = Modifier
                .onGloballyPositioned { layoutCoordinates -> onToolbarSize(layoutCoordinates) }
                .testTag("media-stream toolbar")
                .windowInsetsPadding(WindowInsets.statusBars),
            eventHandler, doesSpokeNeedToolbar
        )
    }
}

@Composable
private fun ShowcaseHdpFooterContent(
    scope: BoxScope,
    state: ShowcaseHdpLayoutState,
    isChipExpansionActive: Boolean,
    showCta: Boolean,
    eventHandler: (HdpUserEvent) -> Unit,
    onCtaBarHeight: (Int) -> Unit,
) {
    // With a null ctaButtonBarState no footer is drawn and no height is reported.
    state.ctaButtonBarState?.let {
        val isVisualRefresh = state.isVisualRefreshEnabled
        // The CTA bar reports its size through onSizeChanged into footerCtaBarHeightPx. That value
        // becomes the stream's bottom padding unless the current spoke hides CTAs.
        com.galvedex.android.hdp.cta.ui.HdpCtaButtonBar(
            displayMode = it,
            showCtaBar = showCta,
            isChipExpansionActive = isChipExpansionActive,
            isVisualRefresh = isVisualRefresh,
            hdpUserEventHandler = eventHandler,
            onSizeChanged = onCtaBarHeight
        )
    }
}
