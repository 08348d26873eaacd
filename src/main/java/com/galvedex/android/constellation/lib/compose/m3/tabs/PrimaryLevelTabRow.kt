/*
 * Wraps the Material 3 PrimaryTabRow with this library's TabColors, a debug-highlighted modifier
 * and a selection indicator sized to the selected tab's content. The default indicator reads
 * colors.selectionIndicatorColor and selectedTabIndex, so it follows whatever colors and index the
 * caller passes to the row.
 */
package com.galvedex.android.constellation.lib.compose.m3.tabs

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.TabIndicatorScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.debugHighlighter
import com.galvedex.android.constellation.lib.compose.m3.tabs.internal.PrimaryLevelTabSelectionIndicator

/**
 * Passing a custom indicator replaces the default entirely, so it must do its own positioning, for
 * instance with tabIndicatorOffset and the same selectedTabIndex.
 */
@ExperimentalMaterial3Api
@Composable
public fun PrimaryLevelTabRow(
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
    colors: TabColors = primaryLevelTabColors(),
    indicator: @Composable TabIndicatorScope.() -> Unit = {
        PrimaryLevelTabSelectionIndicator(
            color = colors.selectionIndicatorColor,
            modifier = Modifier.tabIndicatorOffset(
                selectedTabIndex = selectedTabIndex,
                matchContentSize = true,
            ),
        )
    },
    divider: @Composable () -> Unit = {},
    tabs: @Composable () -> Unit,
) {
    // Arguments are positional here, so their order must keep matching PrimaryTabRow's parameters:
    // index, modifier, container color, content color, indicator, divider, tabs.
    PrimaryTabRow(
        selectedTabIndex,
        modifier.debugHighlighter(),
        colors.containerColor,
        colors.selectedContentColor,
        indicator,
        divider,
        tabs
    )
}
