/*
 * Declares the single network call that fetches a home's agents from a FetchListingAgentRequest.
 */
package com.galvedex.android.listing.agent.shopping.data.remote

import com.galvedex.android.listing.agent.shopping.data.remote.model.FetchListingAgentRequest
import com.galvedex.android.listing.agent.shopping.data.remote.model.ListingAgentApiError
import com.galvedex.android.listing.agent.shopping.data.remote.model.ListingAgentApiResult
import com.galvedex.android.listing.agent.shopping.data.remote.model.ListingAgentResult

/**
 * The server call that lists the agents for a home.
 */
interface ListingAgentShoppingApi {
    /**
     * The success list may hold null entries, and ListingAgentShoppingRepositoryImpl drops them. A
     * failure carries a ListingAgentApiError instead of the list.
     */
    suspend fun fetchAgents(input: FetchListingAgentRequest): ListingAgentApiResult<List<ListingAgentResult?>, ListingAgentApiError>
}
