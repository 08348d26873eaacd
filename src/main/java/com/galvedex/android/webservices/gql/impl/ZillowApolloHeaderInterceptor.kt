/*
 * Adds a header naming the GraphQL operation to each request before it continues down the Apollo
 * interceptor chain. The response flow is passed back exactly as the rest of the chain produces
 * it.
 */
package com.galvedex.android.webservices.gql.impl

import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.interceptor.ApolloInterceptor
import com.apollographql.apollo.interceptor.ApolloInterceptorChain
import kotlinx.coroutines.flow.Flow

/**
 * Names each GraphQL request's operation in a header, so the gateway can tell the calls apart.
 */
class ZillowApolloHeaderInterceptor : ApolloInterceptor {
    override fun <D : Operation.Data> intercept(
        request: ApolloRequest<D>, chain: ApolloInterceptorChain
    ): Flow<ApolloResponse<D>> {
        // The request is not changed in place; the header goes on a rebuilt copy. Passing the
        // original request to proceed would send it without the header.
        val named = request.newBuilder()
            .addHttpHeader(OPERATION_NAME_HEADER, request.operation.name())
            .build()
        return chain.proceed(named)
    }

    private companion object {
        const val OPERATION_NAME_HEADER = "x-operation-name"
    }
}
