/*
 * Builds the search results screen as one LazyColumn whose rows come from three LazyListScope
 * extensions, each adding rows only when its condition holds. Rows appear in a fixed order: the
 * current-location row, then location autocomplete suggestions, then a recent-searches header with
 * history rows. Taps go back to the caller through onCurrentLocationRequested or onSearch, the
 * latter via suggestionClick and searchHistoryClick with the current searchType.
 */
package com.galvedex.android.agentdirectory.search.presentation.ui.search.results

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.agentdirectory.search.data.persistance.model.AgentFinderSearchHistoryEntity
import com.galvedex.android.agentdirectory.search.domain.model.search.AgentDirectorySearchAutoCompleteResult
import com.galvedex.android.agentdirectory.search.domain.model.search.SearchRequest
import com.galvedex.android.agentdirectory.search.domain.model.search.SearchType
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider

@Composable
fun SearchResults(
    query: String,
    onSearch: (SearchRequest) -> Unit,
    onCurrentLocationRequested: () -> Unit = {},
    suggestions: List<AgentDirectorySearchAutoCompleteResult> = listOf(),
    searchType: SearchType,
    recentSearches: List<AgentFinderSearchHistoryEntity>,
    shouldShowRecentSearches: Boolean,
) {
    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // Call order sets row order; the location row and the suggestions never show together,
        // since one needs an empty query and the other a non-empty one.
        showCurrentLocationIfNeeded(searchType, query, onCurrentLocationRequested)
        showSuggestionsIfNeeded(suggestions, query, searchType, onSearch)
        showSearchHistoryIfNeeded(shouldShowRecentSearches, recentSearches, onSearch, searchType)
    }
}

fun LazyListScope.showCurrentLocationIfNeeded(
    searchType: SearchType,
    query: String,
    onCurrentLocationRequested: () -> Unit,
) {
    // For example, a LOCATION search with query "" shows this row, while typing "a" removes it.
    if (searchType == SearchType.LOCATION && query.isEmpty()) {
        item {
            AgentDirectoryCurrentLocationComponent(onCurrentLocationRequested)
            HorizontalLineDivider()
        }
    }
}

fun LazyListScope.showSuggestionsIfNeeded(
    suggestions: List<AgentDirectorySearchAutoCompleteResult>,
    query: String,
    searchType: SearchType,
    onSearch: (SearchRequest) -> Unit,
) {
    // All three must hold; an empty suggestion list adds no rows and no dividers.
    if (query.isNotEmpty() && suggestions.isNotEmpty() && searchType == SearchType.LOCATION) {
        items(suggestions) { suggestion ->
            AgentDirectorySuggestionItem(
                suggestion.locationText,
                query,
            ) { suggestionClick(onSearch, suggestion, searchType) }
            HorizontalLineDivider()
        }
    }
}

fun LazyListScope.showSearchHistoryIfNeeded(
    shouldShowRecentSearches: Boolean,
    recentSearches: List<AgentFinderSearchHistoryEntity>,
    onSearch: (SearchRequest) -> Unit,
    searchType: SearchType,
) {
    // Gated only by the flag, not by query or searchType, so with an empty recentSearches the
    // header still shows on its own.
    if (shouldShowRecentSearches) {
        item {
            RecentSearches()
        }
        items(recentSearches) { entity ->
            SearchHistoryItem(entity.queryText) {
                searchHistoryClick(onSearch, entity, searchType)
            }
            HorizontalLineDivider()
        }
    }
}
