package com.galvedex.android.webservices.gql

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.exception.ApolloException

/**
 * Outcome of a ZillowApolloCall: the Apollo response (which may still carry GraphQL errors), or
 * the exception when the call failed before a response came back.
 */
sealed class ZillowApolloResponse<D : Operation.Data> {
    data class Response<D : Operation.Data>(val response: ApolloResponse<D>) : ZillowApolloResponse<D>()

    data class NetworkFailure<D : Operation.Data>(val error: ApolloException) : ZillowApolloResponse<D>()
}
