/*
 * Renders a detail screen in a hub-and-spoke layout. The public composable collects layout state
 * from the view model and passes it to a private content composable. That content stacks the
 * module list, a toolbar and an optional CTA button bar in one Box. It keeps the measured toolbar
 * and CTA bar heights as pixel insets for the scrolling content. It listens to the spoke nav
 * controller to learn whether the media-stream destination is showing. It records chip expansion
 * and spoke-open events before passing each event on, and these values drive the toolbar gradient
 * and the CTA bar's elevation and visibility.
 */
package com.galvedex.android.paidbuilderhdp.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.traversalIndex
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.ctaprovider.CtaButton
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
import com.galvedex.android.paidbuilderhdp.ui.state.PaidBuilderHdpLayoutState
import com.galvedex.android.paidbuilderhdp.ui.viewmodel.PaidBuilderHdpViewModel
import com.galvedex.android.pushoptin.dwell.PushOptInDwellTimeProvider
import com.galvedex.android.re.ui.compose.hdp.HdpMediaStreamLayout

/**
 * The default model is built from viewModelFactory, so the factory only matters when the caller
 * does not pass a model.
 */
@Composable
fun PaidBuilderHdpLayout(
    viewModelFactory: ViewModelProvider.Factory,
    model: PaidBuilderHdpViewModel = viewModel(factory = viewModelFactory),
    spokeNavController: NavHostController,
    pushOptInDwellTimeProvider: PushOptInDwellTimeProvider,
) {
    // Runs before the null-state check, so the orientation lock applies even on frames where
    // nothing else is drawn.
    LockPortraitModeOnCompactScreens()

    // While the state flow holds null, the function returns early and draws nothing, including the
    // dwell-time content below.
    val state = model
        .paidBuilderHdpLayoutState
        .collectAsStateWithLifecycle()
        .value ?: return

    // Only user events reach the view model. The web view and CTA-buttons callbacks do nothing,
    // and the CTA-tap and URL callbacks always return false.
    PaidBuilderHdpLayoutContent(
        state = state,
        onWebViewEvent = {},
        onUserEvent = model::onHdpUserEvent,
        onCtapButtonTapped = { false },
        onStringEvent = { false },
        onCtaButtons = {},
        controller = spokeNavController,
    )

    // Composed after the screen content and only once state is non-null.
    pushOptInDwellTimeProvider.Content()
}

