package com.galvedex.android.filter.inputs.impl

import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.webservices.queries.zggraph.type.PropertySearchFilterInput

/**
 * Turns one part of a search filter into a search filter input, or null when that part sets
 * nothing to send.
 */
interface GetSearchFilterInput {
    operator fun invoke(filter: HomeSearchFilter): PropertySearchFilterInput?
}
