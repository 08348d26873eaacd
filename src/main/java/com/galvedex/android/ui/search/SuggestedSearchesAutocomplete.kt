/*
 * Builds an autocomplete query call from the search text, last location, result types and the
 * optional region, history, viewport and context filters. It runs that call in a new coroutine
 * scope on the IO dispatcher and switches to the main dispatcher only for the callback. The scope
 * has no parent, so the returned Job is the caller's handle for cancelling the lookup.
 */
package com.galvedex.android.ui.search

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.webservices.api.autocomplete.ZGGraphAutoCompleteApi
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.queries.zggraph.AutocompleteQuery
import com.galvedex.android.webservices.queries.zggraph.type.BBox
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceResultType
import com.galvedex.android.webservices.queries.zggraph.type.UserSearchContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs one autocomplete lookup for [SuggestedSearchesManager] off the main thread and hands the
 * categories and results to [onResults] on the main thread. A failed lookup hands on nothing.
 */
fun ZGGraphAutoCompleteApi.fetchAutocomplete(
    dispatcherProvider: CoroutineDispatcherProvider,
    query: String,
    lastKnownLocation: ZGeoPoint?,
    resultTypes: List<SearchAssistanceResultType>,
    multiRegion: List<String>?,
    priorSearches: List<String>?,
    viewPort: BBox?,
    searchContext: UserSearchContext?,
    onResults: (List<AutocompleteQuery.Category>?, ArrayList<AutocompleteQuery.Result>) -> Unit,
): Job = CoroutineScope(dispatcherProvider.io).launch {
    // The call is executed inside the coroutine, so it runs on the IO dispatcher.
    val response = getApiCall(
        query,
        lastKnownLocation,
        resultTypes = resultTypes,
        multiRegion = multiRegion,
        priorSearches = priorSearches,
        viewPort = viewPort,
        searchContext = searchContext,
    ).execute()
    // Only a successful response with no GraphQL errors reaches onResults. Any other outcome ends
    // the coroutine without a callback.
    if (response is ZillowApolloResponse.Response && !response.response.hasErrors()) {
        // Missing data or a missing autocomplete request also ends the coroutine without a
        // callback.
        val data = response.response.data?.zgsAutocompleteRequest ?: return@launch
        withContext(dispatcherProvider.main) {
            // Null results become an empty ArrayList, while null categories are passed on as null.
            onResults(data.categories, ArrayList(data.results.orEmpty()))
        }
    }
}
