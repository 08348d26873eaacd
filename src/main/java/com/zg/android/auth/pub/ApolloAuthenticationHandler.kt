package com.zg.android.auth.pub

import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import kotlinx.coroutines.flow.Flow

/**
 * Authenticates Apollo requests: [chainProceedDelegator] sends a request on down the chain.
 */
interface ApolloAuthenticationHandler {
    fun <D : Operation.Data> handleApolloIntercept(
        request: ApolloRequest<D>,
        chainProceedDelegator: (ApolloRequest<D>) -> Flow<ApolloResponse<D>>,
    ): Flow<ApolloResponse<D>>
}
