package com.galvedex.android.home.search.refinement.input.usecase

import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.webservices.queries.zggraph.type.PropertySearchFilterInput

/**
 * The refinement filter inputs of every part of a search filter that is set.
 */
interface GetSearchRefinementActiveFilterInputs {
    operator fun invoke(filter: HomeSearchFilter): List<PropertySearchFilterInput>
}
