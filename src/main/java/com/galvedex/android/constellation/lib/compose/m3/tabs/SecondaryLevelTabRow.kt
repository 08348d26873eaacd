/*
 * Wraps Material 3's SecondaryTabRow with library colors and a debug-highlighted modifier. Its
 * default indicator spans the whole selected tab (matchContentSize = false) and uses
 * colors.selectionIndicatorColor.
 */
package com.galvedex.android.constellation.lib.compose.m3.tabs

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SecondaryTabRow
import androidx.compose.material3.TabIndicatorScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.debugHighlighter
import com.galvedex.android.constellation.lib.compose.m3.tabs.internal.SecondaryLevelTabSelectionIndicator

/**
 * Passing a custom indicator replaces the default entirely, so it must position itself, for
 * instance with tabIndicatorOffset and the same selectedTabIndex.
 */
@ExperimentalMaterial3Api
@Composable
public fun SecondaryLevelTabRow(
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
    colors: TabColors = secondaryLevelTabColors(),
    indicator: @Composable TabIndicatorScope.() -> Unit = {
        SecondaryLevelTabSelectionIndicator(
            color = colors.selectionIndicatorColor,
            modifier = Modifier.tabIndicatorOffset(
                selectedTabIndex = selectedTabIndex,
                matchContentSize = false,
            ),
        )
    },
    divider: @Composable () -> Unit = {},
    tabs: @Composable () -> Unit,
) {
    // Positional arguments must keep SecondaryTabRow's parameter order.
    SecondaryTabRow(
        selectedTabIndex,
        modifier.debugHighlighter(),
        colors.containerColor,
        colors.selectedContentColor,
        indicator,
        divider,
        tabs
    )
}
