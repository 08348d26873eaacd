/*
 * Shows the tabbed viewer: a horizontal pager with one screen per tab, and a header drawn over it
 * whose measured height becomes the screens' top padding. The selected tab in the state drives the
 * pager. Each time the selected tab changes, and when the layout leaves composition, the time
 * spent on the previous tab is sent as a telemetry event. A one-time event reports load time
 * measured from the caller's start time. The header variant comes from the current UI experiment,
 * and both variants write the same height state.
 */
package com.galvedex.android.imx.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.imx.experimentation.HeaderType
import com.galvedex.android.imx.panorama.viewer.ui.LocalUiExperiments
import com.galvedex.android.imx.ui.components.ImxHeader
import com.galvedex.android.imx.ui.components.ImxToZmvHeaderAdapter
import com.galvedex.android.imx.ui.components.TabType
import com.galvedex.android.imx.ui.event.InternalImxEvent
import com.galvedex.android.imx.ui.event.telemetry.OnImxScreenDisposed
import com.galvedex.android.imx.ui.event.telemetry.OnImxViewerLoaded
import com.galvedex.android.imx.ui.intent.ImxIntent
import com.galvedex.android.imx.ui.screen.FloorPlanScreen
import com.galvedex.android.imx.ui.screen.PanoScreen
import com.galvedex.android.imx.ui.screen.PhotoScreen
import com.galvedex.android.imx.ui.screen.UFOScreen
import com.galvedex.android.imx.ui.state.ImxState
import com.galvedex.android.zmv.header.ZmvHeader

