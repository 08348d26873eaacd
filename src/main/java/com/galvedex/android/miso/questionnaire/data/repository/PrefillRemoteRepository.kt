/*
 * Fetches prefill data for a property by zpid and maps the outcome to a Result, reporting each
 * outcome to analytics. get switches to the IO dispatcher, runs a network-only query, then sends a
 * network failure to handleFailure or a returned response to handleResponse. Every failure passes
 * through handleFailure, which fires an outcome-specific event before logging the error, so
 * callers get Success or Error rather than a thrown exception.
 */
package com.galvedex.android.miso.questionnaire.data.repository

import com.apollographql.apollo.api.http.HttpHeader
import com.apollographql.apollo.exception.DefaultApolloException
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.miso.questionnaire.analytics.models.QuestionnaireAnalyticData
import com.galvedex.android.miso.questionnaire.analytics.models.QuestionnaireAnalyticEvents
import com.galvedex.android.miso.questionnaire.data.model.PrefillInformation
import com.galvedex.android.miso.questionnaire.gql.PrefillDataByZpidQuery
import com.galvedex.android.miso.questionnaire.impl.analytics.QuestionnaireAnalyticsMapper
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.gql.ZillowFetchPolicy
import javax.inject.Inject
import kotlinx.coroutines.withContext

internal class PrefillRemoteRepository @Inject constructor(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val analyticsMapper: QuestionnaireAnalyticsMapper,
    private val apolloClient: ZillowApolloClient,
) {
    /**
     * Both branches of the when yield a Result, which becomes the value returned from the IO
     * context.
     */
    suspend fun get(zpid: String): Result = withContext(dispatcherProvider.io) {
        val response = executeQuery(zpid)
        when (response) {
            is ZillowApolloResponse.Response -> handleResponse(response)
            is ZillowApolloResponse.NetworkFailure ->
                handleFailure(response.error) {
                    analyticsMapper.handleAnalyticsEvent(QuestionnaireAnalyticEvents.PrefillError)
                }
        }
    }

    /**
     * NetworkOnly makes every call go to the server instead of being answered from a cache.
     */
    private suspend fun executeQuery(zpid: String) =
        apolloClient
            .query(
                query = PrefillDataByZpidQuery(zpid = zpid),
                httpHeaders = listOf(MISO_HEADER),
                fetchPolicy = ZillowFetchPolicy.NetworkOnly,
            )
            .execute()

    /**
     * GraphQL errors are checked before data, so a response with both errors and data still
     * becomes an Error built from the first error's message. If hasErrors is true but errors is
     * null, control falls through to the data check.
     */
    private fun handleResponse(response: ZillowApolloResponse.Response<PrefillDataByZpidQuery.Data>): Result {
        val prefillInfo =
            response.response.data?.prefillDataByZpid?.let {
                PrefillInformation(it)
            }
        val error = response.response.errors
        if (response.response.hasErrors()) {
            if (error != null) {
                return handleFailure(DefaultApolloException(error.first().message)) {
                    analyticsMapper.handleAnalyticsEvent(QuestionnaireAnalyticEvents.PrefillError)
                }
            }
        }
        // A missing payload without errors is reported as PrefillEmpty rather than PrefillError,
        // so analytics can tell an empty answer from a failed one.
        if (prefillInfo == null) {
            return handleFailure(DefaultApolloException("Missing PrefillInformation in PrefillDataByZpidQuery.")) {
                analyticsMapper.handleAnalyticsEvent(QuestionnaireAnalyticEvents.PrefillEmpty)
            }
        }
        // Reached only after both checks pass, so prefillInfo is smart-cast to non-null here.
        analyticsMapper.handleAnalyticsEvent(QuestionnaireAnalyticEvents.PrefillSuccess)
        return Result.Success(prefillInfo)
    }

    private fun handleFailure(
        error: Exception,
        analyticsEvent: () -> Unit,
    ): Result {
        // The event runs before the error is logged, so each failure records its event and then
        // its error entry.
        analyticsEvent()
        analyticsMapper.handleAnalyticsError(
            QuestionnaireAnalyticData.QuestionnaireAnalyticErrorData(
                error = error,
            ),
        )
        return Result.Error(error)
    }

    internal sealed interface Result {
        data class Success(val prefillInformation: PrefillInformation) : Result
        data class Error(val exception: Throwable) : Result
    }

    private companion object {
        private val MISO_HEADER = HttpHeader(name = "x-z-enable-oauth-conversion", value = "true")
    }
}
