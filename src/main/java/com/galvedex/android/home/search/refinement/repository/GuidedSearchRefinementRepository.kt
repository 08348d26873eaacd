package com.galvedex.android.home.search.refinement.repository

import com.galvedex.android.home.search.refinement.zggraph.GuidedSearchGetRefinementsQuery
import com.galvedex.android.webservices.queries.zggraph.type.PropertySearchFilterInput
import com.galvedex.android.webservices.queries.zggraph.type.SearchContext

/**
 * Asks the server which refinements (filter pills) apply to a search; null when the request fails.
 */
interface GuidedSearchRefinementRepository {
    suspend fun getGuidedSearchRefinement(
        activeFilters: List<PropertySearchFilterInput>,
        searchContext: SearchContext,
    ): GuidedSearchGetRefinementsQuery.Data?
}
