package com.galvedex.android.filter.inputs

import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.webservices.queries.zggraph.type.PropertySearchFilterInput

/**
 * The search filter inputs of every part of a search filter that is set.
 */
interface GetSearchFilterInputs {
    operator fun invoke(searchFilter: HomeSearchFilter): List<PropertySearchFilterInput>
}
