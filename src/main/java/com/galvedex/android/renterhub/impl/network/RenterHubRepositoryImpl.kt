/*
 * Wraps renter-hub GraphQL calls made through the Apollo client and turns each
 * ZillowApolloResponse into a RenterHubResult. Each public method builds a query or mutation,
 * executes it and branches on the response: a NetworkFailure becomes NetworkError, GraphQL errors
 * or a refused operation become ApiError(null), and anything else becomes Success. Error details
 * are logged before ApiError(null) is returned, so callers get no error payload.
 */
package com.galvedex.android.renterhub.impl.network

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.exception.ApolloException
import com.squareup.anvil.annotations.ContributesBinding
import com.zg.android.monitoring.ZGTelemetry
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.renterhub.impl.model.UpdateMessageStatusResponse
import com.galvedex.android.util.Logger
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.queries.zggraph.ContactedRentalsQuery
import com.galvedex.android.webservices.queries.zggraph.UpdateConversationArchivingStatusMutation
import com.galvedex.android.webservices.queries.zggraph.WithdrawApplicationMutation
import javax.inject.Inject

/**
 * Anvil's ContributesBinding binds this class as the RenterHubRepository implementation in the
 * AppScope component.
 */
@ContributesBinding(AppScope::class)
public class RenterHubRepositoryImpl @Inject constructor(
    private val apolloClient: ZillowApolloClient,
    private val zgTelemetry: ZGTelemetry,
    private val renterHubService: RenterHubRetrofitService,
    private val logger: Logger,
) : RenterHubRepository {

    /**
     * Archives by sending the archiving-status mutation with isArchived set to true. An explicit
     * success of false logs and falls through to ApiError, while a null payload or null success
     * gives Success(false), because null == true is false.
     */
    override suspend fun archiveConversation(listingAlias: String): RenterHubResult<Boolean> {
        val updateConversationArchivingStatusMutation =
            UpdateConversationArchivingStatusMutation(
                listingAlias = Optional.present(listingAlias),
                isArchived = Optional.present(true)
            )

        return when (val apolloResponse = apolloClient.mutation(updateConversationArchivingStatusMutation).execute()) {
            is ZillowApolloResponse.NetworkFailure -> RenterHubResult.NetworkError
            is ZillowApolloResponse.Response -> {
                // An explicit success == false is treated as an API error
                if (!apolloResponse.response.hasErrors()) {
                    // Only a literal false counts as refusal here; a null data or payload skips
                    // this branch and goes to the Success path.
                    if (apolloResponse.response.data?.updateConversationArchivingStatus?.success == false) {
                        logger.error("apollo api error ${apolloResponse.response.errors}")
                    } else {
                        val updateConversationArchivingStatus = apolloResponse.response.data?.updateConversationArchivingStatus
                        val updateMessageStatusResponse = UpdateMessageStatusResponse(
                            success = updateConversationArchivingStatus?.success,
                            message = updateConversationArchivingStatus?.message
                        )
                        // The UpdateMessageStatusResponse is built and read right away, so the
                        // result is Success(true) only when the server sent success = true.
                        return RenterHubResult.Success(updateMessageStatusResponse.success == true)
                    }
                } else {
                    logger.error("apollo api error ${apolloResponse.response.errors}")
                }
                // Both failure branches above (GraphQL errors, or success == false) fall through
                // to this shared ApiError.
                RenterHubResult.ApiError(null)
            }
        }
    }

    /**
     * Same as archiveConversation, but with isArchived set to false, so the flag on the
     * conversation is cleared; the result mapping is the same.
     */
    override suspend fun unArchiveConversation(listingAlias: String): RenterHubResult<Boolean> {
        val updateConversationArchivingStatusMutation =
            UpdateConversationArchivingStatusMutation(
                listingAlias = Optional.present(listingAlias),
                isArchived = Optional.present(false)
            )

        return when (val apolloResponse = apolloClient.mutation(updateConversationArchivingStatusMutation).execute()) {
            is ZillowApolloResponse.NetworkFailure -> RenterHubResult.NetworkError
            is ZillowApolloResponse.Response -> {
                // An explicit success == false is treated as an API error
                if (!apolloResponse.response.hasErrors()) {
                    if (apolloResponse.response.data?.updateConversationArchivingStatus?.success == false) {
                        logger.error("apollo api error ${apolloResponse.response.errors}")
                    } else {
                        val updateConversationArchivingStatus = apolloResponse.response.data?.updateConversationArchivingStatus
                        val updateMessageStatusResponse = UpdateMessageStatusResponse(
                            success = updateConversationArchivingStatus?.success,
                            message = updateConversationArchivingStatus?.message
                        )
                        return RenterHubResult.Success(updateMessageStatusResponse.success == true)
                    }
                } else {
                    logger.error("apollo api error ${apolloResponse.response.errors}")
                }
                RenterHubResult.ApiError(null)
            }
        }
    }

    /**
     * Withdraws an application by id. An ApolloException thrown while building or executing the
     * mutation is logged and mapped to ApiError rather than passed up. This method logs through
     * ZLog, not the injected logger.
     */
    override suspend fun withdrawApplication(applicationId: String): RenterHubResult<Unit> {
        try {
            val withdrawApplicationMutation = WithdrawApplicationMutation(applicationId)
            val apolloResponse = apolloClient.mutation(withdrawApplicationMutation).execute()
            when (apolloResponse) {
                is ZillowApolloResponse.NetworkFailure -> {
                    ZLog.error(apolloResponse.error)
                    return RenterHubResult.NetworkError
                }

                is ZillowApolloResponse.Response -> {
                    if (!apolloResponse.response.hasErrors()) {
                        // The check is != false, so a null data or a null withdrawApplication
                        // field counts as success. For example, data = null gives Success(Unit),
                        // and withdrawApplication = false goes on to ApiError.
                        if (apolloResponse.response.data?.withdrawApplication != false) {
                            return RenterHubResult.Success(Unit)
                        }
                    }
                    // Reached both when the response carries GraphQL errors and when
                    // withdrawApplication is explicitly false.
                    ZLog.error("apollo api error ${apolloResponse.response.errors}")
                    return RenterHubResult.ApiError(null)
                }
            }
        } catch (e: ApolloException) {
            ZLog.error(e)
            return RenterHubResult.ApiError(null)
        }
    }

    /**
     * Fetches the contacted rentals. A network failure becomes NetworkError, and any other
     * response is passed to parseGetContactedRentalsResponse.
     */
    override suspend fun getContactedRentals(): RenterHubResult<ContactedRentalsQuery.Data> {
        val getContactedRentalsQuery = ContactedRentalsQuery()
        val apolloResponse = apolloClient.query(getContactedRentalsQuery).execute()
        return when (apolloResponse) {
            is ZillowApolloResponse.NetworkFailure -> RenterHubResult.NetworkError
            is ZillowApolloResponse.Response -> parseGetContactedRentalsResponse(apolloResponse)
        }
    }

    /**
     * Accepts partial results: errors together with non-null data are logged but still give
     * Success, while errors with no data give ApiError.
     */
    private fun parseGetContactedRentalsResponse(
        response: ZillowApolloResponse.Response<ContactedRentalsQuery.Data>
    ): RenterHubResult<ContactedRentalsQuery.Data> {

        // For example, errors = [e] with data = null returns here. Errors = [e] with data present
        // is only logged in the else branch and then continues on.
        if (response.response.hasErrors() && response.response.data == null) {
            logger.error("apollo api error ${response.response.errors}")
            return RenterHubResult.ApiError(null)
        } else {
            if (response.response.hasErrors()) {
                logger.error("apollo api error ${response.response.errors}")
            }
        }
        // The elvis return covers a response with no errors and no data, which yields
        // ApiError(null) instead of Success wrapping a null.
        return RenterHubResult.Success(
            data = response.response.data ?: return RenterHubResult.ApiError(null)
        )
    }

    companion object
}
