/*
 * Asks the server whether the user has recent contacted-rental application data and returns the
 * answer as a Boolean. The query takes no arguments. GraphQL errors and network failures are
 * logged and count as false.
 */
package com.galvedex.android.contacted.rentals.gql.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.contacted.rentals.apollo.RecentContactedRentalsDataQuery
import com.galvedex.android.contacted.rentals.gql.ZgGraphRecentContactedRentalsDataQuery
import com.galvedex.android.util.Logger
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import javax.inject.Inject

@ContributesBinding(AppScope::class)
internal class ZgGraphRecentContactedRentalsDataQueryImpl @Inject constructor(
    private val apolloClient: ZillowApolloClient,
    private val logger: Logger,
) : ZgGraphRecentContactedRentalsDataQuery {
    override suspend operator fun invoke(): Boolean =
        when (val response = apolloClient.query(RecentContactedRentalsDataQuery()).execute()) {
            is ZillowApolloResponse.Response -> {
                if (response.response.hasErrors()) {
                    logger.error("RecentContactedRentalsData query failed: ${response.response.errors}")
                    false
                } else {
                    // The check is strict: only an explicit true counts. Null data or a null at
                    // any step of the path gives false, unlike the lenient success checks in the
                    // mutations, where null counts as success.
                    response.response.data?.recentContactedRentalsData?.applications?.hasRecentData == true
                }
            }
            is ZillowApolloResponse.NetworkFailure -> {
                logger.error("RecentContactedRentalsData query failed: ${response.error}")
                false
            }
        }
}
