package com.galvedex.android.constellation.lib.compose.m3.tabs

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.PrimaryScrollableTabRow
import androidx.compose.material3.TabIndicatorScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.galvedex.android.constellation.lib.compose.m3.debugHighlighter
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.constellation.lib.compose.m3.tabs.internal.PrimaryLevelTabSelectionIndicator

/**
 * Creates a scrollable, primary tab row.
 *
 * @param selectedTabIndex The index of the currently selected tab.
 * @param modifier Modifier to be applied to the TabRow.
 * @param scrollState A scroll state that represents the tab row's current scroll position.
 * @param colors [TabColors] that will be used to resolve the background and content color for this tab row.
 * @param edgePadding The padding between the starting and ending edge of the tab row and the tabs inside it.
 * @param indicator The indicator that represents which tab is currently selected. By default, this will be
 * a [PrimaryLevelTabSelectionIndicator] with the color of [TabColors.selectionIndicatorColor].
 * @param divider The divider at the bottom of the tab row. By default this will be a [HorizontalLineDivider].
 * @param tabs The tabs to be drawn inside the tab row.
 */
@ExperimentalMaterial3Api
@Composable
fun PrimaryLevelScrollableTabRow(
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
    scrollState: ScrollState = rememberScrollState(),
    colors: TabColors = primaryLevelTabColors(),
    edgePadding: Dp = Dp.Hairline,
    indicator: @Composable TabIndicatorScope.() -> Unit = {
        PrimaryLevelTabSelectionIndicator(
            color = colors.selectionIndicatorColor,
            modifier = Modifier.tabIndicatorOffset(
                selectedTabIndex = selectedTabIndex,
                matchContentSize = false
            )
        )
    },
    divider: @Composable () -> Unit = { HorizontalLineDivider() },
    tabs: @Composable () -> Unit
) {
    // Delegates to Material3 with the colors unpacked: selectedContentColor becomes the row's
    // content color, which tabs inherit unless they set their own. debugHighlighter is appended
    // after the caller's modifier chain. The default indicator reads the same selectedTabIndex and
    // colors passed here, so it follows the selection without extra wiring. The edgePadding
    // default of Dp.Hairline is zero width, so tabs start flush with the row's edges.
    PrimaryScrollableTabRow(
        selectedTabIndex = selectedTabIndex,
        modifier = modifier.debugHighlighter(),
        scrollState = scrollState,
        containerColor = colors.containerColor,
        contentColor = colors.selectedContentColor,
        edgePadding = edgePadding,
        indicator = indicator,
        divider = divider,
        tabs = tabs
    )
}
