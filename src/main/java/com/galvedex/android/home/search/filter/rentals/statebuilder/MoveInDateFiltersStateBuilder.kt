package com.galvedex.android.home.search.filter.rentals.statebuilder

import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.home.search.filter.rentals.ui.moveindatefilters.state.MoveInDateFiltersState

/**
 * Builds the state of the move-in date filter from the search filter.
 */
interface MoveInDateFiltersStateBuilder {
    fun build(filter: HomeSearchFilter): MoveInDateFiltersState
}
