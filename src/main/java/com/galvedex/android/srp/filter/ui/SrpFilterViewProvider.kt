package com.galvedex.android.srp.filter.ui

import androidx.compose.runtime.Composable
import com.galvedex.android.home.search.filter.pills.ui.state.SearchFilterPillsListState
import com.galvedex.android.home.search.filter.pills.ui.UIEvent
import com.galvedex.android.searchbar.ui.state.FiltersButtonState

/**
 * The search results page's filter row: the filters button followed by the filter pills.
 */
interface SrpFilterViewProvider {
    @Composable
    fun SrpFilterView(
        filterButtonState: FiltersButtonState,
        searchFilterPillsState: SearchFilterPillsListState,
        showFilterButton: Boolean,
        onFilterButtonClick: () -> Unit,
        onPillEvent: (UIEvent) -> Unit,
    )
}
