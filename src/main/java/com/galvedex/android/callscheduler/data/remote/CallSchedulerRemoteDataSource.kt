/*
 * Runs GraphQL queries and mutations through the Apollo client on the IO dispatcher and turns each
 * response into a Kotlin Result. Both methods attach the same single header and map responses the
 * same way. A response with data succeeds even if it also carries errors. A response without data
 * fails with the first error message. A network failure passes its own error through. Any other
 * response kind fails with "No data".
 */
package com.galvedex.android.callscheduler.data.remote

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.http.HttpHeader
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.callscheduler.domain.datasource.CallSchedulerDataSource
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import javax.inject.Inject
import kotlinx.coroutines.withContext

@ContributesBinding(scope = AppScope::class)
class CallSchedulerRemoteDataSource @Inject constructor(
    private val apolloClient: ZillowApolloClient,
    private val dispatcherProvider: CoroutineDispatcherProvider
) : CallSchedulerDataSource {
    /**
     * The request and the response mapping both run on dispatcherProvider.io, whatever dispatcher
     * the caller is on.
     */
    override suspend fun <D : Query.Data> executeQuery(query: Query<D>): Result<D> = withContext(dispatcherProvider.io) {
        when (val result = apolloClient.query(query, createHeaders()).execute()) {
            is ZillowApolloResponse.Response -> {
                // When data is null and errors is null or empty, error is null, so the failure
                // Exception has a null message.
                val error = result.response.errors?.firstOrNull()?.message
                val data = result.response.data
                if (data != null) Result.success(data) else Result.failure(Exception(error))
            }
            is ZillowApolloResponse.NetworkFailure -> Result.failure(result.error)
            else -> Result.failure(Exception("No data"))
        }
    }

    override suspend fun <D : Mutation.Data> executeMutation(mutation: Mutation<D>): Result<D> = withContext(dispatcherProvider.io) {
        when (val result = apolloClient.mutation(mutation, createHeaders()).execute()) {
            is ZillowApolloResponse.Response -> {
                val error = result.response.errors?.firstOrNull()?.message
                val data = result.response.data
                if (data != null) {
                    Result.success(data)
                } else {
                    Result.failure(Exception(error))
                }
            }
            is ZillowApolloResponse.NetworkFailure -> Result.failure(result.error)
            else -> Result.failure(Exception("No data"))
        }
    }

    /**
     * A new list is built for each request, and executeQuery and executeMutation both send this
     * header with the value "true".
     */
    private fun createHeaders() = listOf(HttpHeader("x-z-enable-oauth-conversion", "true"))

    private companion object
}
