package com.galvedex.android.home.search.filter.common.statebuilder

import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.home.search.filter.common.state.EditTextFilterState

/**
 * Builds the state of the keywords text field from the search filter; isReset tells a filter reset
 * from an ordinary rebuild.
 */
interface KeywordsStateBuilder {
    fun build(filter: HomeSearchFilter, isReset: Boolean): EditTextFilterState
}
