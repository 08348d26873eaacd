/*
 * Sends a GraphQL mutation that records whether the user has seen ABAD for a given document
 * version, and turns the Apollo outcome into a Kotlin Result. The request runs on the IO
 * dispatcher. A response carrying GraphQL errors becomes a failure with the first error's message.
 * A network failure passes its own error through, and any other response counts as success.
 */
package com.galvedex.android.abad.data

import com.apollographql.apollo.api.http.HttpHeader
import com.apollographql.apollo.exception.DefaultApolloException
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.queries.zggraph.UpdateUserAbadStatusMutation
import com.galvedex.android.webservices.queries.zggraph.type.UpdateUserAbadStatusInput
import javax.inject.Inject
import kotlinx.coroutines.withContext

class UpdateAbadStatusDataSource @Inject constructor(
    private val apolloClient: ZillowApolloClient,
    private val dispatcherProvider: CoroutineDispatcherProvider
) {

    suspend fun updateAbadStatus(
        documentVersion: Int,
        hasSeenAbad: Boolean
    ): Result<Unit> {
        // Moving to the IO dispatcher lets callers invoke this from the main thread, and the value
        // of the when expression becomes the method's return value.
        return withContext(dispatcherProvider.io) {
            val mutation = UpdateUserAbadStatusMutation(
                UpdateUserAbadStatusInput(
                    documentVersion,
                    hasSeenAbad
                )
            )
            when (val result = apolloClient.mutation(mutation, createHeaders()).execute()) {
                is ZillowApolloResponse.Response -> {
                    // Only the first GraphQL error is reported
                    if (result.response.hasErrors() && result.response.errors != null) {
                        val errorMessage = result.response.errors!!.first().message
                        Result.failure(DefaultApolloException(errorMessage))
                    } else {
                        Result.success(Unit)
                    }
                }
                is ZillowApolloResponse.NetworkFailure -> {
                    // The network error is returned as it is, not wrapped in another exception.
                    Result.failure(result.error)
                }
            }
        }
    }

    /**
     * Every mutation is sent with this single fixed header.
     */
    private fun createHeaders(): List<HttpHeader> {
        return listOf(
            HttpHeader(name = "x-z-enable-oauth-conversion", value = "true")
        )
    }

    private companion object
}
