/*
 * Fetches a questionnaire's schema key and version for a zip code over GraphQL and returns the
 * outcome as a two-case Result. get switches to the IO dispatcher and runs the query with a fixed
 * extra header. It sends network failures to handleFailure and server replies to result. result
 * checks GraphQL errors before data, and it needs both a key and a version before it reports
 * Success. Every failure goes through handleFailure, which reports the exception to the analytics
 * mapper and returns Error.
 */
package com.galvedex.android.miso.questionnaire.data.repository

import com.apollographql.apollo.api.http.HttpHeader
import com.apollographql.apollo.exception.DefaultApolloException
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.miso.questionnaire.analytics.models.QuestionnaireAnalyticData
import com.galvedex.android.miso.questionnaire.data.model.QuestionnaireSchemaMetadata
import com.galvedex.android.miso.questionnaire.gql.GetQuestionnaireSchemaKeyAndVersionQuery
import com.galvedex.android.miso.questionnaire.impl.analytics.QuestionnaireAnalyticsMapper
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.gql.ZillowApolloResponse.Response
import com.galvedex.android.webservices.gql.ZillowFetchPolicy
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Repository class that retrieves the current version and schema key of a questionnaire via a remote gql query.
 */
class SchemaEligibilityRemoteRepository @Inject constructor(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val analyticsMapper: QuestionnaireAnalyticsMapper,
    private val apolloClient: ZillowApolloClient
) {

    /**
     * The when needs no else because it covers both response kinds, so each call yields Error or
     * Success.
     */
    suspend fun get(zipCode: Int): Result = withContext(dispatcherProvider.io) {
        when (val response = executeQuery(zipCode)) {
            is ZillowApolloResponse.NetworkFailure -> handleFailure(response.error)
            is ZillowApolloResponse.Response -> result(response)
        }
    }

    private suspend fun executeQuery(zipCode: Int) = apolloClient.query(
        query = GetQuestionnaireSchemaKeyAndVersionQuery(zipCode),
        sendHeaders = listOf(MISO_HEADER),
        fetchPolicy = ZillowFetchPolicy.NetworkOnly
    ).execute()

    private fun result(response: Response<GetQuestionnaireSchemaKeyAndVersionQuery.Data>): Result {
        // This stays null when data, the questionnaire or its fragment is missing, and the next
        // when treats that as a missing schema.
        val schemaDataResponse =
            response.response.data?.sellingOptionsQuestionnaire?.schemaSupportFragment?.let {
                QuestionnaireSchemaMetadata(
                    schemaSupportFragment = it
                )
            }

        return when {
            // Errors take precedence even if data also arrived, and only the first error's message
            // goes into the exception.
            response.response.hasErrors() && response.response.errors != null -> handleFailure(DefaultApolloException(response.response.errors!!.first().message))
            // Both fields are required, so a reply with a key but a null version still gives
            // Error.
            schemaDataResponse?.schemaKey == null || schemaDataResponse.schemaVersion == null -> handleFailure(DefaultApolloException("Missing schema in GetQuestionnaireSchemaKeyAndVersionQuery."))
            else -> Result.Success(questionnaireSchema = schemaDataResponse)
        }
    }

    /**
     * Network and server-side failures share this path: the error is logged to analytics first,
     * then the same exception is wrapped.
     */
    private fun handleFailure(error: Exception): Result {
        analyticsMapper.handleAnalyticsError(
            errorData = QuestionnaireAnalyticData.QuestionnaireAnalyticErrorData(
                throwable = error
            )
        )
        return Result.Error(error)
    }

    sealed interface Result {
        data class Success(
            val questionnaireSchema: QuestionnaireSchemaMetadata
        ) : Result

        data class Error(
            val exception: Throwable
        ) : Result
    }

    private companion object {
        private val MISO_HEADER = HttpHeader(name = "x-z-enable-oauth-conversion", value = "true")
    }
}
