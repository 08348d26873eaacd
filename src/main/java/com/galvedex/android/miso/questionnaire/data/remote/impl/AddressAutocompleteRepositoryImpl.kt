/*
 * Looks up address suggestions for a typed query and returns their ids as strings. Failures come
 * back as an empty list. `updateResults` switches to the io dispatcher and calls the autocomplete
 * API with the last known location, a cap of five results and only the address result type. A
 * network failure, or a response that carries GraphQL errors, goes through `handleFailure`, which
 * logs, reports to the analytics mapper and returns an empty list. A successful response is
 * reduced to the ids of results that have an address location.
 */
package com.galvedex.android.miso.questionnaire.data.remote.impl

import android.annotation.SuppressLint
import android.app.Application
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.exception.DefaultApolloException
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.miso.questionnaire.analytics.models.QuestionnaireAnalyticData
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireAnalyticsMapper
import com.galvedex.android.miso.questionnaire.data.remote.AddressAutocompleteRepository
import com.galvedex.android.miso.questionnaire.data.remote.impl.helpers.LocationHelper
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.autocomplete.ZGGraphAutoCompleteApi
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.queries.zggraph.AutocompleteQuery
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceResultType
import javax.inject.Inject
import kotlinx.coroutines.withContext

@ContributesBinding(AppScope::class)
public class AddressAutocompleteRepositoryImpl @Inject constructor(
  private val dispatcherProvider: CoroutineDispatcherProvider,
  private val zgGraphAutoCompleteApi: ZGGraphAutoCompleteApi,
  private val application: Application,
  private val analyticsMapper: QuestionnaireAnalyticsMapper,
  private val locationHelper: LocationHelper,
) : AddressAutocompleteRepository {

  /**
   * The return type is inferred as `List<String>` from both branches. The location lookup and the
   * request both run on `dispatcherProvider.io`.
   */
  override suspend fun updateResults(query: String) = withContext(dispatcherProvider.io) {
    val autocompleteResponse = executeAutocompleteApi(query)
    // A network failure and a GraphQL error both end in an empty list, so callers see the same
    // value for a failure as for no matches.
    when (autocompleteResponse) {
      is ZillowApolloResponse.Response -> handleResponse(autocompleteResponse)
      is ZillowApolloResponse.NetworkFailure -> {
        // Logging is passed as a lambda, so `handleFailure` runs it before reporting to analytics.
        handleFailure(autocompleteResponse.error) {
          ZLog.error("AutocompleteQuery failed in miso questionnaire (network). error: ${autocompleteResponse.error}")
        }
      }
    }
  }

  /**
   * Any GraphQL error makes the whole response a failure, even if data is also present.
   */
  private fun handleResponse(autocompleteResponse: ZillowApolloResponse.Response<AutocompleteQuery.Data>): List<String> {
    val errors = autocompleteResponse.response.errors
    return if (autocompleteResponse.response.hasErrors()) {
      // Only the first error's message goes into the exception. The log line keeps the full error
      // list and the data.
      handleFailure(DefaultApolloException(errors?.first()?.message)) {
        ZLog.error("AutocompleteQuery error in miso questionnaire" +
          ". data: ${autocompleteResponse.response.data}" +
          " error: $errors")
      }
    } else {
      getAddressFromAutocompleteResults(autocompleteResponse.response)
    }
  }

  /**
   * This is the shared failure path: run the caller's log, report the error to analytics, then
   * return an empty list.
   */
  private fun handleFailure(error: Exception, loggingEvent: () -> Unit): List<String> {
    loggingEvent()
    analyticsMapper.handleAnalyticsError(QuestionnaireAnalyticData.QuestionnaireAnalyticErrorData(error = error))
    return emptyList()
  }

  /**
   * The annotation only silences lint for the location lookup. No permission check is made in this
   * method.
   */
  @SuppressLint("MissingPermission")
  private suspend fun executeAutocompleteApi(query: String) =
    zgGraphAutoCompleteApi.getApiCall(
      query = query,
      lastKnownLocation = locationHelper.getLastKnownLocation(application),
      maxResults = AUTOCOMPLETE_MAX_RESULTS,
      resultTypes = arrayListOf(SearchAssistanceResultType.ADDRESSES)
    ).execute()

  /**
   * A null anywhere in the chain gives an empty list. Null results, and results whose address part
   * has no location, are dropped before mapping to `id`. For example, [A with location, null, B
   * without location] gives [A.id].
   */
  private fun getAddressFromAutocompleteResults(autocompleteResponse: ApolloResponse<AutocompleteQuery.Data>) =
    autocompleteResponse.data?.zgsAutocompleteRequest?.results?.filterNotNull()
      ?.filter { it.onSearchAssistanceAddressResult?.location != null }?.map { it.id } ?: emptyList()

  private companion object {
    // This value is passed as `maxResults`, so at most this many suggestions are requested per
    // query.
    private const val AUTOCOMPLETE_MAX_RESULTS = 5
  }
}