@Composable
fun ImxTabLayout(
    modifier: Modifier = Modifier,
    imxState: ImxState.TabState,
    startTime: Long,
    onInternalImxEvent: (InternalImxEvent) -> Unit,
    intentHandler: (ImxIntent) -> Unit
) {
    // Holds the tab whose viewing time is being measured. It lags the selected index until the
    // effect below has reported the old tab and then updates it.
    var currentScreen by remember { mutableIntStateOf(imxState.selectedTab.index) }
    // Zero means no tab has been timed yet, so on the first run of the effect below the helper
    // computes a zero duration and sends nothing.
    var screenEnteredViewTimestamp by remember { mutableLongStateOf(0L) }
    val density = LocalDensity.current

    // The page count follows the size of the tab list, and the pager opens on the selected tab.
    val pagerState = rememberPagerState(imxState.selectedTab.index) { imxState.tabs.count() }

    // Runs on first composition and on every change of the selected index. The order matters: the
    // old screen's time is reported before currentScreen and the timestamp are overwritten.
    // Swapping the steps would attribute the time to the new tab or report nothing.
    LaunchedEffect(imxState.selectedTab.index) {
        // Keep the pager in sync with the selected tab.
        if (pagerState.currentPage != imxState.selectedTab.index && !pagerState.isScrollInProgress) {
            // The jump is skipped while a scroll is in progress, so a swipe that is still moving
            // is not cut off.
            pagerState.scrollToPage(imxState.selectedTab.index)
        }
        analyticsTimedEventHelper(onInternalImxEvent, screenEnteredViewTimestamp, currentScreen)
        currentScreen = imxState.selectedTab.index
        screenEnteredViewTimestamp = System.currentTimeMillis()
    }
    // Reports the time spent on the last visible tab when the layout leaves composition. The
    // delegated variables are read at disposal time, so they hold their latest values.
    DisposableEffect(pagerState) {
        onDispose {
            analyticsTimedEventHelper(onInternalImxEvent, screenEnteredViewTimestamp, currentScreen)
        }
    }

    // rememberSaveable keeps the last measured header height across recreation, so the padding
    // does not start at zero.
    var heightPx by rememberSaveable { mutableFloatStateOf(0f) }
    val spacing = Constellation.size.spacing.default
    // Converts the pixel height to dp and adds the spacing. For example, 168px at density 2 gives
    // 84dp plus spacing. It recomputes only when heightPx changes.
    val headerHeight by remember {
        derivedStateOf {
            with(density) { heightPx.toDp() } + spacing
        }
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .testTag("IMX_TAB_LAYOUT_BOX")
            .background(Constellation.color.bg.neutral_0.copy(alpha = 0.5F)),
        contentAlignment = Alignment.TopStart // Ensure children start at top left
    ) {
        // The pager is emitted before the header, so in the Box the header is drawn on top of the
        // screens.
        TabContent(pagerState = pagerState) { index ->
            when (index) {
                TabType.PHOTOS.index -> {
                    PhotoScreen(
                        imxState.photoScreenState,
                        topPadding = headerHeight,
                        onInternalImxEvent,
                        intentHandler
                    )
                }

                TabType.FLOOR_PLAN.index -> {
                    val floorPlanScreenState = imxState.floorPlanScreenState
                    FloorPlanScreen(floorPlanScreenState, headerTopPadding = headerHeight, onInternalImxEvent)
                }

                TabType.THREE_DIMENSIONAL_HOME.index -> {
                    PanoScreen(imxState.panoScreenState, topPadding = headerHeight, onInternalImxEvent)
                }
                // The UFO tab requires its state; a null state throws instead of rendering an
                // empty page.
                TabType.UFO.index -> {
                    imxState.ufoScreenState?.let { ufoState ->
                        UFOScreen(ufoState, offset = headerHeight, onInternalImxEvent)
                    } ?: throw IllegalArgumentException("Programming error, the active screen is UFO but we don't have the state for it")
                }
            }
        }

        // Both branches store the reported height in heightPx, which feeds headerHeight and the
        // screens' padding.
        when (LocalUiExperiments.current.header) {
            HeaderType.Control -> {
                val onHeightChangedWithReportedSize = remember(Unit) { { newHeight: Float -> heightPx = newHeight } }
                ImxHeader(onInternalImxEvent = onInternalImxEvent, imxState = imxState, onUpdateHeaderHeight = onHeightChangedWithReportedSize)
            }
            HeaderType.Zmv -> {
                val context = LocalContext.current
                val zmvState = ImxToZmvHeaderAdapter.mapToZmvHeaderState(imxState, context)
                // The callbacks are rebuilt only when the handler or the saved flag changes, while
                // the header state is remapped on every recomposition.
                val zmvCallbacks = remember(onInternalImxEvent, imxState.isHomeSaved) {
                    ImxToZmvHeaderAdapter.createCallbacks(onInternalImxEvent, imxState.isHomeSaved)
                }
                val onHeightChangedWithReportedSize = remember { { newHeight: Float -> heightPx = newHeight } }
                ZmvHeader(
                    state = zmvState,
                    callbacks = zmvCallbacks,
                    modifier = Modifier,
                    onHeightChangedWithReportedSize = onHeightChangedWithReportedSize
                )
            }
        }
    }

    // Keyed on Unit, so it runs once per entry into composition. The load time is now minus
    // startTime: a start of 1000 and a now of 1450 give 450 ms.
    LaunchedEffect(Unit) {
        onInternalImxEvent(
            InternalImxEvent.OnTelemetryEvent(
                OnImxViewerLoaded(loadTime = System.currentTimeMillis() - startTime, tabType = imxState.selectedTab)
            )
        )
    }
}

/**
 * Wraps a HorizontalPager and calls content with each page index the pager composes.
 */
@Composable
fun TabContent(
    pagerState: PagerState,
    content: @Composable (Int) -> Unit
) {
    // Use HorizontalPager
    HorizontalPager(
        state = pagerState,
    ) { page ->
        // Emit the composable for the tab at the given page index
        content(page)
    }
}

/**
 * The duration is now minus the entry timestamp when that timestamp is positive, otherwise 0. An
 * event is sent only for a positive duration and an index that TabType.from maps to a tab. For
 * example, entering at 5000 and leaving at 8000 sends 3000 ms.
 */
private fun analyticsTimedEventHelper(
    onInternalImxEvent: (InternalImxEvent) -> Unit,
    screenEnteredTimestamp: Long,
    currentScreenIndex: Int
    ) {
    val timeSpentOnScreen = when {
        screenEnteredTimestamp > 0 -> { System.currentTimeMillis() - screenEnteredTimestamp }
        else -> 0L
    }
    if (timeSpentOnScreen > 0) {
        TabType.from(currentScreenIndex)?.let {
            onInternalImxEvent(
                InternalImxEvent.OnTelemetryEvent(
                    OnImxScreenDisposed(
                        displayLength = timeSpentOnScreen,
                        tabType = it
                    )
                )
            )
        }
    }
}
