package com.zg.android.auth.android.pub

import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.zg.android.auth.pub.ApolloAuthenticationHandler
import kotlinx.coroutines.flow.Flow

/**
 * Authenticates each Apollo request with the handler of the client chosen at that moment: the
 * left one while [shouldUseLeftClient] says so, else the right one.
 */
internal class CompositeApolloAuthenticationHandler(
    private val shouldUseLeftClient: () -> Boolean,
    private val lazyLeftClient: Lazy<ZgAuthClient>,
    private val lazyRightClient: Lazy<ZgAuthClient>,
) : ApolloAuthenticationHandler {
    override fun <D : Operation.Data> handleApolloIntercept(
        request: ApolloRequest<D>,
        chainProceedDelegator: (ApolloRequest<D>) -> Flow<ApolloResponse<D>>,
    ): Flow<ApolloResponse<D>> {
        val client = if (shouldUseLeftClient()) lazyLeftClient.value else lazyRightClient.value
        return client.apolloAuthenticationHandler.handleApolloIntercept(request, chainProceedDelegator)
    }
}
