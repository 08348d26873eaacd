/*
 * Fetches home info for one zpid with a GraphQL query on the IO dispatcher and turns the Apollo
 * outcome into a repository Result. get runs executeQuery, then sends a network failure straight
 * to handleFailure and a received response through handleResponse, which may itself fall back to
 * handleFailure. Every error path reports the exception to the analytics mapper before wrapping
 * that same exception in Result.Error, so callers receive failures as values rather than as thrown
 * exceptions.
 */
package com.galvedex.android.miso.questionnaire.data.remote.impl

import com.apollographql.apollo.api.http.HttpHeader
import com.apollographql.apollo.exception.DefaultApolloException
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.miso.questionnaire.analytics.models.QuestionnaireAnalyticData
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireAnalyticsMapper
import com.galvedex.android.miso.questionnaire.data.remote.MisoHomeInfoRemoteRepository
import com.galvedex.android.miso.questionnaire.data.remote.model.MisoHomeInfo
import com.galvedex.android.miso.questionnaire.gql.GetMisoHomeInfoQuery
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.gql.ZillowFetchPolicy
import javax.inject.Inject
import kotlinx.coroutines.withContext

@ContributesBinding(AppScope::class)
class MisoHomeInfoRemoteRepositoryImpl @Inject constructor(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val analyticsMapper: QuestionnaireAnalyticsMapper,
    private val apolloClient: ZillowApolloClient,
) : MisoHomeInfoRemoteRepository {
    companion object {
        /**
         * Built once in the companion object and attached to every query this repository sends.
         */
        private val MISO_HEADER = HttpHeader(name = "x-z-enable-oauth-conversion", value = "true")
    }

    /**
     * Both the network call and the later analytics reporting run on the IO dispatcher, so the
     * caller's thread is not used for the request.
     */
    override suspend fun get(zpid: String): MisoHomeInfoRemoteRepository.Result =
        withContext(dispatcherProvider.io) {
            when (val response = executeQuery(zpid)) {
                is ZillowApolloResponse.NetworkFailure -> handleFailure(response.error)
                is ZillowApolloResponse.Response -> handleResponse(response)
            }
        }

    /**
     * The query is sent with ZillowFetchPolicy.NetworkOnly and the header above for the given
     * zpid.
     */
    private suspend fun executeQuery(zpid: String): ZillowApolloResponse<GetMisoHomeInfoQuery.Data> =
        apolloClient.query(
            query = GetMisoHomeInfoQuery(zpid),
            httpHeaders = listOf(MISO_HEADER),
            fetchPolicy = ZillowFetchPolicy.NetworkOnly,
        ).execute()

    private fun handleResponse(response: ZillowApolloResponse.Response<GetMisoHomeInfoQuery.Data>): MisoHomeInfoRemoteRepository.Result {
        // A non-null property is mapped to MisoHomeInfo up front, even when errors are also
        // present.
        val gqlProperty = response.response.data?.property
        val misoHomeInfo = if (gqlProperty != null) MisoHomeInfo(gqlProperty) else null
        val errors = response.response.errors

        return when {
            // Errors take precedence over data: a response carrying both errors and a property
            // still yields Error, and only the first error's message is kept.
            response.response.hasErrors() && errors != null -> {
                handleFailure(DefaultApolloException(errors.first().message))
            }
            // Reached when no errors are reported but the property is null; this becomes an Error
            // with a fixed message.
            misoHomeInfo == null -> {
                handleFailure(DefaultApolloException("Missing property data in GetMisoHomeInfoQuery."))
            }
            else -> {
                MisoHomeInfoRemoteRepository.Result.Success(misoHomeInfo)
            }
        }
    }

    /**
     * Logs the error through the analytics mapper, then returns it wrapped; the return type is
     * Error, so both get and handleResponse can return it as a Result.
     */
    private fun handleFailure(error: Exception): MisoHomeInfoRemoteRepository.Result.Error {
        analyticsMapper.handleAnalyticsError(
            QuestionnaireAnalyticData.QuestionnaireAnalyticErrorData(
                error = error,
            ),
        )
        return MisoHomeInfoRemoteRepository.Result.Error(error)
    }
}
