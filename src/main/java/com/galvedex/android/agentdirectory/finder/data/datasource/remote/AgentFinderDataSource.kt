/*
 * Runs Agent Finder GraphQL queries through the Apollo client and turns each reply into a Kotlin
 * Result. Both public methods take the same path: a private helper builds the query from the page
 * input, execute() sends it, and a clean reply with data maps to success while every other outcome
 * maps to failure. Anvil binds the class to its contract in the app scope, so callers depend on
 * the interface.
 */
package com.galvedex.android.agentdirectory.finder.data.datasource.remote

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.agentdirectory.zggraph.AgentDirectoryFinderQuery
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.queries.zggraph.type.AgentDirectoryFinderPageInput
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
class AgentFinderDataSource @Inject constructor(
    private val apolloClient: ZillowApolloClient,
) : AgentFinderDataSourceContract {
    override suspend fun getAgentFinderData(
        agentDirectoryFinderPageInput: AgentDirectoryFinderPageInput,
        isLandingPage: Boolean
    ): Result<AgentDirectoryFinderQuery.Data> {
        return when (val response = fetchAgentFinderData(agentDirectoryFinderPageInput, isLandingPage).execute()) {
            is ZillowApolloResponse.Response -> {
                // Success needs both no GraphQL errors and non-null data. A reply that has data
                // and also errors becomes a failure, and its data is dropped.
                if (!response.response.hasErrors() && response.response.data != null) {
                    @Suppress("UNCHECKED_CAST") // Apollo data IS AgentDirectoryFinderQuery.Data
                    Result.success(response.response.data as AgentDirectoryFinderQuery.Data)
                } else {
                    // Only the first error's message is kept. If there are no errors but data is
                    // null, or that message is null, the message is "Unknown error".
                    Result.failure(Exception(response.response.errors?.firstOrNull()?.message ?: "Unknown error"))
                }
            }

            is ZillowApolloResponse.NetworkFailure -> {
                // Transport failures are also wrapped in an Exception, so callers handle both
                // kinds of failure the same way.
                Result.failure(Exception(response.error))
            }
        }
    }

    override suspend fun searchAgentsByParameters(
        agentDirectoryFinderPageInput: AgentDirectoryFinderPageInput
    ): Result<AgentDirectoryFinderQuery.Data> {
        // This applies the same mapping as getAgentFinderData to the by-parameters query.
        return when (val response = fetchAgentsByParameters(agentDirectoryFinderPageInput).execute()) {
            is ZillowApolloResponse.Response -> {
                if (!response.response.hasErrors() && response.response.data != null) {
                    @Suppress("UNCHECKED_CAST") // Apollo data IS AgentDirectoryFinderQuery.Data
                    Result.success(response.response.data as AgentDirectoryFinderQuery.Data)
                } else {
                    Result.failure(Exception(response.response.errors?.firstOrNull()?.message ?: "Unknown error"))
                }
            }

            is ZillowApolloResponse.NetworkFailure -> {
                Result.failure(Exception(response.error))
            }
        }
    }

    /**
     * This only builds the Apollo call. Nothing is sent until the public methods call execute().
     */
    private fun fetchAgentFinderData(agentDirectoryFinderPageInput: AgentDirectoryFinderPageInput, isLandingPage: Boolean) =
        apolloClient.query(AgentDirectoryFinderQuery(agentDirectoryFinderPageInput, isLandingPage))

    private fun fetchAgentsByParameters(agentDirectoryFinderPageInput: AgentDirectoryFinderPageInput) =
        apolloClient.query(AgentDirectoryFinderQuery(agentDirectoryFinderPageInput, isLandingPage = false))
}
