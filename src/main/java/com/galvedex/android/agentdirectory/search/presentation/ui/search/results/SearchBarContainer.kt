/*
 * Renders a Material 3 search bar that is always expanded, with the input field and the result
 * list sharing one query and one onSearch callback. Text typed and submitted reaches onSearch with
 * no index and no source. Dismissals, collapse requests and current-location taps all go to
 * onDismiss.
 */
package com.galvedex.android.agentdirectory.search.presentation.ui.search.results

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.SearchBar
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp

import com.galvedex.android.agentdirectory.search.domain.model.search.SearchType
import com.galvedex.android.agentdirectory.search.domain.service.LocationService
import com.galvedex.android.agentdirectory.search.presentation.state.SearchScreenModelState
import com.galvedex.android.agentdirectory.search.presentation.state.SearchScreenUiState
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * Holds no state of its own: query comes from the caller, and edits leave only through
 * onQueryChange.
 */
@Composable
internal fun SearchBarContainer(
    query: String,
    placeholderText: String,
    onQueryChange: (String) -> Unit,
    onSearch: (String, Int?, SearchSuggestionSource?) -> Unit,
    onClearQuery: () -> Unit,
    onDismiss: () -> Unit,
    searchType: SearchType,
    state: SearchScreenUiState,
    focusRequester: FocusRequester,
    locationService: LocationService? = null,
) {
    // Since expanded is fixed to true, any collapse request counts as a dismissal, and zero top
    // insets add no status-bar padding.
    SearchBar(
        inputField = {
            SearchTextField(
                query = query,
                placeholderText = placeholderText,
                onQueryChange = onQueryChange,
                onSearch = { onSearch(it, null, null) },
                onClearQuery = onClearQuery,
                onDismiss = onDismiss,
                focusRequester = focusRequester,
            )
        },
        expanded = true,
        onExpandedChange = { onDismiss() },
        modifier = Modifier.fillMaxWidth(),
        colors = SearchBarDefaults.colors(
            containerColor = Constellation.color.bg.softest,
        ),
        windowInsets = WindowInsets(top = 0.dp),
    ) {
        // Results receive the full three-argument onSearch, so they can supply their own index and
        // source.
        SearchResults(
            searchType = searchType,
            query = query,
            onSearch = { request -> onSearch(request.query.orEmpty(), request.regionId, request.source) },
            onCurrentLocationRequested = onDismiss,
            suggestions = (state.searchScreenModelState as? SearchScreenModelState.Success)?.locations.orEmpty(),
            recentSearches = state.recentSearches,
            shouldShowRecentSearches = state.shouldShowRecentSearches,
        )
    }
}
