/*
 * Draws a full-width tab row with one tab per rate card, labelled by its tabLabel. The caller owns
 * the selected index, and a tap reports that tab's index through onRateSelected.
 */
package com.galvedex.android.hdp.affordability.ui.impl.compose.rateshub

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.tabs.PrimaryLevelTab
import com.galvedex.android.constellation.lib.compose.m3.tabs.PrimaryLevelTabRow
import com.galvedex.android.hdp.affordability.ui.RatesHubState

@Composable
fun RatesHubTabsSection(
    rateCards: List<RatesHubState.RateCardState>,
    selectedIndex: Int,
    onRateSelected: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // The row's index is clamped into 0..lastIndex, so 3 cards with selectedIndex 5 gives 2. For
    // an empty list lastIndex is -1, which is raised to 0, so the range 0..0 is still valid.
    PrimaryLevelTabRow(
        selectedTabIndex = selectedIndex.coerceIn(0, rateCards.lastIndex.coerceAtLeast(0)),
        modifier = modifier.fillMaxWidth()
    ) {
        rateCards.forEachIndexed { index, rateCard ->
            val onTabClicked = remember(onRateSelected, index) { { onRateSelected(index) } }
            PrimaryLevelTab(
                selected = index == selectedIndex,
                onClick = onTabClicked,
                text = rateCard.tabLabel,
                textStyle = Constellation.textStyle.finePrint
            )
        }
    }
}
