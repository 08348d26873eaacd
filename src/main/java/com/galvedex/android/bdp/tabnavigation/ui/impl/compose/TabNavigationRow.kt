/*
 * Draws one tab for each BdpTabNavigationType, in declaration order, labelled from string
 * resources. A tap on the current tab is ignored, and the caller owns the selection and must pass
 * the new state back for the highlight to move.
 */
package com.galvedex.android.bdp.tabnavigation.ui.impl.compose

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.bdp.framework.ui.impl.R
import com.galvedex.android.bdp.tabnavigation.ui.tab.BdpTabNavigationType
import com.galvedex.android.constellation.lib.compose.m3.tabs.PrimaryLevelTab
import com.galvedex.android.constellation.lib.compose.m3.tabs.PrimaryLevelTabRow

/**
 * The building page's tab row: one tab per [BdpTabNavigationType], [state] highlighted. A tap on
 * a tab other than the highlighted one hands it to [onTabClicked].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TabNavigationRow(
    state: BdpTabNavigationType,
    onTabClicked: (BdpTabNavigationType) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The selected index is the enum ordinal. This matches the tab's position because tabs are
    // laid out from entries in the same order, so reordering the enum moves both together.
    PrimaryLevelTabRow(selectedTabIndex = state.ordinal, modifier = modifier) {
        BdpTabNavigationType.entries.forEach { tab ->
            PrimaryLevelTab(
                selected = tab == state,
                onClick = { if (tab != state) onTabClicked(tab) },
                text = stringResource(tab.labelResId()),
            )
        }
    }
}

/**
 * This when has no else branch, so a new BdpTabNavigationType fails to compile until it gets a
 * label here.
 */
private fun BdpTabNavigationType.labelResId(): Int = when (this) {
    BdpTabNavigationType.OVERVIEW -> R.string.bdp_tab_navigation_overview
    BdpTabNavigationType.UNITS -> R.string.bdp_tab_navigation_units
    BdpTabNavigationType.AMENITIES -> R.string.bdp_tab_navigation_amenities
}
