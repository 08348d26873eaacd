/*
 * Submits an offers-creation mutation on the IO dispatcher and converts the Apollo outcome into an
 * OffersCreationRemoteRepository.Result, reporting analytics along the way. submit runs
 * executeMutation and routes a network failure to handleFailure, or a received response to
 * handleApolloResponse, which picks between error, empty and success. Each failure path passes
 * handleFailure a lambda that fires a specific analytics event before the generic error is logged.
 * The success path logs OfferCreationSuccess and wraps the returned data in OfferData.
 */
package com.galvedex.android.miso.questionnaire.data.remote.impl

import com.apollographql.apollo.api.http.HttpHeader
import com.apollographql.apollo.exception.DefaultApolloException
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.miso.questionnaire.analytics.models.QuestionnaireAnalyticData
import com.galvedex.android.miso.questionnaire.analytics.models.QuestionnaireAnalyticEvents
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireAnalyticsMapper
import com.galvedex.android.miso.questionnaire.data.remote.OffersCreationRemoteRepository
import com.galvedex.android.miso.questionnaire.data.remote.model.OfferData
import com.galvedex.android.miso.questionnaire.gql.RequestQuestionnaireOffersCreationMutation
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.queries.zggraph.type.OffersCreationInput
import javax.inject.Inject
import kotlinx.coroutines.withContext

@ContributesBinding(AppScope::class)
class OffersCreationRemoteRepositoryImpl @Inject constructor(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val analyticsMapper: QuestionnaireAnalyticsMapper,
    private val apolloClient: ZillowApolloClient,
) : OffersCreationRemoteRepository {
    /**
     * Attached to every mutation sent by this repository.
     */
    private companion object {
        val MISO_HEADER = HttpHeader(
            name = "x-z-enable-oauth-conversion",
            value = "true",
        )
    }

    /**
     * Runs on the IO dispatcher, so the network request and all analytics calls happen off the
     * caller's thread.
     */
    override suspend fun submit(input: OffersCreationInput): OffersCreationRemoteRepository.Result =
        withContext(dispatcherProvider.io) {
            when (val response = executeMutation(input)) {
                is ZillowApolloResponse.NetworkFailure -> handleFailure(response.error) {
                    analyticsMapper.handleAnalyticsEvent(QuestionnaireAnalyticEvents.OfferCreationError)
                }
                is ZillowApolloResponse.Response -> handleApolloResponse(response)
            }
        }

    /**
     * Unlike the home-info query, no fetch policy is passed here, so the client's default applies.
     */
    private suspend fun executeMutation(input: OffersCreationInput): ZillowApolloResponse<RequestQuestionnaireOffersCreationMutation.Data> =
        apolloClient.mutation(
            mutation = RequestQuestionnaireOffersCreationMutation(input = input),
            httpHeaders = listOf(MISO_HEADER),
        ).execute()

    /**
     * The order of the when branches matters: errors win even if requestOffersCreation is present,
     * and the null check runs only once there are no errors.
     */
    private fun handleApolloResponse(response: ZillowApolloResponse.Response<RequestQuestionnaireOffersCreationMutation.Data>): OffersCreationRemoteRepository.Result {
        val offersData = response.response.data?.requestOffersCreation
        val errors = response.response.errors

        return when {
            // Only the first error's message is kept in the exception; any further errors are
            // dropped.
            response.response.hasErrors() && errors != null -> {
                handleFailure(DefaultApolloException(errors.first().message)) {
                    analyticsMapper.handleAnalyticsEvent(QuestionnaireAnalyticEvents.OfferCreationError)
                }
            }
            // No errors but no payload counts as a failure, tagged with the separate
            // OfferCreationEmpty event so it can be told apart from server errors.
            offersData == null -> {
                handleFailure(DefaultApolloException("Missing requestOffersCreation in RequestQuestionnaireOffersCreationMutation.")) {
                    analyticsMapper.handleAnalyticsEvent(QuestionnaireAnalyticEvents.OfferCreationEmpty)
                }
            }
            else -> {
                // The success event is sent before the result is built, so it is logged even
                // though the caller has not yet received the data.
                analyticsMapper.handleAnalyticsEvent(QuestionnaireAnalyticEvents.OfferCreationSuccess)
                OffersCreationRemoteRepository.Result.Success(OfferData(offersData))
            }
        }
    }

    /**
     * The event lambda lets each caller choose its specific analytics event while sharing the
     * error logging and the wrapping into Result.Error.
     */
    private fun handleFailure(
        error: Exception,
        analyticsEvent: () -> Unit,
    ): OffersCreationRemoteRepository.Result {
        // The specific event is invoked before the generic error report, so for every failure
        // analytics receives the event first and then the error.
        analyticsEvent.invoke()
        analyticsMapper.handleAnalyticsError(
            QuestionnaireAnalyticData.QuestionnaireAnalyticErrorData(
                error = error,
            ),
        )
        return OffersCreationRemoteRepository.Result.Error(error)
    }
}
