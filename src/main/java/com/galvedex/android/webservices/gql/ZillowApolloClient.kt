/*
 * Declares how GraphQL queries and mutations are issued over Apollo, returning a ZillowApolloCall
 * instead of results directly.
 */
package com.galvedex.android.webservices.gql

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.http.HttpHeader

public interface ZillowApolloClient {
    /**
     * By default queries send no extra headers and no fetch policy, and persisted queries are
     * turned on.
     */
    public fun <D : Query.Data> query(
        query: Query<D>,
        httpHeaders: List<HttpHeader>? = null,
        fetchPolicy: ZillowFetchPolicy? = null,
        enableApolloPersistedQueries: Boolean = true
    ): ZillowApolloCall<D>

    /**
     * Mutations accept only headers, with no fetch policy or persisted-query flag.
     */
    public fun <D : Mutation.Data> mutation(
        mutation: Mutation<D>,
        httpHeaders: List<HttpHeader>? = null
    ): ZillowApolloCall<D>
}
