package com.galvedex.android.home.search.refinement.input.usecase

import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.webservices.queries.zggraph.type.PropertySearchFilterInput

/**
 * Turns one part of a search filter into zero or more refinement filter inputs.
 */
interface GetFilterInputsList {
    operator fun invoke(filter: HomeSearchFilter): List<PropertySearchFilterInput>
}
