/*
 * Declares one composable contract that renders pills from a list state and reports user actions
 * as UIEvent values through onEvent.
 */
package com.galvedex.android.home.search.filter.pills.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.home.search.filter.pills.ui.state.SearchFilterPillsListState

interface SearchFilterPills {
    @Composable
    fun HorizontalSearchFilterPills(
        state: SearchFilterPillsListState,
        onEvent: (UIEvent) -> Unit,
        modifier: Modifier
    )
}
