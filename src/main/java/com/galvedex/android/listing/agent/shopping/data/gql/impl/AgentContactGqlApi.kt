/*
 * Submits an agent contact request as a GraphQL sale-intent mutation and turns the outcome into a
 * success or failure result. submitContact moves to the IO dispatcher, executeMutation maps the
 * request and runs the mutation, and handleResponse interprets any response that arrived.
 * Transport failures are settled before handleResponse is reached. Anvil binds the class as the
 * AgentContactApi implementation in the app scope.
 */
package com.galvedex.android.listing.agent.shopping.data.gql.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.listing.agent.shopping.data.gql.apollo.SubmitSaleIntentMutation
import com.galvedex.android.listing.agent.shopping.data.gql.impl.mapper.mapToSaleIntentSubmission
import com.galvedex.android.listing.agent.shopping.data.remote.AgentContactApi
import com.galvedex.android.listing.agent.shopping.data.remote.model.AgentContactResult
import com.galvedex.android.listing.agent.shopping.data.remote.model.ListingAgentApiError
import com.galvedex.android.listing.agent.shopping.data.remote.model.ListingAgentApiResult
import com.galvedex.android.listing.agent.shopping.data.remote.model.SubmitAgentContactRequest
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import javax.inject.Inject
import kotlinx.coroutines.withContext

@ContributesBinding(AppScope::class)
internal class AgentContactGqlApi @Inject constructor(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val apolloClient: ZillowApolloClient,
) : AgentContactApi {
    override suspend fun submitContact(
        input: SubmitAgentContactRequest
    ): ListingAgentApiResult<AgentContactResult, ListingAgentApiError> =
        withContext(dispatcherProvider.io) {
            // A network failure keeps the underlying error object instead of a message, so callers
            // still see the transport cause.
            when (val r = executeMutation(input)) {
                is ZillowApolloResponse.NetworkFailure ->
                    ListingAgentApiResult.Failure(
                        ListingAgentApiError(error = r.error)
                    )

                is ZillowApolloResponse.Response -> handleResponse(r)
            }
        }

    private suspend fun executeMutation(input: SubmitAgentContactRequest) =
        apolloClient.mutation(
            mutation = SubmitSaleIntentMutation(
                input = input.mapToSaleIntentSubmission()
            )
        ).execute()

    private fun handleResponse(
        response: ZillowApolloResponse.Response<SubmitSaleIntentMutation.Data>
    ): ListingAgentApiResult<AgentContactResult, ListingAgentApiError> {
        // Null when either data or submitSaleIntent is absent.
        val payload = response.response.data?.submitSaleIntent
        val errors = response.response.errors

        return when {
            // GraphQL errors win even when data is also present, and only the first error's
            // message is kept; for example, two errors yield the first one's text.
            response.response.hasErrors() && errors != null ->
                ListingAgentApiResult.Failure(
                    ListingAgentApiError(message = errors.first().message)
                )

            // With no errors reported, a missing payload such as null data still counts as a
            // failure.
            payload == null ->
                ListingAgentApiResult.Failure(
                    ListingAgentApiError(message = "Failed to submit sale intent")
                )

            else ->
                ListingAgentApiResult.Success(
                    AgentContactResult(
                        contactSubmitted = true,
                        createdTimestamp = payload.createdTimestamp
                    )
                )
        }
    }
}
