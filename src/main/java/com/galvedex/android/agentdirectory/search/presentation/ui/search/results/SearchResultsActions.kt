/*
 * Turns a tap on a search-screen row into a SearchRequest for the caller's onSearch callback, and
 * draws the header above the saved searches. Autocomplete suggestions and saved searches take the
 * same path. They differ only in the text and region they carry and the source they are tagged
 * with.
 */
package com.galvedex.android.agentdirectory.search.presentation.ui.search.results

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.galvedex.android.agentdirectory.search.data.persistance.model.AgentFinderSearchHistoryEntity
import com.galvedex.android.agentdirectory.search.domain.model.search.AgentDirectorySearchAutoCompleteResult
import com.galvedex.android.agentdirectory.search.domain.model.search.SearchRequest
import com.galvedex.android.agentdirectory.search.domain.model.search.SearchType

/** Searches the chosen autocomplete suggestion, with its region. */
internal fun suggestionClick(
    onSearch: (SearchRequest) -> Unit,
    suggestion: AgentDirectorySearchAutoCompleteResult,
    searchType: SearchType,
) {
    // searchType comes from the caller, not from the suggestion, so the same suggestion becomes a
    // location search or a name search depending on the field in use.
    onSearch(
        SearchRequest(
            query = suggestion.locationText,
            regionId = suggestion.regionId,
            source = SearchSuggestionSource.Autocomplete,
            searchType = searchType,
        )
    )
}

/** Searches a saved search again, with the region it resolved to. */
internal fun searchHistoryClick(
    onSearch: (SearchRequest) -> Unit,
    entity: AgentFinderSearchHistoryEntity,
    searchType: SearchType,
) {
    // The entity's own type is not used: the caller's searchType picks the field, and the History
    // source marks this as a repeat search.
    onSearch(
        SearchRequest(
            query = entity.queryText,
            regionId = entity.regionId,
            source = SearchSuggestionSource.History,
            searchType = searchType,
        )
    )
}

/** The header above the recent searches. */
@Composable
internal fun LazyItemScope.RecentSearches() {
    // Calls the stored header composable with this LazyItemScope as its receiver.
    ComposableSingletonsSearchResults.searchHistoryHeader(this)
}
