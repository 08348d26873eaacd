/*
 * Runs the agent-finder ingress GraphQL query and turns the Apollo outcome into a Kotlin Result.
 * loadZhlIngressData builds the call through fetchAgentDirectoryZhlIngressData, executes it while
 * suspended, and succeeds only when the response has no errors and carries data. Network failures,
 * GraphQL errors and missing data all become failures.
 */
package com.galvedex.android.zhl.ingress.impl.data.datasource

import com.apollographql.apollo.api.http.HttpHeader
import com.galvedex.android.agentdirectory.zggraph.AgentFinderZhlIngressQuery
import com.galvedex.android.webservices.gql.ZillowApolloCall
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import javax.inject.Inject

/**
 * AgentDirectory-specific network data source for ZHL Ingress.
 */
class AgentDirectoryZhlIngressDataSource @Inject constructor(
    private val zillowApolloClient: ZillowApolloClient,
) {
    suspend fun loadZhlIngressData(): Result<AgentFinderZhlIngressQuery.Data> =
        fetchAgentDirectoryZhlIngressData().execute().let { apolloResponse ->
            when (apolloResponse) {
                is ZillowApolloResponse.NetworkFailure -> Result.failure(Exception(apolloResponse.error))
                is ZillowApolloResponse.Response ->
                    if (apolloResponse.response.hasErrors()) {
                        // A response with errors fails even if partial data came back, and only
                        // the first error's message is kept: errors [A, B] yield Exception with
                        // A's message.
                        Result.failure(
                            Exception(
                                apolloResponse.response.errors
                                    ?.firstOrNull()
                                    ?.message
                                    ?: "Unknown error",
                            ),
                        )
                    } else {
                        // This branch runs only when hasErrors() is false, so a null data payload
                        // here ends with the "Unknown error" fallback.
                        apolloResponse.response.data?.let { data -> Result.success(data) }
                            ?: Result.failure(
                                Exception(
                                    apolloResponse.response.errors
                                        ?.firstOrNull()
                                        ?.message
                                        ?: "Unknown error",
                                ),
                            )
                    }
            }
        }

    /**
     * Building the call sends nothing; the request goes out, with the OAuth conversion header set
     * to "true", only when loadZhlIngressData calls execute().
     */
    private fun fetchAgentDirectoryZhlIngressData(): ZillowApolloCall<AgentFinderZhlIngressQuery.Data> =
        zillowApolloClient.query(
            query = AgentFinderZhlIngressQuery(),
            httpHeaders =
                listOf(
                    HttpHeader("x-z-enable-oauth-conversion", "true"),
                ),
        )
}
