package com.callano.android.touring.network.gql

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy

@StabilityInferred(parameters = 0)
class ZgTourGqlRequestExecutorFactory(
    private val apolloClient: ApolloClient
) {

    /**
     * Perform a query, by default fetching data from the NETWORK only.
     *
     * @param headers The headers to be added to the request.
     * @param query The query to be performed.
     * @return A GtaCoreRequestExecutor instance for the query operation.
     */
    fun <D : Query.Data> getApolloRequestExecutor(
        query: Query<D>,
        headers: List<Pair<String, String>>? = null,
        fetchPolicy: FetchPolicy? = FetchPolicy.NetworkOnly
    ): ZgTourGqlRequestExecutor<D> {
        return ZgTourGqlRequestExecutor(
            apolloClient.query(query).apply {
                // Headers are added in list order; a null list adds none.
                headers?.forEach { (name, value) -> addHttpHeader(name, value) }
                // A null fetchPolicy keeps whatever policy the client applies by default. Omitting
                // the argument forces NetworkOnly.
                fetchPolicy?.let { fetchPolicy(it) }
            }
        )
    }

    /**
     * Perform a mutation.
     *
     * @param headers The headers to be added to the request.
     * @param mutation The mutation to be performed.
     * @return A GtaCoreRequestExecutor instance for the mutation operation.
     */
    fun <D : Mutation.Data> getApolloRequestExecutor(
        mutation: Mutation<D>,
        headers: List<Pair<String, String>>?
    ): ZgTourGqlRequestExecutor<D> {
        return ZgTourGqlRequestExecutor(
            headers?.let { apolloClient.mutation(mutation).apply {
                headers.forEach { (name, value) -> addHttpHeader(name, value) }
            }} ?: apolloClient.mutation(mutation)
        )
    }
}
