/*
 * Draws a for-sale HDP screen from a view model's layout state, once that state is non-null. The
 * media stream is drawn either alone or as the start destination of a hub-and-spoke layout, with a
 * toolbar and an optional CTA bar stacked over it. The toolbar and CTA bar report their measured
 * heights into local state, and those heights come back as the content's top and bottom insets.
 * Events from the content, toolbar and bar go up to view model callbacks. Chip expansion, spoke
 * opening and destination changes also update local state that styles the toolbar and shows or
 * hides the CTA bar.
 */
package com.galvedex.android.forsalehdp.ui.layout

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.ctaprovider.CtaButton
import com.galvedex.android.forsalehdp.ui.state.ForSaleHdpLayoutState
import com.galvedex.android.forsalehdp.ui.viewmodel.ForSaleHdpViewModel
import com.galvedex.android.hdp.cta.ui.HdpCtaButtonBar
import com.galvedex.android.hdp.cta.ui.event.OnCtapButtonTapped
import com.galvedex.android.hdp.datachip.ui.event.OnChipExpansionChanged
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.compose.HdpHubAndSpokeLayout
import com.galvedex.android.hdp.framework.ui.compose.LockPortraitModeOnCompactScreens
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.HdpWebViewEvent
import com.galvedex.android.hdp.framework.ui.event.OnOpenSpoke
import com.galvedex.android.hdp.framework.ui.toolbar.HdpToolbar
import com.galvedex.android.hdp.framework.ui.toolbar.ToolBarContentColor
import com.galvedex.android.pushoptin.dwell.PushOptInDwellTimeProvider
import com.galvedex.android.re.ui.compose.hdp.HdpMediaStreamLayout
import kotlinx.coroutines.runBlocking

/**
 * The viewModel parameter has a default but comes before required parameters, so callers that rely
 * on the default must pass spokeNavController and pushOptInDwellTimeProvider by name.
 */
@Composable
fun ForSaleHdpScreenLayout(
    hdpComposableViewModelFactory: ViewModelProvider.Factory,
    viewModel: ForSaleHdpViewModel = viewModel(factory = hdpComposableViewModelFactory),
    spokeNavController: NavHostController,
    pushOptInDwellTimeProvider: PushOptInDwellTimeProvider
) {
    LockPortraitModeOnCompactScreens()
    // The state is nullable, and collectAsStateWithLifecycle only collects while the lifecycle is
    // at least STARTED.
    val forSaleHdpLayoutState by viewModel.forSaleHdpLayoutState.collectAsStateWithLifecycle()
    // While the state is null, nothing is composed, including the dwell-time content below.
    forSaleHdpLayoutState?.let {
        ForSaleHdpLayoutContent(
            forSaleHdpLayoutState = it,
            onWebViewEvent = viewModel::onHdpWebViewEvent,
            onUserEvent = viewModel::onHdpUserEvent,
            onCtaButtonTapped = { event -> runBlocking {viewModel.onCtapButtonTapped(event) } },
            onShouldOverrideUrlLoading = viewModel::onShouldOverrideUrlLoading,
            onCtaButtonsReceived = viewModel::onCtaButtonsReceived,
            controller = spokeNavController
        )
        pushOptInDwellTimeProvider.Content()
    }
}

/**
 * Reads only the given state and reports through the callbacks. Measured heights, sheet behaviour
 * and spoke flags live in remember slots here, so they reset if this leaves composition.
 */
