/*
 * Turns a typed query into address suggestions. The autocomplete API is called on the IO
 * dispatcher with the device's last known location, at most 5 results, and three result types:
 * commercial address, commercial name and general addresses. The response is then mapped into a
 * list of AutocompleteLocationSuggestion.
 */
package com.galvedex.android.multicommute.bottomsheet.impl.repository

import android.app.Application
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.util.LocationUtil
import com.galvedex.android.webservices.api.autocomplete.ZGGraphAutoCompleteApi
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceResultType
import javax.inject.Inject
import kotlinx.coroutines.withContext

@ContributesBinding(AppScope::class)
internal class LocationAddressAutocompleteRepositoryImpl @Inject constructor(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val zgGraphAutoCompleteApi: ZGGraphAutoCompleteApi,
    private val application: Application,
) : LocationAddressAutocompleteRepository {
    /**
     * withContext moves both the location lookup and the API call off the caller's dispatcher. Any
     * exception from the call propagates to the caller, because nothing here catches it.
     */
    override suspend fun searchAddress(query: String): List<AutocompleteLocationSuggestion> =
        withContext(dispatcherProvider.io) {
            return@withContext executeAutocompleteApi(query).mapToAutocompleteLocationSuggestions()
        }

    /**
     * The application context is passed to LocationUtil for the last known location. maxResults =
     * 5 caps how many suggestions the API returns for one query.
     */
    private suspend fun executeAutocompleteApi(query: String) =
        zgGraphAutoCompleteApi.getApiCall(
            query = query,
            lastKnownLocation = LocationUtil.getLastKnownLocation(application),
            maxResults = 5,
            resultTypes = arrayListOf(
                SearchAssistanceResultType.COMMERCIAL_ADDRESS, // address of a commercial property
                SearchAssistanceResultType.COMMERCIAL_NAME, // name of a commercial property
                SearchAssistanceResultType.ADDRESSES, // street addresses, neighborhoods, cities and boroughs or localities
            ),
        ).execute()
}
