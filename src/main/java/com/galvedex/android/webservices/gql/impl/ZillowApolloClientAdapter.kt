/*
 * Adapts ApolloClient to the app's client interface: query and mutation each build an ApolloCall,
 * apply the optional settings and wrap the call in the call adapter. Only queries take a fetch
 * policy and an auto-persisted-queries flag; mutations never set either.
 */
package com.galvedex.android.webservices.gql.impl

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.http.HttpHeader
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy
import com.galvedex.android.webservices.gql.ZillowApolloCall
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowFetchPolicy

internal class ZillowApolloClientAdapter(
    private val apolloClient: ApolloClient
) : ZillowApolloClient {
    override fun <D : Query.Data> query(
        query: Query<D>,
        httpHeaders: List<HttpHeader>?,
        fetchPolicy: ZillowFetchPolicy?,
        enableApolloPersistedQueries: Boolean
    ): ZillowApolloCall<D> {
        val call = apolloClient.query(query)
        // Set on every query from the argument, whether it is true or false.
        call.enableAutoPersistedQueries(enableApolloPersistedQueries)
        // A null policy leaves the call on whatever fetch policy the client already applies.
        if (fetchPolicy != null) {
            call.fetchPolicy(fetchPolicy.toApolloFetchPolicy())
        }
        // Given headers are added to or replace the client's headers; the client's own are then ignored.
        if (httpHeaders != null) {
            call.httpHeaders(apolloClient.httpHeaders.orEmpty().withOverrides(httpHeaders))
            call.ignoreApolloClientHttpHeaders(true)
        }
        return ZillowApolloCallAdapter(call)
    }

    override fun <D : Mutation.Data> mutation(
        mutation: Mutation<D>,
        httpHeaders: List<HttpHeader>?
    ): ZillowApolloCall<D> {
        val call = apolloClient.mutation(mutation)
        // Given headers are added to or replace the client's headers; the client's own are then ignored.
        if (httpHeaders != null) {
            call.httpHeaders(apolloClient.httpHeaders.orEmpty().withOverrides(httpHeaders))
            call.ignoreApolloClientHttpHeaders(true)
        }
        return ZillowApolloCallAdapter(call)
    }

    /**
     * Merges by exact header name and keeps order: client headers [A:1, B:2] with overrides [B:3,
     * C:4] give [A:1, B:3, C:4], because replacing an existing key keeps its original position.
     * Repeated names within either list collapse to the last entry, so a multi-valued header keeps
     * only one value.
     */
    private fun List<HttpHeader>.withOverrides(overrides: List<HttpHeader>) =
        this.associateBy { it.name }
            .toMutableMap()
            .apply { putAll(overrides.associateBy { it.name }) }.values
            .toList()

    /**
     * The when expression must cover every policy, so a new policy value has to be mapped here
     * before the code compiles.
     */
    private fun ZillowFetchPolicy.toApolloFetchPolicy(): FetchPolicy {
        return when (this) {
            ZillowFetchPolicy.CacheFirst -> FetchPolicy.CacheFirst
            ZillowFetchPolicy.CacheOnly -> FetchPolicy.CacheOnly
            ZillowFetchPolicy.NetworkFirst -> FetchPolicy.NetworkFirst
            ZillowFetchPolicy.NetworkOnly -> FetchPolicy.NetworkOnly
            ZillowFetchPolicy.CacheAndNetwork -> FetchPolicy.CacheAndNetwork
        }
    }
}
