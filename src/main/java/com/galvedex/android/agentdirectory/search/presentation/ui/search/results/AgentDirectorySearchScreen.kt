/*
 * Hosts a search screen that forwards user actions to a view model as intents and hands the view
 * model's state to the search bar container. When the screen opens or the search type changes, it
 * sets the type and seeds the query from the caller's text. It fetches suggestions when that text
 * is non-empty, then focuses the field and raises the keyboard. A second effect loads recent
 * searches and listens for a dismiss effect. Callbacks are remembered with keys so each one
 * captures the current search type, initial text or state.
 */
package com.galvedex.android.agentdirectory.search.presentation.ui.search.results

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import com.galvedex.android.agentdirectory.search.domain.model.search.SearchType
import com.galvedex.android.agentdirectory.search.presentation.state.SearchScreenEffect
import com.galvedex.android.agentdirectory.search.presentation.state.SearchScreenIntent
import com.galvedex.android.agentdirectory.search.presentation.viewmodel.SearchViewModel
import kotlinx.coroutines.flow.collectLatest
import tangle.viewmodel.compose.tangleViewModel

@Composable
public fun AgentDirectorySearchScreen(
    searchType: SearchType,
    searchedText: String? = null,
    placeholderText: String,
    onSearch: (String, Int?, SearchSuggestionSource?) -> Unit,
    onDismiss: () -> Unit,
    searchViewModel: SearchViewModel = tangleViewModel(),
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusRequester =
        remember { FocusRequester() }

    // collectAsState recomposes the screen on each new state value, so callbacks keyed on uiState
    // read fresh state.
    val uiState by searchViewModel.state.collectAsState()
    val locationService = searchViewModel.locationService

    val query = uiState.query

    // Keyed on searchType, so a new type cancels this block and reruns it, which resets the query
    // to searchedText; a change to searchedText alone does not rerun it.
    LaunchedEffect(searchType) {
        searchViewModel.handleIntent(
            SearchScreenIntent.SetSearchType(searchType),
        )

        searchViewModel.handleIntent(
            SearchScreenIntent.UpdateQuery(searchedText.orEmpty()),
        )

        // For null or empty text the query is still set to an empty string, but no suggestion
        // fetch is sent.
        if (!searchedText.isNullOrEmpty()) {
            searchViewModel.handleIntent(
                SearchScreenIntent.FetchAutoCompleteLocations(searchedText),
            )
        }

        // Focus is requested after the intents are sent, and the keyboard is shown only after
        // focus.
        focusRequester.requestFocus()

        keyboardController?.show()
    }

    // Keyed on Unit, so it runs once while the screen stays composed, and LoadRecentSearches uses
    // the first searchType only; collectLatest suspends here until the effect flow ends or the
    // screen leaves composition.
    LaunchedEffect(Unit) {
        searchViewModel.handleIntent(SearchScreenIntent.LoadRecentSearches(searchType))

        searchViewModel.effect.collectLatest { effect ->
            when (effect) {
                is SearchScreenEffect.Dismiss -> {
                    keyboardController?.hide()
                    onDismiss()
                }
                else -> Unit
            }
        }
    }

    val onQueryChange: (String) -> Unit =
        remember(searchViewModel) {
            { text ->
                searchViewModel.handleIntent(
                    SearchScreenIntent.UpdateQuery(text),
                )
            }
        }

    // The caller's onSearch runs first, then the intents go in order: unmark deletion, save to
    // recents with the index, clear results, and track a click only when a source is given.
    val onSearchResult: (String, Int?, SearchSuggestionSource?) -> Unit =
        remember(searchType, onSearch, searchViewModel) {
            { text, idx, source ->
                onSearch(text, idx, source)
                searchViewModel.handleIntent(
                    SearchScreenIntent.ShouldDeleteCurrentSearch(false),
                )
                searchViewModel.handleIntent(
                    SearchScreenIntent.SaveRecentSearch(
                        text,
                        searchType,
                        idx,
                    ),
                )
                searchViewModel.handleIntent(
                    SearchScreenIntent.ClearResults,
                )
                if (source != null) {
                    searchViewModel.handleIntent(
                        SearchScreenIntent.TrackSearchSuggestionClicked(source, text),
                    )
                }
            }
        }

    // Marks the current search for deletion only when the screen opened with prior text; the query
    // and results are cleared either way.
    val onClear: () -> Unit =
        remember(searchedText, searchViewModel) {
            {
                if (!searchedText.isNullOrEmpty()) {
                    searchViewModel.handleIntent(
                        SearchScreenIntent.ShouldDeleteCurrentSearch(true),
                    )
                }
                searchViewModel.handleIntent(
                    SearchScreenIntent.UpdateQuery(""),
                )
                searchViewModel.handleIntent(
                    SearchScreenIntent.ClearResults,
                )
            }
        }

    // Keyed on uiState, so it is rebuilt on each state change and reads the current
    // shouldReloadLandingPage.
    val onBarDismiss =
        remember(onSearch, uiState, searchViewModel, onDismiss) {
            {
                if (uiState.shouldReloadLandingPage) {
                    searchViewModel.handleIntent(
                        SearchScreenIntent.ShouldDeleteCurrentSearch(false),
                    )
                    // Reports an empty search with no index or source to the caller instead of
                    // calling onDismiss.
                    onSearch("", null, null)
                } else {
                    onDismiss()
                }
            }
        }

    SearchBarContainer(
        query = query,
        placeholderText = placeholderText,
        onQueryChange = onQueryChange,
        onSearch = onSearchResult,
        onClearQuery = onClear,
        onDismiss = onBarDismiss,
        searchType = searchType,
        state = uiState,
        focusRequester = focusRequester,
        locationService = locationService,
    )
}
