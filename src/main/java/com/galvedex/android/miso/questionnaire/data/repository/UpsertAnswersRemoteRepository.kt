/*
 * Sends questionnaire answers to the server with a GraphQL mutation and reduces the reply to a
 * Result. upsert moves to the IO dispatcher, executes the mutation with a fixed extra header, and
 * splits network failures from server replies. Each outcome fires one named analytics event:
 * UpsertAnswersError for network or GraphQL errors, UpsertAnswersEmpty for a missing payload, and
 * UpsertAnswersSuccess otherwise. Failures also log the exception through handleFailure, which
 * runs the caller's event before the shared error report.
 */
package com.galvedex.android.miso.questionnaire.data.repository

import com.apollographql.apollo.api.http.HttpHeader
import com.apollographql.apollo.exception.DefaultApolloException
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.miso.questionnaire.analytics.models.QuestionnaireAnalyticData
import com.galvedex.android.miso.questionnaire.analytics.models.QuestionnaireAnalyticEvents
import com.galvedex.android.miso.questionnaire.gql.UpsertQuestionnaireAnswersMutation
import com.galvedex.android.miso.questionnaire.impl.analytics.QuestionnaireAnalyticsMapper
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.gql.ZillowApolloResponse.Response
import com.galvedex.android.webservices.queries.zggraph.type.QuestionnaireAnswersInput
import javax.inject.Inject
import kotlinx.coroutines.withContext

class UpsertAnswersRemoteRepository @Inject constructor(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val analyticsMapper: QuestionnaireAnalyticsMapper,
    private val apolloClient: ZillowApolloClient
) {

    suspend fun upsert(input: QuestionnaireAnswersInput): Result = withContext(dispatcherProvider.io) {
        val response = executeMutation(input)

        return@withContext when (response) {
            is ZillowApolloResponse.NetworkFailure -> handleFailure(response.error) {
                analyticsMapper.handleAnalyticsEvent(
                    QuestionnaireAnalyticEvents.UpsertAnswersError
                )
            }
            is ZillowApolloResponse.Response -> handleResponse(response)
        }
    }

    /**
     * Unlike the schema query, no fetch policy is passed here, so the client's default applies.
     */
    private suspend fun executeMutation(input: QuestionnaireAnswersInput) = apolloClient.mutation(
        mutation = UpsertQuestionnaireAnswersMutation(input),
        sendHeaders = listOf(MISO_HEADER)
    ).execute()

    private fun handleResponse(response: Response<UpsertQuestionnaireAnswersMutation.Data>): Result {
        val upsertResponse = response.response.data?.upsertSellingOptionsQuestionnaireAnswers
        return when {
            // Errors are checked before the payload, so a reply that carries both data and errors
            // counts as a failure with the first error's message.
            response.response.hasErrors() && response.response.errors != null -> handleFailure(
                error = DefaultApolloException(response.response.errors!!.first().message),
                analyticEvent = { analyticsMapper.handleAnalyticsEvent(QuestionnaireAnalyticEvents.UpsertAnswersError) }
            )
            // A missing field fires UpsertAnswersEmpty rather than UpsertAnswersError, but the
            // caller still receives Error.
            upsertResponse == null -> handleFailure(
                error = DefaultApolloException("Missing upsertSellingOptionsQuestionnaireAnswers in UpsertQuestionnaireAnswersMutation."),
                analyticEvent = { analyticsMapper.handleAnalyticsEvent(QuestionnaireAnalyticEvents.UpsertAnswersEmpty) }
            )
            else -> {
                // The success event fires before the result is built.
                analyticsMapper.handleAnalyticsEvent(QuestionnaireAnalyticEvents.UpsertAnswersSuccess)
                // The server's Boolean passes through unchanged, so a false value still gives
                // Success, not Error.
                Result.Success(success = upsertResponse)
            }
        }
    }

    /**
     * The lambda lets each caller pick the event that comes before the shared error report; for
     * example, a missing payload logs UpsertAnswersEmpty and then the exception.
     */
    private fun handleFailure(error: Exception, analyticEvent: () -> Unit): Result {
        analyticEvent()
        analyticsMapper.handleAnalyticsError(
            errorData = QuestionnaireAnalyticData.QuestionnaireAnalyticErrorData(
                throwable = error
            )
        )
        return Result.Error(error)
    }

    sealed interface Result {
        /**
         * Holds the mutation's Boolean field exactly as the server returned it.
         */
        data class Success(val success: Boolean) : Result
        data class Error(val exception: Throwable) : Result
    }

    private companion object {
        private val MISO_HEADER = HttpHeader(
            name = "x-z-enable-oauth-conversion",
            value = "true"
        )
    }
}