@Composable
private fun PaidBuilderHdpLayoutContent(
    state: PaidBuilderHdpLayoutState,
    onWebViewEvent: (HdpWebViewEvent) -> Unit,
    onUserEvent: (HdpUserEvent) -> Unit,
    onCtapButtonTapped: (OnCtapButtonTapped) -> Boolean,
    onStringEvent: (String) -> Boolean,
    onCtaButtons: (List<CtaButton>) -> Unit = {},
    controller: NavHostController,
) {
    // Marking the Box as a traversal group lets the toolbar's traversalIndex order it relative to
    // its siblings here.
    Box(
        Modifier
            .fillMaxSize()
            .testTag("TEST_TAG_PAID_BUILDER_HDP_SCREEN_LAYOUT")
            .semantics { isTraversalGroup = true },
        contentAlignment = Alignment.TopStart
    ) {
        // Both heights stay 0 until the first layout pass reports a size, so the first frame draws
        // the content with no insets.
        val toolbarHeight = remember { mutableIntStateOf(0) }
        val ctaButtonBarHeight = remember { mutableIntStateOf(0) }

        val chipExpansionBehavior =
            remember { mutableStateOf(BottomSheetExpansionBehavior.DEFAULT) }
        // Starts false, so the screen is treated as showing the media stream until the nav
        // listener reports a destination.
        val isNotMediaStream = remember { mutableStateOf(false) }
        // Saved across configuration changes, unlike the other flags, which reset when the
        // composable is recreated.
        val showConnectionsCtas = rememberSaveable { mutableStateOf(true) }
        val hasOpenedSpoke = remember { mutableStateOf(false) }

        // Keyed on Unit, so the listener is added once when this enters composition and removed on
        // dispose.
        DisposableEffect(Unit) {
            // Any route other than "hdp.media_stream", including a destination with a null route,
            // counts as a spoke.
            val listener =
                NavController.OnDestinationChangedListener { _, destination, _ -> isNotMediaStream.value = destination.route != "hdp.media_stream" }
            controller.addOnDestinationChangedListener(listener)
            onDispose { controller.removeOnDestinationChangedListener(listener) }
        }

        // The measured toolbar and CTA bar heights become the start and end insets, so content is
        // not hidden beneath either overlay.
        HdpHubAndSpokeLayout(
            modifier = Modifier.testTag("TEST_TAG_HDP_HUB_AND_SPOKE_LAYOUT"),
            list = state.hdpModulesState.orderedModuleTypes?.moduleList,
            startContentInset = toolbarHeight.intValue,
            endContentInset = ctaButtonBarHeight.intValue,
            spokeNavController = controller,
            eventHandler = onUserEvent,
            contentDestination = "hdp.media_stream",
            content = {
                HdpMediaStreamLayout(
                    state = state.hdpModulesState,
                    topInsetPx = toolbarHeight.intValue,
                    ctaBarHeightPx = ctaButtonBarHeight.intValue,
                    modifier = Modifier.testTag("media-stream layout"),
                    webViewEventHandler = onWebViewEvent,
                    eventHandler = {
                        if (it is OnChipExpansionChanged) {
                            // Stored locally because the toolbar gradient and the CTA bar
                            // elevation both depend on it.
                            chipExpansionBehavior.value = it.behavior
                        } else if (it is OnOpenSpoke) {
                            // Each spoke opening overwrites this value, so only the most recent
                            // OnOpenSpoke decides CTA visibility on spoke screens.
                            showConnectionsCtas.value = it.showConnectionsCtas
                            hasOpenedSpoke.value = true
                        }
                        onUserEvent(it)
                    },
                    onShouldOverrideUrlLoading = onStringEvent
                )
            }
        )

        // The onGloballyPositioned modifier comes first in the chain, so the recorded height
        // includes the top padding and the status-bar inset.
        HdpToolbar(
            state = state.hdpToolbarState,
            modifier = Modifier
                .onGloballyPositioned { toolbarHeight.intValue = it.size.height }
                .padding(top = Constellation.size.spacing.default)
                .padding(horizontal = Constellation.size.spacing.default)
                .windowInsetsPadding(WindowInsets.statusBars)
                .height(Constellation.size.dimension.action.lg)
                .semantics {
                    isTraversalGroup = true
                    // A negative index makes screen readers visit the toolbar before the hub
                    // content, even though the toolbar is composed after it.
                    traversalIndex = -1f
                }
                .testTag("media-stream toolbar"),
            isSpoke = isNotMediaStream.value,
            toolbarContentColor = { ToolBarContentColor.GRAY },
            showGradient = chipExpansionBehavior.value != BottomSheetExpansionBehavior.EXPANDED,
            eventHandler = onUserEvent
        )

        // The bar is only composed when the modules state provides bar state. Otherwise
        // ctaButtonBarHeight keeps its last value, which is 0 if the bar never appeared.
        state.hdpModulesState.ctaButtonBarState?.let { ctaButtonBarState ->
            HdpCtaButtonBar(
                ctaButtonBarState = ctaButtonBarState,
                onCtaButtonTapped = onCtapButtonTapped,
                onCtaButtonsChanged = onCtaButtons,
                eventHandler = onUserEvent,
                horizontalPadding = Constellation.size.spacing.tighter,
                hasElevation = chipExpansionBehavior.value != BottomSheetExpansionBehavior.DEFAULT,
                isVisible = !isNotMediaStream.value || showConnectionsCtas.value,
                onHeightChanged = { ctaButtonBarHeight.intValue = it },
            )
        }
    }
}
