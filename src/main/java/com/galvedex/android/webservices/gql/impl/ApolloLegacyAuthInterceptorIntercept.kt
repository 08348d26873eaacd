/*
 * Apollo interceptor that passes every response through unchanged and reports that response's
 * GraphQL errors to LegacyGQLErrorHandler, tagged with the name of the operation that produced
 * them.
 */
package com.galvedex.android.webservices.gql.impl

import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.interceptor.ApolloInterceptor
import com.apollographql.apollo.interceptor.ApolloInterceptorChain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

class ApolloLegacyAuthInterceptor @Inject constructor(private val legacyErrorHandler: LegacyGQLErrorHandler) :
    ApolloInterceptor {
    override fun <D : Operation.Data> intercept(
        request: ApolloRequest<D>, chain: ApolloInterceptorChain
    ): Flow<ApolloResponse<D>> {
        // onEach runs for every response the chain emits, so a flow with several responses reports
        // the errors of each one, and a null errors list reports nothing.
        return chain.proceed(request).onEach { response ->
            val operationName = request.operation.name()
            response.errors?.forEach { error ->
                legacyErrorHandler.handleError(
                    operationName = operationName, graphQlError = error
                )
            }
        }
    }
}
