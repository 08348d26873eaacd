package com.galvedex.android.webservices.gql

import com.apollographql.apollo.api.Operation

/**
 * A prepared GraphQL query or mutation; execute runs it once.
 */
interface ZillowApolloCall<D : Operation.Data> {
    suspend fun execute(): ZillowApolloResponse<D>
}
