/*
 * Draws a row of two tabs, upcoming then past, and highlights selectedTab; a tap only reports the
 * tapped value through onTabSelected, so the caller must pass it back as selectedTab for the
 * highlight to move.
 */
package com.galvedex.android.tourmanagement.managetours.impl.touritineraries.presentation.component

import androidx.compose.runtime.Composable

import com.galvedex.android.constellation.lib.compose.m3.tabs.SecondaryLevelTab
import com.galvedex.android.constellation.lib.compose.m3.tabs.SecondaryLevelTabRow

/**
 * Tab selector for filtering tour itineraries
 */
@Composable
fun TourTabSelector(
    selectedTab: TourItineraryTabData,
    onTabSelected: (TourItineraryTabData) -> Unit
) {
    val tabs = listOf(
        TourItineraryTabData.UPCOMING,
        TourItineraryTabData.PAST
    )

    // indexOf yields -1 for any value outside this list, leaving no tab highlighted.
    val selectedIndex = tabs.indexOf(selectedTab)

    SecondaryLevelTabRow(selectedTabIndex = selectedIndex) {
        // Labels come from the constant name, e.g. PAST is shown as "Past".
        tabs.forEachIndexed { index, tabData ->
            SecondaryLevelTab(
                selected = selectedIndex == index,
                onClick = { onTabSelected(tabData) },
                text = tabData.name.lowercase().replaceFirstChar { it.titlecase() }
            )
        }
    }
}
