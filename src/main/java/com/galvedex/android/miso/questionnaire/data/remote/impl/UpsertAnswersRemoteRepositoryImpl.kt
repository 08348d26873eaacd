/*
 * Sends questionnaire answers to the server through the upsert mutation on the IO dispatcher and
 * maps the reply to a Success or an Error result. Every outcome fires exactly one named analytics
 * event: UpsertAnswersSuccess, UpsertAnswersEmpty when the result field is missing, or
 * UpsertAnswersError for network or GraphQL errors. Failures go through handleFailure, which runs
 * the caller's event lambda and then also records the exception as analytic error data.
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
import com.galvedex.android.miso.questionnaire.data.remote.UpsertAnswersRemoteRepository
import com.galvedex.android.miso.questionnaire.data.remote.UpsertAnswersRemoteRepository.Result
import com.galvedex.android.miso.questionnaire.gql.UpsertQuestionnaireAnswersMutation
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.queries.zggraph.type.QuestionnaireAnswersInput
import javax.inject.Inject
import kotlinx.coroutines.withContext

@ContributesBinding(AppScope::class)
class UpsertAnswersRemoteRepositoryImpl @Inject constructor(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val analyticsMapper: QuestionnaireAnalyticsMapper,
    private val apolloClient: ZillowApolloClient,
) : UpsertAnswersRemoteRepository {

    private companion object {
        /**
         * Attached to every mutation this repository sends.
         */
        private val MISO_HEADER = HttpHeader("x-z-enable-oauth-conversion", "true")
    }

    override suspend fun upsert(input: QuestionnaireAnswersInput): Result {
        // A NetworkFailure is turned into an Error here with the UpsertAnswersError event, while
        // any server reply is left to handleResponse.
        return withContext(dispatcherProvider.io) {
            val response = executeMutation(input)
            when (response) {
                is ZillowApolloResponse.NetworkFailure -> handleFailure(response.error) {
                    analyticsMapper.handleAnalyticsEvent(QuestionnaireAnalyticEvents.UpsertAnswersError)
                }
                is ZillowApolloResponse.Response -> handleResponse(response)
            }
        }
    }

    private suspend fun executeMutation(input: QuestionnaireAnswersInput): ZillowApolloResponse<UpsertQuestionnaireAnswersMutation.Data> {
        val mutation = UpsertQuestionnaireAnswersMutation(input)
        return apolloClient.mutation(
            mutation = mutation,
            httpHeaders = listOf(MISO_HEADER)
        ).execute()
    }

    private fun handleResponse(
        response: ZillowApolloResponse.Response<UpsertQuestionnaireAnswersMutation.Data>
    ): Result {
        val data = response.response.data
        // Only null counts as missing; any non-null value, whatever it holds, is wrapped as is in
        // Success below.
        val hasUpsertSucceeded = data?.upsertSellingOptionsQuestionnaireAnswers

        // GraphQL errors take precedence over data: the first error's message becomes the
        // exception, and that same first error object is passed as errorResponse.
        return if (response.response.hasErrors() && response.response.errors != null) {
            handleFailure(
                DefaultApolloException(response.response.errors?.first()?.message),
                errorResponse = response.response.errors?.first()
            ) {
                analyticsMapper.handleAnalyticsEvent(QuestionnaireAnalyticEvents.UpsertAnswersError)
            }
        } else if (hasUpsertSucceeded == null) {
            val exception = DefaultApolloException("Missing upsertSellingOptionsQuestionnaireAnswers in UpsertQuestionnaireAnswersMutation.")
            handleFailure(exception) {
                analyticsMapper.handleAnalyticsEvent(QuestionnaireAnalyticEvents.UpsertAnswersEmpty)
            }
        } else {
            analyticsMapper.handleAnalyticsEvent(QuestionnaireAnalyticEvents.UpsertAnswersSuccess)
            Result.Success(hasUpsertSucceeded)
        }
    }

    /**
     * The lambda runs before the error is recorded, so each failure produces two analytics calls:
     * the specific event, then the generic error data.
     */
    private fun handleFailure(
        error: Exception,
        errorResponse: com.apollographql.apollo.api.Error? = null,
        analyticsEvent: () -> Unit
    ): Result.Error {
        analyticsEvent.invoke()
        analyticsMapper.handleAnalyticsError(
            QuestionnaireAnalyticData.QuestionnaireAnalyticErrorData(
                exception = error
            )
        )
        return Result.Error(error)
    }
}
