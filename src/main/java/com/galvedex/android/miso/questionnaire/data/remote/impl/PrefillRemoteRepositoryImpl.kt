/*
 * Fetches prefill data for a property id over GraphQL and maps it to a repository Result,
 * recording analytics for every outcome. get moves to the IO dispatcher, and executeQuery sends a
 * network-only query. Transport failures go straight to handleFailure. Responses go to
 * handleResponse, which checks GraphQL errors, then missing data, and only then reports success.
 * handleFailure is the one error exit: it fires the event it is given, logs the exception and
 * wraps it in Result.Error.
 */
package com.galvedex.android.miso.questionnaire.data.remote.impl

import com.apollographql.apollo.api.http.HttpHeader
import com.apollographql.apollo.exception.DefaultApolloException
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.miso.questionnaire.analytics.models.QuestionnaireAnalyticData.QuestionnaireAnalyticErrorData
import com.galvedex.android.miso.questionnaire.analytics.models.QuestionnaireAnalyticEvents
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireAnalyticsMapper
import com.galvedex.android.miso.questionnaire.data.remote.PrefillRemoteRepository
import com.galvedex.android.miso.questionnaire.data.remote.PrefillRemoteRepository.Result
import com.galvedex.android.miso.questionnaire.data.remote.model.PrefillInformation
import com.galvedex.android.miso.questionnaire.gql.PrefillDataByZpidQuery
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.gql.ZillowFetchPolicy
import javax.inject.Inject
import kotlinx.coroutines.withContext

@ContributesBinding(AppScope::class)
internal class PrefillRemoteRepositoryImpl @Inject constructor(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val analyticsMapper: QuestionnaireAnalyticsMapper,
    private val apolloClient: ZillowApolloClient,
) : PrefillRemoteRepository {
    /**
     * Runs on the IO dispatcher, so callers may call it from the main thread; the when covers both
     * response kinds without an else.
     */
    override suspend fun get(zpid: String): Result = withContext(dispatcherProvider.io) {
        when (val result = executeQuery(zpid)) {
            is ZillowApolloResponse.NetworkFailure -> {
                // A transport failure sends the same PrefillError event as a GraphQL error.
                handleFailure(result.error) {
                    analyticsMapper.handleAnalyticsEvent(QuestionnaireAnalyticEvents.PrefillError)
                }
            }
            is ZillowApolloResponse.Response -> {
                handleResponse(result)
            }
        }
    }

    /**
     * NetworkOnly skips any cache, so every call reaches the server.
     */
    private suspend fun executeQuery(zpid: String): ZillowApolloResponse<PrefillDataByZpidQuery.Data> =
        apolloClient.query(
            PrefillDataByZpidQuery(zpid),
            listOf(MISO_HEADER),
            ZillowFetchPolicy.NetworkOnly,
        ).execute()

    private fun handleResponse(
        apolloResponse: ZillowApolloResponse.Response<PrefillDataByZpidQuery.Data>,
    ): Result {
        val data = apolloResponse.response.data
        val prefillDataByZpid = data?.prefillDataByZpid
        val prefillInformation = prefillDataByZpid?.let { PrefillInformation(it) }

        val errors = apolloResponse.response.errors
        // GraphQL errors win: a response carrying both data and errors yields Result.Error and the
        // data is dropped. Only the first message is kept, and first() is safe because hasErrors()
        // implies a non-empty list.
        if (apolloResponse.response.hasErrors() && errors != null) {
            return handleFailure(DefaultApolloException(errors.first().message)) {
                analyticsMapper.handleAnalyticsEvent(QuestionnaireAnalyticEvents.PrefillError)
            }
        }

        // An error-free response without prefillDataByZpid sends PrefillEmpty instead of
        // PrefillError, so analytics can tell an absent record from a failure.
        if (prefillInformation == null) {
            return handleFailure(DefaultApolloException("Missing PrefillInformation in PrefillDataByZpidQuery.")) {
                analyticsMapper.handleAnalyticsEvent(QuestionnaireAnalyticEvents.PrefillEmpty)
            }
        }

        analyticsMapper.handleAnalyticsEvent(QuestionnaireAnalyticEvents.PrefillSuccess)
        return Result.Success(prefillInformation = prefillInformation)
    }

    /**
     * The event lambda runs before the error is logged, so each failure records its event first.
     */
    private fun handleFailure(error: Exception, analyticsEvent: () -> Unit): Result {
        analyticsEvent.invoke()
        analyticsMapper.handleAnalyticsError(QuestionnaireAnalyticErrorData(error = error))
        return Result.Error(error)
    }

    private companion object {
        val MISO_HEADER = HttpHeader(
            name = "x-z-enable-oauth-conversion",
            value = "true"
        )
    }
}
