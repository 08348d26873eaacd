/*
 * Renders a Bdp screen in two layers. BdpScreenLayout reads the layout state for the activity's
 * deep link from the view model, then hands that state and remembered event callbacks to
 * BdpLayoutContent. BdpLayoutContent stacks the hub-and-spoke media stream, a toolbar and a CTA
 * bar in one Box. Toolbar and CTA bar heights measured at layout time are stored in shared
 * remembered int states and fed back to the content as top and bottom insets. A listener on the
 * spoke NavHostController switches toolbar visibility and which CTA bar state is shown as the
 * route changes.
 */
package com.galvedex.android.bdp.framework.ui.impl

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.cta.ui.CtaButtonBarContent
import com.galvedex.android.hdp.cta.ui.HdpCtaButtonBar
import com.galvedex.android.hdp.datachip.ui.event.OnChipExpansionChanged
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.getHdpDeepLinkUri
import com.galvedex.android.hdp.framework.ui.compose.HdpHubAndSpokeLayout
import com.galvedex.android.hdp.framework.ui.compose.LockPortraitModeOnCompactScreens
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.HdpWebViewEvent
import com.galvedex.android.hdp.framework.ui.toolbar.HdpToolbar
import com.galvedex.android.hdp.framework.ui.toolbar.ToolBarContentColor
import com.galvedex.android.re.ui.compose.hdp.HdpMediaStreamLayout
import com.galvedex.android.re.ui.compose.hdp.rentals.state.BdpLayoutState
import com.galvedex.android.re.ui.homedetailsscreen.viewmodel.rentals.BdpViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The Bdp screen content: a hub-and-spoke layout with a MediaStream hub,
 * a toolbar and a CTA button bar. Nothing is shown until the layout state is available.
 * Data is checked and reloaded whenever the screen resumes.
 */
@Composable
fun BdpScreenLayout(
    hdpComposableViewModelFactory: ViewModelProvider.Factory,
    model: BdpViewModel = viewModel(factory = hdpComposableViewModelFactory),
    spokeNavController: NavHostController
) {
    LockPortraitModeOnCompactScreens()

    val owner = LocalLifecycleOwner.current

    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        val activity = LocalActivity.current
        // This is null when there is no activity or when no deep link is found, and null is then
        // passed on to getBdpLayoutState.
        val deepLinkUri = activity?.getHdpDeepLinkUri()?.toString()
        // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED.
        // Reading value here recomposes this scope on every emission.
        val bdpLayoutState = model.getBdpLayoutState(deepLinkUri)
            .collectAsStateWithLifecycle().value
        // While the state is null nothing is drawn, but the resume observer below is still
        // registered.
        bdpLayoutState?.let {
            // Keying remember on model keeps these lambda instances stable across recompositions,
            // so children get the same parameters until the view model changes.
            val onUserEvent: (HdpUserEvent) -> Unit = remember(model) { { event -> model.onBdpUserEvent(event) } }
            val onWebViewEvent: (HdpWebViewEvent) -> Unit = remember(model) { { event -> model.onHdpWebViewEvent(event) } }
            val onShouldOverrideUrl = remember(model) { model::onShouldOverrideUrlLoading }

            BdpLayoutContent(
                bdpLayoutState, onWebViewEvent, onUserEvent, onShouldOverrideUrl, spokeNavController,
            )
        }

        // Keying on owner means a new lifecycle owner removes the observer from the old lifecycle
        // and adds it to the new one. A lifecycle that is already resumed replays ON_RESUME to a
        // newly added observer, so checkAndReloadData also runs on first composition.
        DisposableEffect(owner) {
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME) {
                    model.checkAndReloadData()
                }
            }
            owner.lifecycle.addObserver(observer)

            onDispose {
                owner.lifecycle.removeObserver(observer)
            }
        }
    }
}

