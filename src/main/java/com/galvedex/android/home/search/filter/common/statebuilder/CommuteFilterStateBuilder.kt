package com.galvedex.android.home.search.filter.common.statebuilder

import com.galvedex.android.data.CommuteLocation
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.home.search.filter.common.state.CommuteFilterState

/**
 * Builds the commute filter's state from the search filter, the locations the user can pick from
 * and the error to show, if any.
 */
interface CommuteFilterStateBuilder {
    fun build(
        filter: HomeSearchFilter,
        commuteLocations: List<CommuteLocation>,
        commuteFilterErrorMessage: String?,
    ): CommuteFilterState
}
