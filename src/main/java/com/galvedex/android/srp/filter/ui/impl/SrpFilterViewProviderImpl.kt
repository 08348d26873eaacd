/*
 * Draws the search results filter row in Compose by delegating to two injected pieces: the filters
 * button provider draws the button and SearchFilterPills draws the scrolling pills. All state and
 * callbacks come from the caller, and nothing is held between compositions. Anvil binds this class
 * as SrpFilterViewProvider in the app scope.
 */
package com.galvedex.android.srp.filter.ui.impl

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.home.search.filter.pills.ui.SearchFilterPills
import com.galvedex.android.home.search.filter.pills.ui.state.SearchFilterPillsListState
import com.galvedex.android.home.search.filter.pills.ui.UIEvent
import com.galvedex.android.searchbar.ui.FiltersButtonProvider
import com.galvedex.android.searchbar.ui.state.FiltersButtonState
import com.galvedex.android.srp.filter.ui.SrpFilterViewProvider
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Lays the filters button (only while [SrpFilterView]'s showFilterButton is set) and the
 * horizontal pill list out in one row.
 */
@ContributesBinding(AppScope::class)
class SrpFilterViewProviderImpl @Inject constructor(
    private val filtersButtonProvider: FiltersButtonProvider,
    private val searchFilterPills: SearchFilterPills,
) : SrpFilterViewProvider {
    /**
     * This composable keeps no state of its own; the row recomposes when the caller passes new
     * button or pill states. Both callbacks are forwarded unchanged.
     */
    @Composable
    override fun SrpFilterView(
        filterButtonState: FiltersButtonState,
        searchFilterPillsState: SearchFilterPillsListState,
        showFilterButton: Boolean,
        onFilterButtonClick: () -> Unit,
        onPillEvent: (UIEvent) -> Unit,
    ) {
        // Full width gives the weighted pill list a fixed space to fill after the button takes its
        // share.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // When showFilterButton is false the button is not composed at all, so the pills get
            // the whole row.
            if (showFilterButton) {
                filtersButtonProvider.BuildFiltersButton(filterButtonState, onFilterButtonClick)
            }
            // Row measures unweighted children first, so weight(1f) hands the pills only the width
            // left after the button.
            searchFilterPills.HorizontalSearchFilterPills(
                state = searchFilterPillsState,
                onEvent = onPillEvent,
                modifier = Modifier.weight(1f),
            )
        }
    }
}
