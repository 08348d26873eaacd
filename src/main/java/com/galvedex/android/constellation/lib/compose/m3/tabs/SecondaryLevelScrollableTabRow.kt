/*
 * Wraps Material 3's SecondaryScrollableTabRow with library colors, a debug-highlighted modifier,
 * a full-tab-width selection indicator and an optional divider. A caller can hoist the ScrollState
 * to read or drive the horizontal scroll position; otherwise one is remembered for the row. The
 * divider is drawn only when dividerThickness is greater than Dp.Hairline, so the Hairline default
 * gives no divider, while passing 1.dp draws a HorizontalDivider of that thickness.
 */
package com.galvedex.android.constellation.lib.compose.m3.tabs

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.SecondaryScrollableTabRow
import androidx.compose.material3.TabIndicatorScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.galvedex.android.constellation.lib.compose.m3.debugHighlighter
import com.galvedex.android.constellation.lib.compose.m3.tabs.internal.SecondaryLevelTabSelectionIndicator

/**
 * Secondary-level tab row whose tabs can be scrolled horizontally.
 */
@ExperimentalMaterial3Api
@Composable
public fun SecondaryLevelScrollableTabRow(
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
    state: ScrollState = rememberScrollState(),
    colors: TabColors = secondaryLevelTabColors(),
    dividerThickness: Dp = Dp.Hairline,
    indicator: @Composable TabIndicatorScope.() -> Unit = {
        SecondaryLevelTabSelectionIndicator(
            color = colors.selectionIndicatorColor,
            modifier = Modifier.tabIndicatorOffset(
                selectedTabIndex = selectedTabIndex,
                matchContentSize = false,
            ),
        )
    },
    divider: @Composable () -> Unit = { if (dividerThickness > Dp.Hairline) HorizontalDivider(thickness = dividerThickness) },
    tabs: @Composable () -> Unit,
) {
    // edgePadding is fixed at Dp.Hairline, so the first tab starts flush with the row's edge
    // instead of after the default inset. The first five arguments are positional and must keep
    // SecondaryScrollableTabRow's order.
    SecondaryScrollableTabRow(
        selectedTabIndex,
        modifier.debugHighlighter(),
        state,
        colors.containerColor,
        colors.selectedContentColor,
        edgePadding = Dp.Hairline,
        indicator = indicator,
        divider = divider,
        tabs = tabs
    )
}
