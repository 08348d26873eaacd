/*
 * Implements ListingAgentShoppingRepository, bound app-wide through Anvil. The domain request is
 * mapped to the network model with mapToNetworkModel, sent through ListingAgentShoppingApi, and
 * the API result is converted into the repository result.
 */
package com.galvedex.android.listing.agent.shopping.data.remote.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.listing.agent.shopping.data.remote.ListingAgentShoppingApi
import com.galvedex.android.listing.agent.shopping.data.remote.ListingAgentShoppingRepository
import com.galvedex.android.listing.agent.shopping.data.remote.impl.mapper.mapToNetworkModel
import com.galvedex.android.listing.agent.shopping.data.remote.model.ListingAgentApiResult
import com.galvedex.android.listing.agent.shopping.data.remote.model.ListingAgentRequest
import javax.inject.Inject

/**
 * Asks the API for the home's agents, leaving out entries the server sent empty.
 */
@ContributesBinding(AppScope::class)
class ListingAgentShoppingRepositoryImpl @Inject constructor(
    private val api: ListingAgentShoppingApi,
) : ListingAgentShoppingRepository {

    /**
     * filterNotNull turns a response of [a, null, b] into [a, b]. An all-null response becomes an
     * empty Success, not an Error. A failure takes the server message first, then the Throwable's
     * message, else null.
     */
    override suspend fun fetchListingAgent(request: ListingAgentRequest): ListingAgentShoppingRepository.Result =
        when (val result = api.fetchAgents(request.mapToNetworkModel())) {
            is ListingAgentApiResult.Success -> ListingAgentShoppingRepository.Result.Success(result.data.filterNotNull())
            is ListingAgentApiResult.Failure ->
                ListingAgentShoppingRepository.Result.Error(result.error.message ?: result.error.error?.message)
        }
}
