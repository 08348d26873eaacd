/*
 * Backs the location field. Each text change cancels the previous search job, then either clears
 * the suggestions for blank text or queries the autocomplete API. The query asks for addresses,
 * cities and ZIP codes near the last known location, and the result ids are published as a
 * StateFlow.
 */
package com.galvedex.android.zhl.mortgage.impl.boltron.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.util.LocationUtil
import com.galvedex.android.webservices.api.autocomplete.ZGGraphAutoCompleteApi
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceResultType
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import tangle.viewmodel.VMInject

/**
 * Suggests places (addresses, cities and ZIP codes, near the device's last known location) for
 * the text typed into a location field; each new text replaces the search running for the one
 * before, and a failed search suggests nothing.
 */
class LocationAutocompleteViewModel @VMInject constructor(
    private val zgGraphAutoCompleteApi: ZGGraphAutoCompleteApi,
    private val application: Application,
) : ViewModel() {
    private val _suggestions = MutableStateFlow<List<String>>(emptyList())
    val suggestions: StateFlow<List<String>> = _suggestions.asStateFlow()

    /**
     * The most recent search job, kept so the next call can cancel it.
     */
    private var search: Job? = null

    fun onQueryChange(query: String) {
        // Cancelling first means blank text also stops a running search before the list is
        // cleared.
        search?.cancel()
        // The check is isBlank, not a length limit: a single non-space character is enough to
        // search, while " " clears the list.
        if (query.isBlank()) {
            _suggestions.value = emptyList()
            return
        }
        search = viewModelScope.launch {
            // The raw query is sent, together with the device's last known location from
            // LocationUtil and three result types.
            val response = zgGraphAutoCompleteApi.getApiCall(
                query = query,
                lastKnownLocation = LocationUtil.getLastKnownLocation(application),
                resultTypes = listOf(
                    SearchAssistanceResultType.ADDRESSES,
                    SearchAssistanceResultType.CITIES,
                    SearchAssistanceResultType.ZIPCODES,
                ),
            ).execute()
            // Only a Response yields suggestions. Any other response, or a null anywhere along the
            // chain, gives an empty list. Each result contributes its id string.
            _suggestions.value =
                (response as? ZillowApolloResponse.Response)?.response?.data?.zgsAutocompleteRequest?.results
                    ?.map { it.id }
                    .orEmpty()
        }
    }
}
