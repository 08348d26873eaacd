package com.galvedex.android.home.search.filter.common.statebuilder

import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.home.search.filter.common.state.CoreFiltersState

/**
 * Builds the state of the filters both the for-sale and for-rent screens share (bedrooms,
 * bathrooms, sizes, year built) from the search filter.
 */
interface CoreFiltersStateBuilder {
    fun build(filter: HomeSearchFilter, showInBottomSheet: Boolean): CoreFiltersState
}
