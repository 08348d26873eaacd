/*
 * Looks up the questionnaire schema key and version for a zip code over GraphQL and turns the
 * reply into a Success or an Error result. get moves the work onto the IO dispatcher, executeQuery
 * sends the query with a fixed HTTP header, and the response is then mapped either by result or
 * straight to handleFailure. Every Error this class returns passes through handleFailure, so each
 * failure is reported to the analytics mapper before it reaches the caller.
 */
package com.galvedex.android.miso.questionnaire.data.remote.impl

import com.apollographql.apollo.api.http.HttpHeader
import com.apollographql.apollo.exception.DefaultApolloException
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.miso.questionnaire.analytics.models.QuestionnaireAnalyticData
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireAnalyticsMapper
import com.galvedex.android.miso.questionnaire.data.remote.SchemaEligibilityRemoteRepository
import com.galvedex.android.miso.questionnaire.data.remote.SchemaEligibilityRemoteRepository.Result
import com.galvedex.android.miso.questionnaire.data.remote.model.QuestionnaireSchemaMetadata
import com.galvedex.android.miso.questionnaire.gql.GetQuestionnaireSchemaKeyAndVersionQuery
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.gql.ZillowFetchPolicy
import javax.inject.Inject
import kotlinx.coroutines.withContext

@ContributesBinding(AppScope::class)
class SchemaEligibilityRemoteRepositoryImpl @Inject constructor(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val analyticsMapper: QuestionnaireAnalyticsMapper,
    private val apolloClient: ZillowApolloClient,
) : SchemaEligibilityRemoteRepository {

    private companion object {
        /**
         * Attached to every query this repository sends.
         */
        private val MISO_HEADER = HttpHeader("x-z-enable-oauth-conversion", "true")
    }

    override suspend fun get(zipCode: Int): Result {
        // The when is the block's value, so a NetworkFailure becomes an Error without reaching
        // result.
        return withContext(dispatcherProvider.io) {
            val response = executeQuery(zipCode)
            when (response) {
                is ZillowApolloResponse.NetworkFailure -> handleFailure(response.error)
                is ZillowApolloResponse.Response -> result(response)
            }
        }
    }

    private suspend fun executeQuery(zipCode: Int): ZillowApolloResponse<GetQuestionnaireSchemaKeyAndVersionQuery.Data> {
        val query = GetQuestionnaireSchemaKeyAndVersionQuery(zipCode)
        return apolloClient.query(
            query = query,
            httpHeaders = listOf(MISO_HEADER),
            fetchPolicy = ZillowFetchPolicy.NetworkOnly
        ).execute()
    }

    private fun result(
        response: ZillowApolloResponse.Response<GetQuestionnaireSchemaKeyAndVersionQuery.Data>
    ): Result {
        val data = response.response.data
        val metadata = data
            ?.sellingOptionsQuestionnaire
            ?.schemaSupportFragment
            ?.let { QuestionnaireSchemaMetadata(it) }

        // GraphQL errors win over data: a reply that carries errors becomes an Error even if the
        // metadata parsed, and only the first error's message is kept.
        if (response.response.hasErrors() && response.response.errors != null) {
            return handleFailure(DefaultApolloException(response.response.errors?.first()?.message))
        } else if (metadata?.schemaKey == null || metadata.schemaVersion == null) {
            val exception = DefaultApolloException("Missing schema in GetQuestionnaireSchemaKeyAndVersionQuery.")
            return handleFailure(exception)
        }

        return Result.Success(metadata)
    }

    /**
     * Reports the exception to analytics first, then wraps it, so callers get an Error that has
     * already been logged.
     */
    private fun handleFailure(error: Exception): Result.Error {
        analyticsMapper.handleAnalyticsError(
            QuestionnaireAnalyticData.QuestionnaireAnalyticErrorData(exception = error)
        )
        return Result.Error(error)
    }
}
