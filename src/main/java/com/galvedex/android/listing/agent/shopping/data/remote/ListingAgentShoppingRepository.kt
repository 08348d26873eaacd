/*
 * Declares how a domain ListingAgentRequest turns into a Success holding agent results or an
 * Error.
 */
package com.galvedex.android.listing.agent.shopping.data.remote

import com.galvedex.android.listing.agent.shopping.data.remote.model.ListingAgentRequest
import com.galvedex.android.listing.agent.shopping.data.remote.model.ListingAgentResult

/**
 * The agents for a home.
 */
interface ListingAgentShoppingRepository {

    suspend fun fetchListingAgent(request: ListingAgentRequest): Result

    sealed interface Result {
        /**
         * The implementation filters out nulls, so this list has none, though it can be empty.
         */
        data class Success(val data: List<ListingAgentResult>) : Result

        data class Error(val message: String?) : Result
    }
}
