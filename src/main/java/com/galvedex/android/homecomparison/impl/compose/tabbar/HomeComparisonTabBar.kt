/*
 * Renders a scrollable row of tabs, one for each entry in the given list, and reports clicks back
 * to the caller. The selected position lives in local remembered state rather than with the
 * caller. The row highlights a tab by its index and passes the clicked HomeComparisonTabState to
 * onTabSelected.
 */
package com.galvedex.android.homecomparison.impl.compose.tabbar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.tabs.PrimaryLevelScrollableTabRow
import com.galvedex.android.constellation.lib.compose.m3.tabs.PrimaryLevelTab
import com.galvedex.android.constellation.lib.compose.m3.tabs.primaryLevelTabColors
import com.galvedex.android.homecomparison.impl.R

@Composable
fun HomeComparisonTabBar(
    tabs: List<HomeComparisonTabState>,
    onTabSelected: (HomeComparisonTabState) -> Unit,
    modifier: Modifier = Modifier
) {
    // Selection starts at index 0 and changes only on clicks, so the first tab shows as selected
    // on first display without onTabSelected being called.
    var selectedTabIndex by remember { mutableIntStateOf(0) }
    // Each tab's onClick sets the index before calling onTabSelected, so the highlight moves even
    // if the caller does nothing with the event.
    PrimaryLevelScrollableTabRow(
        selectedTabIndex = selectedTabIndex,
        modifier = modifier,
        colors = primaryLevelTabColors(Constellation.color.bg.neutral),
        edgePadding = Constellation.size.spacing.tightest,
        tabs = {
            tabs.forEachIndexed { index, state -> PrimaryLevelTab(
                text = stringResource(state.label),
                modifier = Modifier.height(dimensionResource(R.dimen.home_comparison_tab_bar_height_sh)),
                selected = selectedTabIndex == index,
                onClick = {
                    selectedTabIndex = index
                    onTabSelected(state)
                },
                textStyle = Constellation.textStyle.bodySmall,
            ) }
        },
    )
}
