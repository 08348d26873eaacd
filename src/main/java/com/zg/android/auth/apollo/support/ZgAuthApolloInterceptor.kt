package com.zg.android.auth.apollo.support

import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.interceptor.ApolloInterceptor
import com.apollographql.apollo.interceptor.ApolloInterceptorChain
import com.zg.android.auth.pub.ZgAuthJVMClient
import kotlinx.coroutines.flow.Flow

/**
 * An Apollo interceptor that lets the client's [ZgAuthJVMClient.apolloAuthenticationHandler]
 * authenticate every operation before it goes on down the chain.
 */
fun createZgAuthApolloInterceptor(zgAuthClient: ZgAuthJVMClient): ApolloInterceptor =
    object : ApolloInterceptor {
        override fun <D : Operation.Data> intercept(
            request: ApolloRequest<D>,
            chain: ApolloInterceptorChain
        ): Flow<ApolloResponse<D>> =
            zgAuthClient.apolloAuthenticationHandler.handleApolloIntercept(request) { chain.proceed(it) }
    }
