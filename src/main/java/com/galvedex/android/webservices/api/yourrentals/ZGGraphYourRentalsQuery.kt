/*
 * Fetches the your-rentals GraphQL node, passing useMock as a query variable, and returns it or
 * null. Network failures and GraphQL errors are both only logged at debug level, so callers see
 * every failure as a plain null.
 */
package com.galvedex.android.webservices.api.yourrentals

import com.apollographql.apollo.api.Optional
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.queries.zggraph.YourRentalsQuery
import javax.inject.Inject

class ZGGraphYourRentalsQuery @Inject constructor(
    private val apolloClient: ZillowApolloClient
) {
    suspend fun yourRentals(
        useMock: Boolean
    ): YourRentalsQuery.YourRentals? {
        // useMock is a non-null Boolean, so the variable is always sent as present, and false is
        // sent too.
        val response = apolloClient.query(YourRentalsQuery(Optional.presentIfNotNull(useMock))).execute()
        when (response) {
            is ZillowApolloResponse.NetworkFailure -> {
                val errorMessage = "yourRentalsQuery has errors: exception: ${response.error?.message}"
                ZLog.debug(errorMessage)

            }
            is ZillowApolloResponse.Response -> {
                // Partial data that comes back with errors is dropped.
                if (!response.response.hasErrors()) {
                    return response.response.data?.yourRentals
                } else {
                    ZLog.debug("yourRentalsQuery has errors: data: ${response.response.data} error: ${response.response.errors}")
                }
            }
        }
        return null
    }
}
