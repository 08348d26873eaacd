/*
 * Fetches the listing agents for a home by running a GraphQL query on the IO dispatcher and
 * turning the client's response into a success or failure result. fetchAgents switches dispatcher,
 * executeQuery builds the query from the request's zpid with a network-first fetch policy, and
 * handleResponse reads the returned payload. A network failure becomes a failure carrying the
 * client's error. A response with GraphQL errors becomes a failure carrying the first error's
 * message. Otherwise the mapped agent list is returned, or a generic failure if the path down to
 * the ranked stats is null.
 */
package com.galvedex.android.listing.agent.shopping.data.gql.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.listing.agent.shopping.data.gql.apollo.AgentSalesStatsWithProfileQuery
import com.galvedex.android.listing.agent.shopping.data.gql.impl.mapper.mapToListingAgentResult
import com.galvedex.android.listing.agent.shopping.data.remote.ListingAgentShoppingApi
import com.galvedex.android.listing.agent.shopping.data.remote.model.FetchListingAgentRequest
import com.galvedex.android.listing.agent.shopping.data.remote.model.ListingAgentApiError
import com.galvedex.android.listing.agent.shopping.data.remote.model.ListingAgentApiResult
import com.galvedex.android.listing.agent.shopping.data.remote.model.ListingAgentResult
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.gql.ZillowFetchPolicy
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Anvil binds this class as the ListingAgentShoppingApi implementation in AppScope, so callers get
 * it through the interface rather than building it.
 */
@ContributesBinding(AppScope::class)
class ListingAgentShoppingGqlApi @Inject constructor(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val apolloClient: ZillowApolloClient,
) : ListingAgentShoppingApi {
    /**
     * Executes a GraphQL query to get the agent list
     * and returns the result as a ListingAgentApiResult.
     *
     * @param input Request data for fetching ListingAgent profile, contains ZPID of the home.
     * @return The mapped agent list, or an error if the query failed.
     */
    override suspend fun fetchAgents(input: FetchListingAgentRequest): ListingAgentApiResult<List<ListingAgentResult?>, ListingAgentApiError> =
        withContext(dispatcherProvider.io) {
            // The two branches split transport failures from server replies, so handleResponse
            // only ever sees a reply that reached the server.
            when (val response = executeQuery(input)) {
                is ZillowApolloResponse.NetworkFailure ->
                    ListingAgentApiResult.Failure(
                        ListingAgentApiError(
                            error = response.error,
                        ),
                    )

                is ZillowApolloResponse.Response -> handleResponse(response)
            }
        }

    /**
     * The query takes the zpid as a string, and NetworkFirst asks the client to prefer a fresh
     * network result over cached data.
     */
    private suspend fun executeQuery(
        input: FetchListingAgentRequest,
    ): ZillowApolloResponse<AgentSalesStatsWithProfileQuery.Data> =
        apolloClient
            .query(
                query = AgentSalesStatsWithProfileQuery(input.zpid.toString()),
                fetchPolicy = ZillowFetchPolicy.NetworkFirst,
            ).execute()

    private fun handleResponse(
        response: ZillowApolloResponse.Response<AgentSalesStatsWithProfileQuery.Data>,
    ): ListingAgentApiResult<List<ListingAgentResult?>, ListingAgentApiError> {
        // Mapping runs before the error check, and a null at any step of this chain leaves
        // agentByZpidData null instead of throwing.
        val agentByZpidData =
            response.response.data
                ?.agentSalesStatsWithProfile
                ?.rankedAgentSalesStats
                ?.mapToListingAgentResult()

        val errors = response.response.errors

        // Errors win over data: if the server returns both, the mapped agents are dropped and only
        // the first error's message is reported.
        if (response.response.hasErrors() && errors != null) {
            return ListingAgentApiResult.Failure(
                ListingAgentApiError(
                    message = errors.first().message,
                ),
            )
        }

        // An empty ranked list still counts as success; only a missing payload or path falls
        // through to the generic failure.
        return if (agentByZpidData != null) {
            ListingAgentApiResult.Success(agentByZpidData)
        } else {
            ListingAgentApiResult.Failure(
                ListingAgentApiError(
                    message = "Exception occurred while fetching agents.",
                ),
            )
        }
    }

    private companion object
}
