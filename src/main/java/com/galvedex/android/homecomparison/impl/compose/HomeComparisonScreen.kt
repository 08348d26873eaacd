/*
 * Lays out the comparison screen as a tab bar stacked above a scrollable table, filling the
 * available space. The selected tab is held in remembered state and updated by the tab bar. An
 * effect keyed on that selection scrolls a list state that is shared with the table. The table
 * gets the data-available state and the caller's event handler unchanged.
 */
package com.galvedex.android.homecomparison.impl.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galvedex.android.homecomparison.impl.HomeComparisonUiEvent
import com.galvedex.android.homecomparison.impl.HomeComparisonUiState
import com.galvedex.android.homecomparison.impl.compose.tabbar.HomeComparisonTabBar
import com.galvedex.android.homecomparison.impl.compose.tabbar.HomeComparisonTabState
import com.galvedex.android.homecomparison.impl.compose.table.HomeComparisonScrollableTable

@Composable
fun HomeComparisonScreen(
    modifier: Modifier = Modifier,
    uiState: HomeComparisonUiState.DataAvailable,
    eventHandler: (HomeComparisonUiEvent) -> Unit,
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The selection starts on Overview, so the effect's first run scrolls to item 0. Because
        // it uses remember rather than rememberSaveable, the selection is not kept across activity
        // recreation.
        var selectedTab by remember {
            mutableStateOf<HomeComparisonTabState>(HomeComparisonTabState.Overview)
        }
        // This list order sets the order of tabs in the bar. It is rebuilt on each recomposition.
        val tabs = listOf(
            HomeComparisonTabState.Overview,
            HomeComparisonTabState.Interior,
            HomeComparisonTabState.Property,
            HomeComparisonTabState.HOA,
            HomeComparisonTabState.Community,
        )

        HomeComparisonTabBar(
            tabs = tabs,
            onTabSelected = { selectedTab = it },
        )

        // The same state object is passed to the table, which is why scrolling it here moves the
        // table.
        val listState = rememberLazyListState()
        // Scroll the table to the first row of the selected section.
        LaunchedEffect(key1 = selectedTab) {
            // The effect restarts on each new selection, which cancels any animation still
            // running. The indices are fixed item positions, so selecting HOA scrolls to item 5.
            // They need updating if the table's item order changes.
            when (selectedTab) {
                is HomeComparisonTabState.Overview -> listState.animateScrollToItem(0)
                is HomeComparisonTabState.Interior -> listState.animateScrollToItem(1)
                is HomeComparisonTabState.Property -> listState.animateScrollToItem(3)
                is HomeComparisonTabState.HOA -> listState.animateScrollToItem(5)
                is HomeComparisonTabState.Community -> listState.animateScrollToItem(7)
            }
        }

        HomeComparisonScrollableTable(
            uiState = uiState,
            listState = listState,
            eventHandler = eventHandler,
        )
    }
}
