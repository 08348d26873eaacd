/*
 * Fetches a property's eligibility data by id through a network-only GraphQL query and turns it
 * into a repository Result. get runs on the IO dispatcher and routes transport failures and
 * GraphQL responses to separate handlers. Both handlers send their errors through handleFailure.
 * Only failures reach analytics; a success records nothing.
 */
package com.galvedex.android.miso.questionnaire.data.remote.impl

import com.apollographql.apollo.api.http.HttpHeader
import com.apollographql.apollo.exception.DefaultApolloException
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.miso.questionnaire.analytics.models.QuestionnaireAnalyticData.QuestionnaireAnalyticErrorData
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireAnalyticsMapper
import com.galvedex.android.miso.questionnaire.data.remote.PropertyEligibilityRemoteRepository
import com.galvedex.android.miso.questionnaire.data.remote.PropertyEligibilityRemoteRepository.Result
import com.galvedex.android.miso.questionnaire.gql.PropertyEligibilityQuery
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.gql.ZillowFetchPolicy
import javax.inject.Inject
import kotlinx.coroutines.withContext

@ContributesBinding(AppScope::class)
internal class PropertyEligibilityRemoteRepositoryImpl @Inject constructor(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val analyticsMapper: QuestionnaireAnalyticsMapper,
    private val apolloClient: ZillowApolloClient,
) : PropertyEligibilityRemoteRepository {
    /**
     * handleFailure takes no event here, so a failure produces only the error record.
     */
    override suspend fun get(zpid: String): Result = withContext(dispatcherProvider.io) {
        when (val result = executeQuery(zpid)) {
            is ZillowApolloResponse.NetworkFailure -> {
                handleFailure(result.error)
            }
            is ZillowApolloResponse.Response -> {
                handleResponse(result)
            }
        }
    }

    private suspend fun executeQuery(zpid: String): ZillowApolloResponse<PropertyEligibilityQuery.Data> =
        apolloClient.query(
            PropertyEligibilityQuery(zpid),
            listOf(AUTH_HEADER),
            ZillowFetchPolicy.NetworkOnly,
        ).execute()

    private fun handleResponse(
        apolloResponse: ZillowApolloResponse.Response<PropertyEligibilityQuery.Data>,
    ): Result {
        val data = apolloResponse.response.data
        val property = data?.property

        val errors = apolloResponse.response.errors
        // Errors are checked before the property, so a partial response carrying both counts as a
        // failure. Only the first error message is kept.
        if (apolloResponse.response.hasErrors() && errors != null) {
            return handleFailure(DefaultApolloException(errors.first().message))
        }

        // This runs only when there are no errors, so the server answered but returned no property
        // for this id.
        if (property == null) {
            return handleFailure(DefaultApolloException("Missing property in PropertyEligibilityQuery."))
        }

        // The generated property model is returned as is, with no mapping.
        return Result.Success(propertyInfo = property)
    }

    /**
     * The error is logged before it is wrapped; the return type is the narrower Result.Error.
     */
    private fun handleFailure(error: Exception): Result.Error {
        analyticsMapper.handleAnalyticsError(QuestionnaireAnalyticErrorData(error = error))
        return Result.Error(error)
    }

    private companion object {
        val AUTH_HEADER = HttpHeader(
            name = "x-z-enable-oauth-conversion",
            value = "true"
        )
    }
}
