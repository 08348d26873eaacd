/*
 * Runs the same query on the IO dispatcher but reduces it to a Result of Boolean. Network failures
 * and GraphQL errors become failures, and only the first error's message is kept.
 */
package com.galvedex.android.abad.data

import com.apollographql.apollo.exception.DefaultApolloException
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.queries.zggraph.AbadQuery

import javax.inject.Inject
import kotlinx.coroutines.withContext

class AbadStatusDataSource @Inject constructor(
    private val apolloClient: ZillowApolloClient,
    private val dispatcherProvider: CoroutineDispatcherProvider
) {

    private companion object {}

    suspend fun loadAbadStatus(): Result<Boolean> = withContext(dispatcherProvider.io) {
        when (val abadResponse = apolloClient.query(AbadQuery()).execute()) {
            is ZillowApolloResponse.NetworkFailure -> Result.failure(abadResponse.error)
            is ZillowApolloResponse.Response -> {
                if (abadResponse.response.errors != null &&
                    abadResponse.response.hasErrors()
                ) {
                    Result.failure(DefaultApolloException(abadResponse.response.errors!!.first().message))
                } else {
                    // Unlike the view-data loader, missing data, a missing getAbad or a null
                    // hasSeenAbad all give success(false), so false cannot tell an absent payload
                    // from not seen.
                    Result.success(abadResponse.response.data?.getAbad?.hasSeenAbad ?: false)
                }
            }
        }
    }

}