@Composable
fun BdpLayoutContent(
    state: BdpLayoutState,
    webViewEventHandler: (HdpWebViewEvent) -> Unit,
    eventHandler: (HdpUserEvent) -> Unit,
    onShouldOverrideUrlLoading: (String) -> Boolean,
    spokeNavController: NavHostController
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .testTag("TEST_TAG_BDP_LAYOUT"),
    ) {
        // Heights are in pixels and start at 0, so the content has no insets until the toolbar and
        // CTA bar report their measured sizes.
        val toolBarHeight = remember { mutableIntStateOf(0) }
        val mediaStreamFooterHeight = remember { mutableIntStateOf(0) }
        // Holds the last behavior reported by a chip expansion event. Any value other than DEFAULT
        // gives the CTA bar elevation.
        val expandChipHudBehavior = remember { mutableStateOf(BottomSheetExpansionBehavior.DEFAULT) }
        // Both flags stay false until the destination listener first fires. NavController calls a
        // newly added listener at once if it already has a current destination.
        val showToolbar = remember { mutableStateOf(false) }
        val isHubScreen = remember { mutableStateOf(false) }
        // Toolbar visibility and the CTA bar source follow the current spoke route
        DisposableEffect(Unit) {
            // Routes are compared without their query part, so "bdp-udp-spoke?id=3" matches
            // "bdp-udp-spoke". A null route falls to the else branch.
            val destinationListener = NavController.OnDestinationChangedListener { _, destination, _ ->
                when (destination.route.getBaseRoute()) {
                    "hdp.media_stream" -> {
                        showToolbar.value = false
                        isHubScreen.value = false
                    }
                    "bdp-costs-and-fees-spoke" -> {
                        showToolbar.value = true
                        isHubScreen.value = true
                    }
                    "bdp-udp-spoke" -> {
                        showToolbar.value = true
                        isHubScreen.value = true
                    }
                    else -> {
                        showToolbar.value = true
                        isHubScreen.value = false
                    }
                }
            }

            spokeNavController.addOnDestinationChangedListener(destinationListener)
            onDispose {
                spokeNavController.removeOnDestinationChangedListener(destinationListener)
            }
        }

        // The module list is null when orderedModuleTypes is null.
        HdpHubAndSpokeLayout(
            list = state.hdpModulesState.orderedModuleTypes?.moduleList,
            startContentInset = toolBarHeight.intValue,
            endContentInset = mediaStreamFooterHeight.intValue,
            spokeNavController = spokeNavController,
            eventHandler = eventHandler,
            contentDestination = "hdp.media_stream",
        ) {
            HdpMediaStreamLayout(
                state = state.hdpModulesState,
                topInsetPx = toolBarHeight.intValue,
                modifier = Modifier.testTag("bdp mediastream"),
                ctaBarHeightPx = mediaStreamFooterHeight.intValue,
                webViewEventHandler = webViewEventHandler,
                eventHandler = remember(eventHandler) {
                    {
                        // The behavior is recorded before the event is forwarded, so the CTA bar
                        // elevation follows the latest chip expansion.
                        if(it is OnChipExpansionChanged) {
                            expandChipHudBehavior.value = it.behavior
                        }
                        eventHandler(it)
                    }
                },
                onShouldOverrideUrlLoading = onShouldOverrideUrlLoading
            )
        }

        // onGloballyPositioned comes first in the chain, so the recorded height includes the top
        // padding, the status bar inset and the fixed height applied after it.
        HdpToolbar(
            state = state.hdpToolbarState,
            modifier = Modifier.onGloballyPositioned { toolBarHeight.intValue = it.size.height }
                .padding(top = Constellation.size.spacing.default)
                .padding(horizontal = Constellation.size.spacing.deviceMarginMobile)
                .windowInsetsPadding(WindowInsets.statusBars)
                .height(Constellation.size.dimension.action.lg)
                .testTag("for-rent toolbar"),
            isSpoke = showToolbar.value,
            showGradient = showToolbar.value,
            toolbarContentColor = { ToolBarContentColor.GRAY },
            eventHandler = eventHandler,
        )
        (if(isHubScreen.value)state.spokeCtaButtonBarState else state.hdpModulesState.ctaButtonBarState)?.let { hdpCtaButtonBarState ->
            val expand = expandChipHudBehavior.value != BottomSheetExpansionBehavior.DEFAULT
                // If the chosen CTA state is null, no bar is shown, and mediaStreamFooterHeight
                // keeps the last height it reported.
                HdpCtaButtonBar(
                    ctaButtonBarState = hdpCtaButtonBarState,
                    eventHandler = eventHandler,
                    onHeightChanged = remember{ { mediaStreamFooterHeight.intValue = it } },
                    hasElevation = expand
                ) { buttonBarState, _ ->
                    CtaButtonBarContent(
                        buttonBarState = buttonBarState,
                        eventHandler = eventHandler,
                    )
                }
        }
    }
}

/**
 * Splitting always yields at least one element, so only a null receiver gives null. For example,
 * "a?b=1" gives "a", and "a" stays "a".
 */
private fun String?.getBaseRoute(): String? = this?.split("?")?.firstOrNull()