@Composable
private fun ForSaleHdpLayoutContent(
    forSaleHdpLayoutState: ForSaleHdpLayoutState,
    onWebViewEvent: (HdpWebViewEvent) -> Unit,
    onUserEvent: (HdpUserEvent) -> Unit,
    onCtaButtonTapped: (OnCtapButtonTapped) -> Boolean,
    onShouldOverrideUrlLoading: (String) -> Boolean,
    onCtaButtonsReceived: (List<CtaButton>) -> Unit = {},
    controller: NavHostController,
) {
    // Children draw in order: content first, then the toolbar and CTA bar on top of it.
    Box(
        Modifier
            .fillMaxSize()
            .testTag("TEST_TAG_FOR_SALE_HDP_SCREEN_LAYOUT")
            .semantics(mergeDescendants = false) {
                // Grouping traversal here means the toolbar's traversalIndex orders it only
                // against its siblings in this Box.
                isTraversalGroup = true
            },
        contentAlignment = Alignment.TopStart
    ) {
        // The toolbar's full measured height in pixels, written from onGloballyPositioned. It is 0
        // until the first layout pass, so the first frame lays out content with no top inset.
        var contentHeight by remember { mutableIntStateOf(0) }
        // Set only through the CTA bar's onHeightChanged. It stays 0 when there is no CTA bar
        // state, so the content then gets no bottom inset.
        var ctaBarHeight by remember { mutableIntStateOf(0) }
        // DEFAULT gives a toolbar gradient and a CTA bar without elevation. EXPANDED removes the
        // gradient. Any non-DEFAULT value adds elevation.
        var bottomSheetExpansionBehavior by remember { mutableStateOf(BottomSheetExpansionBehavior.DEFAULT) }
        // Starts false and only changes on a nav destination change. Outside hub-and-spoke it
        // stays false, so the toolbar keeps its media-stream form and the CTA bar stays shown.
        val isNotOnMediaStream = remember { mutableStateOf(false) }
        // Saveable, so it survives recreation, unlike isNotOnMediaStream, which returns to false.
        // It starts true, so the CTAs count as allowed until a spoke says otherwise.
        val showConnectionsCtas = rememberSaveable { mutableStateOf(true) }

        // Shared by both branches below, so the media stream gets the same insets and handlers
        // whether or not it is hosted in hub-and-spoke. It reads the heights when composed, so
        // each height change recomposes it with new insets.
        val mediaStreamLayout: @Composable () -> Unit = {
            val currentState = forSaleHdpLayoutState.hdpModulesState
            HdpMediaStreamLayout(
                state = currentState,
                topInsetPx = contentHeight,
                ctaBarHeightPx = ctaBarHeight,
                modifier = Modifier.testTag("media-stream layout"),
                webViewEventHandler = onWebViewEvent,
                eventHandler = remember(showConnectionsCtas, onUserEvent) {
                    {
                        // Local state is updated first, then every event is passed on to
                        // onUserEvent. Chip expansion drives the toolbar and CTA icon colours, and
                        // opening a spoke records whether the connection CTAs stay shown.
                        if (it is OnChipExpansionChanged) {
                            // Writing the delegated var from this lambda updates the remembered
                            // state, which recomposes the toolbar and CTA bar.
                            bottomSheetExpansionBehavior = it.behavior
                        } else if (it is OnOpenSpoke) {
                            showConnectionsCtas.value = it.showConnectionsCtas
                        }
                        onUserEvent(it)
                    }
                },
                onShouldOverrideUrlLoading = { onShouldOverrideUrlLoading(it) }
            )
        }
        if (forSaleHdpLayoutState.isHubAndSpoke) {
            // Keyed on Unit, so the listener is added once when this branch enters composition. It
            // is removed when the branch leaves, including when isHubAndSpoke turns false.
            DisposableEffect(Unit) {
                // The route literal must match contentDestination passed below. If either is
                // renamed alone, every destination counts as "not on media stream" and the toolbar
                // stays in spoke form.
                val listener =
                    NavController.OnDestinationChangedListener { _, destination, _ ->
                        isNotOnMediaStream.value =
                            destination.route != "hdp.media_stream"
                    }
                // NavController calls a newly added listener straight away with the current
                // destination, if there is one, so the flag is correct from the start.
                controller.addOnDestinationChangedListener(listener)

                onDispose {
                    controller.removeOnDestinationChangedListener(listener)
                }
            }

            // The measured toolbar and CTA heights are passed as start and end insets. The module
            // list may be null when the state has no ordered module types.
            HdpHubAndSpokeLayout(
                modifier = Modifier.testTag("TEST_TAG_HDP_HUB_AND_SPOKE_LAYOUT"),
                list = forSaleHdpLayoutState.hdpModulesState.orderedModuleTypes?.moduleList,
                startContentInset = contentHeight,
                endContentInset = ctaBarHeight,
                spokeNavController = controller,
                eventHandler = onUserEvent,
                contentDestination = "hdp.media_stream",
                content = { mediaStreamLayout() },
            )
        } else {
            // Without hub-and-spoke there is no destination listener, so only chip and spoke
            // events from the media stream change local state.
            mediaStreamLayout()
        }
        // Composed after the content so it draws over it.
        HdpToolbar(
            state = forSaleHdpLayoutState.hdpToolbarState,
            modifier = Modifier
                .onGloballyPositioned {
                    // onGloballyPositioned is the outermost modifier, so this height covers the
                    // top padding, the status-bar inset and the fixed action height together. That
                    // total is the space the content must leave free at the top.
                    contentHeight = it.size.height
                }
                .padding(top = ConstellationTheme.dimen.spacingSmall)
                .padding(horizontal = ConstellationTheme.dimen.spacingSmall)
                .windowInsetsPadding(WindowInsets.statusBars)
                .height(Constellation.size.dimension.action.lg)
                .semantics(mergeDescendants = false) {
                    isTraversalGroup = true
                    // Make media stream toolbar go above the CTA buttons in accessibility focus order mode
                    traversalIndex = -1f
                }
                .testTag("media-stream toolbar"),
            isSpoke = isNotOnMediaStream.value,
            toolbarContentColor = { ToolBarContentColor.GRAY },
            showGradient = bottomSheetExpansionBehavior != BottomSheetExpansionBehavior.EXPANDED,
            eventHandler = onUserEvent
        )
        // With no CTA state the bar is omitted. It shows on the media stream, or on a spoke when
        // that spoke allowed connection CTAs.
        forSaleHdpLayoutState.hdpModulesState.ctaButtonBarState?.let { ctaButtonBarState ->
            HdpCtaButtonBar(
                ctaButtonBarState = ctaButtonBarState,
                isVisible = !isNotOnMediaStream.value || showConnectionsCtas.value,
                horizontalPadding = Constellation.size.spacing.tighter,
                hasElevation = bottomSheetExpansionBehavior != BottomSheetExpansionBehavior.DEFAULT,
                eventHandler = onUserEvent,
                onHeightChanged = { ctaBarHeight = it },
                onCtaButtonTapped = onCtaButtonTapped,
                onCtaButtonsChanged = onCtaButtonsReceived
            )
        }
    }
}
