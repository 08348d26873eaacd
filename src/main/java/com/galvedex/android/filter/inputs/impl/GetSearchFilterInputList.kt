package com.galvedex.android.filter.inputs.impl

import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.webservices.queries.zggraph.type.PropertySearchFilterInput

/**
 * Turns one part of a search filter into zero or more search filter inputs.
 */
interface GetSearchFilterInputList {
    operator fun invoke(filter: HomeSearchFilter): List<PropertySearchFilterInput>
}
