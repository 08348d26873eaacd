package com.galvedex.android.home.search.filter.rentals

import androidx.compose.runtime.Composable
import com.galvedex.android.home.search.filter.common.event.HomesFilterUiEvent
import com.galvedex.android.home.search.filter.common.state.HomeFiltersState
import com.galvedex.android.home.search.filter.pills.GroupFilterType

/**
 * Draws the for-rent filters: the whole filter screen, or the bottom sheet of one filter group.
 */
interface ForRentFilterScreen {
    @Composable
    fun ScreenContent(state: HomeFiltersState, onUiEvent: (HomesFilterUiEvent) -> Unit)

    @Composable
    fun FilterBottomSheetContent(
        state: HomeFiltersState,
        groupFilterType: GroupFilterType,
        onUiEvent: (HomesFilterUiEvent) -> Unit,
    )
}
