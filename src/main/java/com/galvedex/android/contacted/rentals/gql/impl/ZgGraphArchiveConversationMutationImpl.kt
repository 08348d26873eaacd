/*
 * Archives the conversation for a listing by sending a GraphQL mutation that sets its archived
 * flag, then reduces the outcome to a Boolean. The injected client runs the mutation and gives
 * back either a server response or a network failure. Each failure path logs and returns false.
 */
package com.galvedex.android.contacted.rentals.gql.impl

import com.apollographql.apollo.api.Optional
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.webservices.queries.zggraph.UpdateConversationArchivingStatusMutation
import com.galvedex.android.contacted.rentals.gql.ZgGraphArchiveConversationMutation
import com.galvedex.android.util.Logger
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import javax.inject.Inject

@ContributesBinding(AppScope::class)
internal class ZgGraphArchiveConversationMutationImpl @Inject constructor(
    private val zillowApolloClient: ZillowApolloClient,
    private val logger: Logger,
) : ZgGraphArchiveConversationMutation {
    /**
     * Both arguments are wrapped as present, so the alias and archived=true are always sent rather
     * than left out.
     */
    override suspend operator fun invoke(listingAlias: String): Boolean =
        zillowApolloClient.mutation(
            UpdateConversationArchivingStatusMutation(
                listingAlias = Optional.Present(listingAlias),
                archived = Optional.Present(true),
            )
        ).execute().let { response ->
            when (response) {
                is ZillowApolloResponse.Response -> {
                    // The check is lenient: only GraphQL errors or an explicit false flag fail. A
                    // response with no errors and null data or a null success field returns true.
                    if (!response.response.hasErrors() && response.response.data?.updateConversationArchivingStatus?.success != false) {
                        true
                    } else {
                        // This branch also runs when the flag is false but no errors came back, so
                        // the logged errors may say nothing useful.
                        logger.error("Error archiving conversation: ${response.response.errors}")
                        false
                    }
                }
                is ZillowApolloResponse.NetworkFailure -> {
                    logger.error("Error archiving conversation: ${response.error}")
                    false
                }
            }
        }
}
