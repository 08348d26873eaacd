/*
 * Wraps an ApolloCall so that execute() returns the app's own response type, keeping transport
 * failures apart from completed responses.
 */
package com.galvedex.android.webservices.gql.impl

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Operation
import com.galvedex.android.webservices.gql.ZillowApolloCall
import com.galvedex.android.webservices.gql.ZillowApolloResponse

internal class ZillowApolloCallAdapter<D : Operation.Data>(
    private val apolloCall: ApolloCall<D>
) : ZillowApolloCall<D> {

    override suspend fun execute(): ZillowApolloResponse<D> {
        val apolloResponse = apolloCall.execute()
        // A set exception means no usable response arrived, while a response that carries only
        // GraphQL errors still comes back as Response.
        apolloResponse.exception?.let {
            return ZillowApolloResponse.NetworkFailure(it)
        }

        return ZillowApolloResponse.Response(apolloResponse)
    }

}
