/*
 * Draws a horizontally scrollable row with one tab per entry of tabs, in list order. The selected
 * tab is kept here as an index that starts at the first tab. A click moves the highlight, then
 * passes the chosen tab state to onTabSelected.
 */
package com.galvedex.android.homecomparison.compose.tabbar

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.tabs.PrimaryLevelScrollableTabRow
import com.galvedex.android.constellation.lib.compose.m3.tabs.PrimaryLevelTab
import com.galvedex.android.constellation.lib.compose.m3.tabs.primaryLevelTabColors
import com.galvedex.android.homecomparison.R

@Composable
fun HomeComparisonTabBar(
    tabs: List<HomeComparisonTabState>,
    onTabSelected: (HomeComparisonTabState) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Held inside this composable, so it survives recomposition but is never set by the caller.
    var selectedIndex by remember { mutableIntStateOf(0) }
    PrimaryLevelScrollableTabRow(
        selectedTabIndex = selectedIndex,
        modifier = modifier,
        colors = primaryLevelTabColors(backgroundColor = Constellation.color.bg.neutral),
        edgePadding = Constellation.size.spacing.tightest
    ) {
        // A tab's list position is its selection index, so clicking the third entry sets
        // selectedIndex to 2 and highlights only that tab.
        tabs.forEachIndexed { index, tabState ->
            PrimaryLevelTab(
                text = stringResource(tabState.label),
                selected = selectedIndex == index,
                textStyle = Constellation.textStyle.bodySmall,
                onClick = remember(index, onTabSelected, tabState) {
                    {
                        // The handler is rebuilt only when index, callback or tab changes, and it
                        // moves the highlight before notifying the caller.
                        selectedIndex = index
                        onTabSelected(tabState)
                    }
                },
                modifier = Modifier
                    .height(dimensionResource(R.dimen.home_comparison_tab_bar_height_sh))
            )
        }
    }
}
