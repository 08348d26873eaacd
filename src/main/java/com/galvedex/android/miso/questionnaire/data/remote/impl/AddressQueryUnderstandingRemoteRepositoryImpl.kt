/*
 * Resolves a free-text address into a `Result`: `Success` with the zpid and zip code as integers,
 * `NetworkError`, or `Error`. `get` switches to the io dispatcher and sends the address,
 * restricted to the address result type. A network failure is reported to analytics and returned
 * as `NetworkError`. `handleResponse` checks GraphQL errors first, then validates the first
 * result's fields, and sends every other failure through `handleFailure`, which reports to
 * analytics and returns `Error`.
 */
package com.galvedex.android.miso.questionnaire.data.remote.impl

import com.apollographql.apollo.exception.DefaultApolloException
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.miso.questionnaire.analytics.models.QuestionnaireAnalyticData
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireAnalyticsMapper
import com.galvedex.android.miso.questionnaire.data.remote.AddressQueryUnderstandingRemoteRepository
import com.galvedex.android.miso.questionnaire.data.remote.AddressQueryUnderstandingRemoteRepository.Result
import com.galvedex.android.webservices.api.queryunderstanding.QueryUnderstandingApiInput
import com.galvedex.android.webservices.api.queryunderstanding.ZGGraphQueryUnderstandingApi
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.queries.zggraph.QueryUnderstandingQuery
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceResultType
import javax.inject.Inject
import kotlinx.coroutines.withContext

@ContributesBinding(AppScope::class)
public class AddressQueryUnderstandingRemoteRepositoryImpl @Inject constructor(
  private val dispatcherProvider: CoroutineDispatcherProvider,
  private val apolloClient: ZGGraphQueryUnderstandingApi,
  private val analyticsMapper: QuestionnaireAnalyticsMapper,
) : AddressQueryUnderstandingRemoteRepository {
  /**
   * Network failures get their own `Result.NetworkError`, which keeps them apart from GraphQL or
   * data problems returned as `Result.Error`.
   */
  override suspend fun get(address: String): Result = withContext(dispatcherProvider.io) {
    val response: ZillowApolloResponse<QueryUnderstandingQuery.Data> = executeQuery(address)
    return@withContext when (response) {
      is ZillowApolloResponse.Response -> handleResponse(response)
      is ZillowApolloResponse.NetworkFailure -> {
        analyticsMapper.handleAnalyticsError(QuestionnaireAnalyticData.QuestionnaireAnalyticErrorData(error = response.error))
        Result.NetworkError
      }
    }
  }

  /**
   * The address is the first argument of `QueryUnderstandingApiInput`; the second is always passed
   * as null here.
   */
  private suspend fun executeQuery(address: String): ZillowApolloResponse<QueryUnderstandingQuery.Data> {
    return apolloClient.queryUnderstanding(
      locationLookupInput = QueryUnderstandingApiInput(address, null),
      resultTypes = mutableListOf(SearchAssistanceResultType.ADDRESSES),
    ).execute()
  }

  private fun handleResponse(response: ZillowApolloResponse.Response<QueryUnderstandingQuery.Data>): Result {
    val errors = response.response.errors
    // The pair is built before the error check, but it is only read when there are no errors.
    val (zpid, zipCode) = response.response.data.convertToZpidAndZipcode()

    // GraphQL errors take priority over any data, and only the first message is kept.
    return if (!errors.isNullOrEmpty()) {
      handleFailure(DefaultApolloException(errors.first().message))
    } else if (zpid.isNotBlank() && zpid.toIntOrNull() != null && zipCode != null) {
      Result.Success(zpid.toInt(), zipCode)
    } else {
      handleFailure(DefaultApolloException("Missing Zpid or ZipCode in QueryUnderstandingQuery."))
    }
  }

  /**
   * Every non-network failure is reported to analytics the same way before returning the
   * `Result.Error` object.
   */
  private fun handleFailure(error: Exception): Result.Error {
    analyticsMapper.handleAnalyticsError(QuestionnaireAnalyticData.QuestionnaireAnalyticErrorData(error = error))
    return Result.Error
  }

  /**
   * Only the first result is read. Missing data, empty results or a first result with no address
   * part all yield ("", null), which fails validation. A zip code that is not purely numeric, such
   * as "98101-1234", becomes null.
   */
  private fun QueryUnderstandingQuery.Data?.convertToZpidAndZipcode(): Pair<String, Int?> {
    return this?.let { data ->
      data.zgsQueryUnderstandingRequest?.results?.firstOrNull()?.onSearchAssistanceAddressResult?.let {
        Pair<String, Int?>(it.zpid.toString(), it.zipCode?.toIntOrNull())

      }
    } ?: return Pair("", null)
  }

  private companion object
}
