/*
 * Checks a property's eligibility by zpid: get runs a network-only PropertyEligibilityQuery on the
 * IO dispatcher and maps the outcome to a Result holding either the query's Property or an Error.
 * It follows the same path as the prefill lookup, but handleFailure only logs the error to
 * analytics, and no success or outcome-specific event is sent.
 */
package com.galvedex.android.miso.questionnaire.data.repository

import com.apollographql.apollo.api.http.HttpHeader
import com.apollographql.apollo.exception.DefaultApolloException
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.miso.questionnaire.analytics.models.QuestionnaireAnalyticData
import com.galvedex.android.miso.questionnaire.gql.PropertyEligibilityQuery
import com.galvedex.android.miso.questionnaire.impl.analytics.QuestionnaireAnalyticsMapper
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.gql.ZillowFetchPolicy
import javax.inject.Inject
import kotlinx.coroutines.withContext

class PropertyEligibilityRemoteRepository @Inject constructor(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val analyticsMapper: QuestionnaireAnalyticsMapper,
    private val apolloClient: ZillowApolloClient,
) {
    /**
     * A NetworkFailure goes straight to handleFailure with its error, while a Response is checked
     * by handleResponse.
     */
    suspend fun get(zpid: String): Result = withContext(dispatcherProvider.io) {
        val response = executeQuery(zpid)
        when (response) {
            is ZillowApolloResponse.Response -> handleResponse(response)
            is ZillowApolloResponse.NetworkFailure ->
                handleFailure(response.error)
        }
    }

    private suspend fun executeQuery(zpid: String) =
        apolloClient
            .query(
                query = PropertyEligibilityQuery(zpid = zpid),
                httpHeaders = listOf(AUTH_HEADER),
                fetchPolicy = ZillowFetchPolicy.NetworkOnly,
            )
            .execute()

    /**
     * GraphQL errors take priority over data: if hasErrors is true and errors is non-null, the
     * Error uses the first error's message even when property is present. A null property with no
     * errors becomes a "Missing property" Error.
     */
    private fun handleResponse(response: ZillowApolloResponse.Response<PropertyEligibilityQuery.Data>): Result {
        val propertyInfo =
            response.response.data?.property

        val error = response.response.errors
        if (response.response.hasErrors()) {
            if (error != null) {
                return handleFailure(DefaultApolloException(error.first().message))
            }
        }

        if (propertyInfo == null) {
            return handleFailure(DefaultApolloException("Missing property in PropertyEligibilityQuery."))
        }

        return Result.Success(propertyInfo)
    }

    private fun handleFailure(error: Exception): Result {
        analyticsMapper.handleAnalyticsError(
            QuestionnaireAnalyticData.QuestionnaireAnalyticErrorData(
                error = error,
            ),
        )
        return Result.Error(error)
    }

    sealed interface Result {
        /**
         * Success exposes the generated query type directly, so callers depend on the query's
         * field shape.
         */
        data class Success(val propertyInfo: PropertyEligibilityQuery.Property) : Result
        data class Error(val exception: Throwable) : Result
    }

    private companion object {
        private val AUTH_HEADER = HttpHeader(name = "x-z-enable-oauth-conversion", value = "true")
    }
}
