/*
 * Renders the for-rent home detail screen. The outer composable gets a layout state from the view
 * model, keyed by the activity's deep-link URI, and draws nothing until that state is non-null. It
 * passes remembered view-model handlers to the content composable and reloads the screen on
 * resume. The content composable stacks the hub-and-spoke media area, the toolbar and an optional
 * CTA bar in one Box. Measured pixel heights of the toolbar and CTA bar flow back as the media
 * area's top and bottom insets. Spoke navigation and media events decide the toolbar style and
 * whether the CTA bar shows.
 */
package com.galvedex.android.rentalhdp.framework.ui.impl

import androidx.activity.compose.LocalActivity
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
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.cta.ui.HdpCtaButtonBar
import com.galvedex.android.hdp.datachip.ui.event.OnChipExpansionChanged
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.compose.HdpHubAndSpokeLayout
import com.galvedex.android.hdp.framework.ui.compose.LockPortraitModeOnCompactScreens
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.HdpWebViewEvent
import com.galvedex.android.hdp.framework.ui.event.OnOpenSpoke
import com.galvedex.android.hdp.framework.ui.getHdpDeepLinkUri
import com.galvedex.android.hdp.framework.ui.toolbar.HdpToolbar
import com.galvedex.android.hdp.framework.ui.toolbar.ToolBarContentColor
import com.galvedex.android.re.ui.compose.hdp.HdpMediaStreamLayout
import com.galvedex.android.rentalhdp.framework.ui.RentalHdpLayoutState
import com.galvedex.android.rentalhdp.framework.ui.impl.viewmodel.ForRentHdpViewModel

@Composable
fun ForRentHdpScreenLayout(
    viewModelFactory: ViewModelProvider.Factory,
    model: ForRentHdpViewModel = viewModel(factory = viewModelFactory),
    spokeNavController: NavHostController
) {
    // Lock Phone devices to portrait screen orientations
    LockPortraitModeOnCompactScreens()

    // Null when there is no current activity or no deep-link URI, and it is passed to the view
    // model as is.
    val surface = LocalActivity.current?.getHdpDeepLinkUri()?.toString()
    val layoutState = model.getForRentHdpLayoutState(surface).collectAsStateWithLifecycle()
    layoutState.value?.let {
        // Remembering per model keeps the same function references across recompositions, so
        // children are not handed new lambdas each frame; they are rebuilt only when the model
        // instance changes.
        val eventHandler = remember(model) { model::onHdpUserEvent }
        val webViewEventHandler: (HdpWebViewEvent) -> Unit = remember(model) { { event -> model.onHdpWebViewEvent(event) } }
        val onShouldOverrideUrlLoading = remember(model) { model::onShouldOverrideUrlLoading }
        ForRentHdpLayoutContent(
            it,
            webViewEventHandler,
            eventHandler,
            onShouldOverrideUrlLoading,
            spokeNavController
        )
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner, so a new owner gets the observer moved from the old lifecycle
    // to the new one.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // A newly added lifecycle observer is brought up to the current state, so if the
                // screen is already resumed this also runs once right after registration, not only
                // on later resumes.
                model.reloadHdp()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)

        onDispose {
            // Removing the observer on dispose stops reloads after this composable leaves the
            // composition.
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}

@Composable
fun ForRentHdpLayoutContent(
    state: RentalHdpLayoutState,
    webViewEventHandler: (HdpWebViewEvent) -> Unit,
    eventHandler: (HdpUserEvent) -> Unit,
    onShouldOverrideUrlLoading: (url: String) -> Boolean,
    spokeNavController: NavHostController
) {
    // Both heights are in pixels and stay 0 until first measured, so the first frame lays out the
    // media area without insets.
    var toolbarHeight by remember { mutableIntStateOf(0) }
    var ctaHeight by remember { mutableIntStateOf(0) }
    // Set from chip expansion events; any value other than DEFAULT gives the CTA bar elevation.
    var bottomSheetBehavior by remember { mutableStateOf(BottomSheetExpansionBehavior.DEFAULT) }
    // True while the spoke destination is anything other than the media stream route; false until
    // the first destination callback arrives.
    var showConnectionsCtas by remember { mutableStateOf(false) }

    val ctaVisible = remember { mutableStateOf(true) }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .testTag("TEST_TAG_FOR_RENT_HDP_LAYOUT"),
        contentAlignment = Alignment.TopStart
    ) {

        // NavController calls a newly added listener at once with the current destination if there
        // is one, so the flag is set without waiting for a navigation.
        DisposableEffect(Unit) {
            val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
                showConnectionsCtas = destination.route != "hdp.media_stream"
            }

            spokeNavController.addOnDestinationChangedListener(listener)

            onDispose {
                spokeNavController.removeOnDestinationChangedListener(listener)
            }
        }

        HdpHubAndSpokeLayout(
            list = state.hdpModulesState.orderedModuleTypes?.moduleList,
            startContentInset = toolbarHeight,
            endContentInset = ctaHeight,
            spokeNavController = spokeNavController,
            eventHandler = eventHandler,
            contentDestination = "hdp.media_stream",
        ) {
            // Chip expansion and open-spoke events update local state first, then every event,
            // including those two, is forwarded to the screen handler.
            HdpMediaStreamLayout(
                state = state.hdpModulesState,
                topInsetPx = toolbarHeight,
                modifier = Modifier.testTag("for-rent mediastream"),
                ctaBarHeightPx = ctaHeight,
                eventHandler = { event ->
                    when (event) {
                        is OnChipExpansionChanged -> bottomSheetBehavior = event.behavior
                        is OnOpenSpoke -> ctaVisible.value = event.showConnectionsCtas
                        else -> {
                            // do nothing
                        }
                    }
                    eventHandler(event)
                },
                webViewEventHandler = webViewEventHandler,
                onShouldOverrideUrlLoading = onShouldOverrideUrlLoading
            )
        }

        // Drawn after the media area so it sits on top. The position callback comes before the
        // paddings in the chain, so the measured height includes the top padding and the
        // status-bar inset.
        HdpToolbar(
            state.hdpToolbarState,
            modifier = Modifier
                .onGloballyPositioned { coordinates ->
                    toolbarHeight = coordinates.size.height
                }
                .padding(top = Constellation.size.spacing.default)
                .padding(horizontal = Constellation.size.spacing.deviceMarginMobile)
                .windowInsetsPadding(WindowInsets.statusBars)
                .height(Constellation.size.dimension.action.lg)
                .testTag("for-rent toolbar"),
            isSpoke = showConnectionsCtas,
            showGradient = showConnectionsCtas,
            toolbarContentColor = { ToolBarContentColor.GRAY },
            eventHandler = eventHandler,
        )

        // Without CTA state no bar is drawn and ctaHeight keeps its last value, which is 0 if the
        // bar never appeared.
        state.hdpModulesState.ctaButtonBarState?.let { ctaButtonBarState ->

            val hasHighlightedCta = bottomSheetBehavior != BottomSheetExpansionBehavior.DEFAULT

            // On the media stream the flag is false, so the bar shows. On a spoke it shows only if
            // the last open-spoke event asked for it. ctaVisible starts true.
            val animateVisibility: Boolean = !showConnectionsCtas || ctaVisible.value

            // The reported height feeds back into ctaHeight, which becomes the media area's bottom
            // inset.
            HdpCtaButtonBar(
                ctaButtonBarState = ctaButtonBarState,
                isVisible = animateVisibility,
                hasElevation = hasHighlightedCta,
                eventHandler = eventHandler,
                onHeightChanged = {
                    ctaHeight = it
                },
            )
        }
    }
}
