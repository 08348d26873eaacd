package com.galvedex.android.home.search.filter.common.statebuilder

import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.home.search.filter.common.state.SchoolFiltersState

/**
 * Builds the state of the school filters from the search filter.
 */
interface SchoolFiltersStateBuilder {
    fun build(filter: HomeSearchFilter, showInBottomSheet: Boolean): SchoolFiltersState
}
