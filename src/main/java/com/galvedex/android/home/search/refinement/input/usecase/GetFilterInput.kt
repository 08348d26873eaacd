package com.galvedex.android.home.search.refinement.input.usecase

import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.webservices.queries.zggraph.type.PropertySearchFilterInput

/**
 * Turns one part of a search filter into a refinement filter input, or null when that part sets
 * nothing to send.
 */
interface GetFilterInput {
    operator fun invoke(filter: HomeSearchFilter): PropertySearchFilterInput?
}
