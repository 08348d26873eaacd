/*
 * Withdraws a rental application by its id through a GraphQL mutation and reports whether it
 * worked. The client returns either a server response or a network failure, and every failure path
 * logs before returning false.
 */
package com.galvedex.android.contacted.rentals.gql.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.webservices.queries.zggraph.WithdrawApplicationMutation
import com.galvedex.android.contacted.rentals.gql.ZgGraphWithdrawApplicationMutation
import com.galvedex.android.util.Logger
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import javax.inject.Inject

@ContributesBinding(AppScope::class)
internal class ZgGraphWithdrawApplicationMutationImpl @Inject constructor(
    private val apolloClient: ZillowApolloClient,
    private val logger: Logger,
) : ZgGraphWithdrawApplicationMutation {
    override suspend operator fun invoke(applicationId: String): Boolean =
        when (val response = apolloClient.mutation(WithdrawApplicationMutation(applicationId)).execute()) {
            is ZillowApolloResponse.Response -> {
                // This is lenient like the archive mutation: errors or an explicit false fail, but
                // no errors with null data or a null withdrawApplication field counts as success.
                if (!response.response.hasErrors() && response.response.data?.withdrawApplication != false) {
                    true
                } else {
                    logger.error("Error withdrawing application: ${response.response.errors}")
                    false
                }
            }
            is ZillowApolloResponse.NetworkFailure -> {
                logger.error("Error withdrawing application: ${response.error}")
                false
            }
        }
}
