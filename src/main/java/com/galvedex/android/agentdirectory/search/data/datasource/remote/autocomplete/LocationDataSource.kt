/*
 * Turns a free-text place query into region autocomplete suggestions by running a GraphQL call and
 * wrapping its outcome in a Kotlin Result. updateResults builds the call through
 * getAutocompleteApi, which passes the query, the device's last known location, a fixed count of 5
 * and a regions-only result type. It then executes the call and maps the outcome: a network
 * failure becomes a failure, a response with GraphQL errors becomes a failure, and a clean
 * response yields its results list.
 */
package com.galvedex.android.agentdirectory.search.data.datasource.remote.autocomplete

import android.app.Application

import com.apollographql.apollo.exception.DefaultApolloException
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.util.LocationUtil
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.autocomplete.ZGGraphAutoCompleteApi
import com.galvedex.android.webservices.gql.ZillowApolloCall
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.queries.zggraph.AutocompleteQuery
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceResultType
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class LocationDataSource @Inject constructor(
    private val zgGraphAutoCompleteApi: ZGGraphAutoCompleteApi,
    private val application: Application
) : LocationDataSourceContract {
    override suspend fun updateResults(query: String?): Result<List<AutocompleteQuery.Result>?> {
        // A null query never reaches the network and yields an empty list rather than null.
        if (query == null) {
            return Result.success(emptyList())
        }
        val response: ZillowApolloResponse<AutocompleteQuery.Data> = this.getAutocompleteApi(query).execute()
        when (response) {
            is ZillowApolloResponse.NetworkFailure -> {
                ZLog.error("Apollo Exception: ${response.error.message}")
                return Result.failure(response.error)
            }
            is ZillowApolloResponse.Response -> {
                if (!response.response.hasErrors()) {
                    // Success can still carry null when the response has no data or no nested
                    // autocomplete request.
                    return Result.success(response.response.data?.zgsAutocompleteRequest?.results)
                }
                ZLog.error("AutocompleteQuery error data: ${response.response.data} error: ${response.response.errors}")
                // The failure message comes from the first GraphQL error, or a fixed fallback text
                // when the errors list is null.
                return Result.failure(DefaultApolloException(
                    message = response.response.errors?.first()?.message ?: "Unknown GraphQL error"
                ))
            }
        }
    }

    private fun getAutocompleteApi(query: String): ZillowApolloCall<AutocompleteQuery.Data> {
        return zgGraphAutoCompleteApi.getApiCall(
            query,
            LocationUtil.getLastKnownLocation(application),
            5,
            arrayListOf(SearchAssistanceResultType.REGIONS)
        )
    }

    companion object
}
