/*
 * Looks up address suggestions for a typed query and turns the outcome into a repository Result.
 * searchAddress moves the work onto the IO dispatcher and runs the autocomplete call through
 * executeAutocompleteApi. It then branches on the kind of response: a full response goes to
 * handleResponse, which checks for GraphQL errors before getAddressFromAutocompleteResults maps
 * the payload. Network failures, other response kinds and exceptions thrown inside the block all
 * come back as Result.Error rather than propagating.
 */
package com.galvedex.android.listing.agent.shopping.data.remote.impl

import android.app.Application

import com.apollographql.apollo.api.ApolloResponse
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.listing.agent.shopping.data.remote.AddressAutocompleteRepository
import com.galvedex.android.listing.agent.shopping.data.remote.model.AddressAutocompleteResult
import com.galvedex.android.util.LocationUtil
import com.galvedex.android.util.Logger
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
    private val logger: Logger
) : AddressAutocompleteRepository {
    /**
     * withContext keeps the location lookup and the network call off the caller's thread, and the
     * value of the whole try expression becomes the returned Result.
     */
    override suspend fun searchAddress(query: String): AddressAutocompleteRepository.Result = withContext(dispatcherProvider.io) {
        try {
            // Any response kind other than Response or NetworkFailure falls to the else branch,
            // which returns a fixed message without logging anything.
            when (val autocompleteResponse = executeAutocompleteApi(query)) {
                is ZillowApolloResponse.Response -> handleResponse(autocompleteResponse)

                is ZillowApolloResponse.NetworkFailure -> {
                    logger.error(
                        "AutocompleteQuery error in listing agent shopping. data: " +
                            "null error: ${autocompleteResponse.error}"
                    )
                    // The network failure's own error message is passed through unchanged to the
                    // caller.
                    AddressAutocompleteRepository.Result.Error(autocompleteResponse.error.message)
                }
                else -> AddressAutocompleteRepository.Result.Error(message = "Autocomplete API failure")
            }
        } catch (exception: Exception) {
            // An Exception from the location lookup, the call or the mapping becomes an Error
            // holding its message, which can be null.
            AddressAutocompleteRepository.Result.Error(exception.message)
        }
    }

    // Asks for up to 5 address suggestions near the last known location.
    private suspend fun executeAutocompleteApi(query: String): ZillowApolloResponse<AutocompleteQuery.Data> {
        // The last known location is read again on every search, on the IO dispatcher that
        // searchAddress switched to.
        return zgGraphAutoCompleteApi.getApiCall(
            query,
            LocationUtil.getLastKnownLocation(application),
            5,
            arrayListOf(SearchAssistanceResultType.ADDRESSES)
        ).execute()
    }

    private fun handleResponse(
        response: ZillowApolloResponse.Response<AutocompleteQuery.Data>
    ): AddressAutocompleteRepository.Result {
        // GraphQL errors take priority over data. When any are present the result is an Error with
        // the first error's message, even if partial data also came back, and that message is null
        // when the error list is empty or absent.
        if (response.response.hasErrors()) {
            logger.error(
                "AutocompleteQuery error in listing agent shopping. " +
                    "data: ${response.response.data} error: ${response.response.errors}"
            )
            return AddressAutocompleteRepository.Result.Error(response.response.errors?.firstOrNull()?.message)
        }
        val addresses = getAddressFromAutocompleteResults(response.response)
        return AddressAutocompleteRepository.Result.Success(addresses)
    }

    private fun getAddressFromAutocompleteResults(
        autocompleteResponse: ApolloResponse<AutocompleteQuery.Data>
    ): List<AddressAutocompleteResult> {
        // Null data, request or results give an empty list, not an error. Null entries, entries
        // that are not address results and address results without a location are dropped. For
        // example, three results where one is null and one lacks a location give a one-item list.
        return autocompleteResponse.data
            ?.zgsAutocompleteRequest
            ?.results
            ?.filterNotNull()
            ?.filter { it.onSearchAssistanceAddressResult?.location != null }
            ?.map { result ->
                AddressAutocompleteResult(
                    result.id,
                    (result.onSearchAssistanceAddressResult?.zpid as? Int),
                    result.onSearchAssistanceAddressResult?.zipCode,
                    result.onSearchAssistanceAddressResult?.city
                )
            } ?: emptyList()
    }

    private companion object
}
