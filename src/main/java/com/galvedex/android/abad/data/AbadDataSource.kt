/*
 * Runs the GraphQL query on the IO dispatcher and turns the response into a Result of
 * AbadViewData. Network failures pass their error through. GraphQL errors become a failure
 * carrying the first error's message. A missing payload also becomes a failure.
 */
package com.galvedex.android.abad.data

import com.apollographql.apollo.exception.DefaultApolloException
import com.galvedex.android.abad.data.model.AbadViewData
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.queries.zggraph.AbadQuery

import javax.inject.Inject
import kotlinx.coroutines.withContext

class AbadDataSource @Inject constructor(
    private val apolloClient: ZillowApolloClient,
    private val dispatcherProvider: CoroutineDispatcherProvider
) {

    private companion object {}

    suspend fun loadAbadViewData(): Result<AbadViewData> = withContext(dispatcherProvider.io) {
        when (val abadResponse = apolloClient.query(AbadQuery()).execute()) {
            is ZillowApolloResponse.NetworkFailure -> Result.failure(abadResponse.error)
            is ZillowApolloResponse.Response -> {
                if (abadResponse.response.errors != null &&
                    abadResponse.response.hasErrors()
                ) {
                    // Only the first reported error's message is kept, and any others are dropped.
                    Result.failure(DefaultApolloException(abadResponse.response.errors!!.first().message))
                } else {
                    (abadResponse.response.data)?.getAbad?.let {
                        Result.success(mapToViewData(it))
                    } ?:
                        Result.failure(
                            DefaultApolloException(
                                "converted response was null"
                            )
                        )
                }
            }
        }
    }

    /**
     * A null hasSeenAbad is treated as not seen.
     */
    private fun mapToViewData(getAbad: AbadQuery.GetAbad): AbadViewData =
        AbadViewData(getAbad.documentText, getAbad.documentVersion, getAbad.hasSeenAbad ?: false)

}
