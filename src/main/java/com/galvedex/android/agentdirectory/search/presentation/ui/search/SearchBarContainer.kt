/*
 * Shows a search bar that is always expanded and fills the width, with SearchTextField as its
 * input and SearchResults below it. The two paths into onSearch differ: picks made in
 * SearchResults go straight through, while a keyboard submit is first turned into a SearchRequest
 * according to searchType. Query text, suggestions and recent searches all come from the caller.
 * This composable keeps no state of its own.
 */
package com.galvedex.android.agentdirectory.search.presentation.ui.search

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.SearchBar
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.TextFieldValue
import com.galvedex.android.agentdirectory.search.data.persistance.model.AgentFinderSearchHistoryEntity
import com.galvedex.android.agentdirectory.search.domain.model.search.AgentDirectorySearchAutoCompleteResult
import com.galvedex.android.agentdirectory.search.domain.model.search.SearchRequest
import com.galvedex.android.agentdirectory.search.domain.model.search.SearchType
import com.galvedex.android.agentdirectory.search.presentation.ui.search.results.SearchResults
import com.galvedex.android.agentdirectory.search.presentation.ui.search.results.SearchSuggestionSource
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * Main search bar container with full-bleed search results.
 */
@Composable
internal fun SearchBarContainer(
    query: TextFieldValue,
    placeholderText: String,
    onQueryChange: (TextFieldValue) -> Unit,
    onSearch: (SearchRequest) -> Unit,
    onClearQuery: () -> Unit,
    onDismiss: () -> Unit,
    focusRequester: FocusRequester,
    deviceLocationClick: () -> Unit = {},
    onSearchWithAutocomplete: (String) -> Unit,
    suggestions: List<AgentDirectorySearchAutoCompleteResult>,
    searchType: SearchType,
    recentSearches: List<AgentFinderSearchHistoryEntity>,
    shouldShowRecentSearches: Boolean
) {
    // Sets the bar's background and divider colours from the Constellation theme. All other
    // colours keep their SearchBarDefaults values.
    val colors = SearchBarDefaults.colors(
        containerColor = Constellation.color.bg.softest,
        dividerColor = Constellation.color.border.muted
    )
    // Because expanded is fixed at true, the bar never collapses by itself. It stays open until
    // the caller removes it in response to onDismiss.
    SearchBar(
        inputField = {
            SearchTextField(
                textFieldValue = query,
                placeholderText = placeholderText,
                onQueryChange = onQueryChange,
                onSearch = { queryText ->
                    val searchRequest: SearchRequest? = when (searchType) {
                        SearchType.LOCATION -> {
                            // A location submit searches the first autocomplete suggestion, not
                            // the typed text. For example, typing "Spring" with suggestions
                            // "Springfield" and "Springdale" searches "Springfield" along with
                            // that suggestion's regionId.
                            suggestions.firstOrNull()?.let { firstSuggestion ->
                                SearchRequest(
                                    query = firstSuggestion.locationText,
                                    regionId = firstSuggestion.regionId,
                                    source = SearchSuggestionSource.Autocomplete,
                                    searchType = searchType
                                )
                            } ?: run {
                                // With no suggestions loaded yet, non-blank text goes to
                                // onSearchWithAutocomplete instead of onSearch. Blank text does
                                // nothing at all.
                                if (queryText.isNotBlank()) {
                                    onSearchWithAutocomplete(queryText)
                                }
                                // Returning null means this submit never reaches onSearch, even
                                // when onSearchWithAutocomplete has just been called.
                                null
                            }
                        }
                        SearchType.NAME -> {
                            // A name search sends the raw typed text with no regionId. Text that
                            // is empty or only whitespace produces no request.
                            if (queryText.isNotBlank()) {
                                SearchRequest(
                                    query = queryText,
                                    source = SearchSuggestionSource.AgentName,
                                    searchType = searchType
                                )
                            } else {
                                null
                            }
                        }
                    }

                    searchRequest?.let { request ->
                        onSearch(request)
                    }
                },
                onClearQuery = onClearQuery,
                onDismiss = onDismiss,
                focusRequester = focusRequester,
                searchType = searchType
            )
        },
        expanded = true,
        onExpandedChange = {
            // Any expansion change of the full-screen search bar is treated as dismiss
            onDismiss()
        },
        modifier = Modifier
            .fillMaxWidth(),
        colors = colors,
        content = {
            SearchResults(
                query = query.text,
                onSearch = { searchRequest -> onSearch(searchRequest) },
                onCurrentLocationRequested = deviceLocationClick,
                suggestions = suggestions,
                searchType = searchType,
                recentSearches = recentSearches,
                shouldShowRecentSearches = shouldShowRecentSearches
            )
        }
    )
}
