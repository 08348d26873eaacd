/*
 * Shows a list of modules in a lazy column and keeps its scroll position in step with the bottom
 * sheet and with modules that change size. Each module is drawn by the renderer, which gets
 * callbacks for contracting and expanding. Those callbacks only write to remembered state, and a
 * LaunchedEffect keyed on that state does the scroll and then clears it. When the sheet is not
 * expanded and the list is scrolled, the list jumps back to the top. Module impressions are
 * reported only while the sheet is expanded and no scroll is in progress.
 */
package com.galvedex.android.hdp.framework.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.ModuleListState
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.VisibleOffsetDependentModule
import com.galvedex.android.hdp.framework.ui.LazyListItemOffsetPercentageUtil
import kotlin.math.abs

@Composable
fun HdpScrollingModules(
    state: ModuleListState,
    bottomSheetExpansionBehavior: BottomSheetExpansionBehavior,
    modifier: Modifier = Modifier,
    triggerLocation: String = "hub",
    listPadding: PaddingValues = PaddingValues(0.dp, 0.dp),
    contentPadding: PaddingValues = PaddingValues(0.dp, 0.dp),
    imageSpacing: Dp = dimensionResource(R.dimen.hero_divider_size),
    obscuringToolbarHeightPx: Int = 0,
    dataChipModifier: Modifier = Modifier,
    lazyListState: LazyListState = rememberLazyListState(),
    eventHandler: (HdpUserEvent) -> Unit,
    bottomSheetExpandProgress: (() -> Float)? = null,
    userScrollEnabled: Boolean = true,
    uiModuleRenderer: @Composable (HdpUiModuleRenderParams) -> Unit = { hdpUiModuleRenderParams ->
        DefaultHdpUiModuleRenderer(hdpUiModuleRenderParams)
    }
) {
    // Set by a module's contract callback and cleared by the effect below once the scroll is done,
    // so a later contraction of the same index still starts the effect again.
    var indexOfContractedModule by remember { mutableStateOf<Int?>(null) }
    // Stays 0 when the callback reports both offset and height as 0, so the scroll goes to the top
    // of the module.
    var desiredPositionWithinContractedModule by remember { mutableIntStateOf(0) }
    // Only positive values cause a scroll, and the effect sets it back to 0 afterwards.
    var expandedModuleScrollOffset by remember { mutableIntStateOf(0) }

    // derivedStateOf makes readers recompose only when this flips between true and false, not on
    // every scrolled pixel.
    val isScrolled by remember {
        derivedStateOf {
            lazyListState.firstVisibleItemIndex > 0 ||
                lazyListState.firstVisibleItemScrollOffset > 0
        }
    }
    // For example, a sheet that is not expanded over a list scrolled to item 2 gives true.
    val isBottomSheetContracted = bottomSheetExpansionBehavior != BottomSheetExpansionBehavior.EXPANDED && isScrolled

    // Keyed on the flag, so this runs only when it changes. Scrolling to item 0 makes isScrolled
    // false, which sets the flag back to false.
    LaunchedEffect(isBottomSheetContracted) {
        if (isBottomSheetContracted) lazyListState.scrollToItem(0)
    }

    LaunchedEffect(indexOfContractedModule) {
        indexOfContractedModule?.let {
            // Suspends until the animation ends. Only after that are both values reset, and the
            // null key restarts the effect, which then does nothing.
            lazyListState.animateScrollToItem(it, desiredPositionWithinContractedModule)
            indexOfContractedModule = null
            desiredPositionWithinContractedModule = 0
        }
    }

    LaunchedEffect(expandedModuleScrollOffset) {
        if (expandedModuleScrollOffset > 0) {
            // Scrolls the list down by the overflow that the expand callback measured.
            lazyListState.animateScrollBy(expandedModuleScrollOffset.toFloat())
            expandedModuleScrollOffset = 0
        }
    }

    val density = LocalDensity.current
    val nestedScrollConnection = rememberNestedScrollInteropConnection()

    // Runs again each time scrolling starts or stops, or the sheet state changes. The check inside
    // lets through only the idle, expanded case.
    LaunchedEffect(lazyListState.isScrollInProgress, bottomSheetExpansionBehavior) {
        if (shouldHandleHdpModuleImpressions(lazyListState, bottomSheetExpansionBehavior)) {
            handleHdpModuleListImpression(lazyListState, state.moduleList, triggerLocation, eventHandler)
        }
    }

    // The background is applied before padding, so it also fills the padded area. nestedScroll
    // passes scroll deltas to a View-based parent through the interop connection.
    LazyColumn(
        modifier = modifier.background(Constellation.color.bg.neutral)
            .nestedScroll(nestedScrollConnection)
            .fillMaxSize().padding(listPadding),
        state = lazyListState,
        contentPadding = contentPadding,
        userScrollEnabled = userScrollEnabled,
    ) {
        // Keys combine the module with its index. The module itself is used as the content type,
        // so only equal modules share compositions.
        itemsIndexed(
            items = state.moduleList,
            key = { idx, moduleType -> moduleType.getHdpUiModuleKey(idx) },
            contentType = { _, moduleType -> moduleType },
        ) { idx, hdpModuleType ->
            val hdpUiModuleKey = hdpModuleType.getHdpUiModuleKey(idx)
            // Recomposes this item only when its visibility flips, not on every layout pass.
            val isItemInView by remember {
                derivedStateOf {
                    lazyListState.layoutInfo.visibleItemsInfo.any { it.key == hdpUiModuleKey }
                }
            }
            // Only VisibleOffsetDependentModule items can be true. Any other module, or one that
            // is not in view, gives false.
            val isAtVisibleOffsetThresholdPercentage by remember {
                derivedStateOf {
                    if (hdpModuleType is VisibleOffsetDependentModule) {
                        lazyListState.layoutInfo.visibleItemsInfo.firstOrNull {
                            it.key == hdpUiModuleKey
                        }?.let { lazyListItem ->
                            val visibleItemOffsetPercentage = LazyListItemOffsetPercentageUtil.calculateVisibleItemOffsetPercentage(
                                lazyListItem,
                                lazyListState.layoutInfo
                            )
                            hdpModuleType.isAtVisibleOffsetThresholdPercentage(
                                visibleItemOffsetPercentage
                            )
                        } ?: false
                    } else false
                }
            }

            // Example: offset 500 with a 100px toolbar gives moduleHeight 400. If this item is
            // first visible with a scroll offset of 450, then 450 > 400, so it counts as at the
            // top. Any index below the first visible index also counts.
            val updateOffsetToTopOfItem = { offset: Int, height: Int ->
                val moduleHeight = offset - obscuringToolbarHeightPx
                val isItemAtTopOfList =
                    lazyListState.firstVisibleItemIndex > idx ||
                        (lazyListState.firstVisibleItemIndex == idx && lazyListState.firstVisibleItemScrollOffset > moduleHeight)
                if (isItemAtTopOfList) {
                    // set the contracted module and the desired position within it
                    indexOfContractedModule = idx
                    // With height 300 the target becomes 450 - 300 = 150px into the module. When
                    // offset and height are both 0, the earlier value is kept.
                    if (offset != 0 || height != 0) desiredPositionWithinContractedModule = lazyListState.firstVisibleItemScrollOffset - height
                }
            }

            // Example: viewport 1000, first item offset 200 and bottom padding 50 give
            // lastItemBottom 1150. An offset of 1300 gives 1500, which is at least 1150, so the
            // list scrolls down by 350.
            val scrollExpandedModuleToBottom = { offset: Int ->
                val contentBottomPadding = with(density) { listPadding.calculateBottomPadding().toPx().toInt() }
                val lastItemBottom = lazyListState.layoutInfo.viewportSize.height + lazyListState.firstVisibleItemScrollOffset - contentBottomPadding
                val offsetBottom = lazyListState.firstVisibleItemScrollOffset + offset
                if (offsetBottom >= lastItemBottom) expandedModuleScrollOffset = abs(lastItemBottom - offsetBottom)
            }

            // Reads the derived state each time it is called, so the renderer always sees the
            // current value.
            val isAtVisibleOffsetThresholdPercentageExec = { isAtVisibleOffsetThresholdPercentage }

            uiModuleRenderer(HdpUiModuleRenderParams(
                itemKey = hdpUiModuleKey,
                moduleType = hdpModuleType,
                expansionState = bottomSheetExpansionBehavior,
                isModuleInView = isItemInView,
                eventHandler = eventHandler,
                dataChipModifier = dataChipModifier,
                imageSpacing = imageSpacing,
                onModuleContracted = updateOffsetToTopOfItem,
                onModuleExpanded = scrollExpandedModuleToBottom,
                bottomSheetExpandProgress = bottomSheetExpandProgress,
                isAtVisibleOffsetThresholdPercentage = isAtVisibleOffsetThresholdPercentageExec,
            ))
        }
    }
}

/**
 * True only when the list is idle and the sheet is fully expanded.
 */
private fun shouldHandleHdpModuleImpressions(
    lazyListState: LazyListState,
    bottomSheetExpansionBehavior: BottomSheetExpansionBehavior,
): Boolean = !lazyListState.isScrollInProgress && bottomSheetExpansionBehavior == BottomSheetExpansionBehavior.EXPANDED
