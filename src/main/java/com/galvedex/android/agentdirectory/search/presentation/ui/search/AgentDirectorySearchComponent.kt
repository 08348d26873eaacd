/*
 * Shows an agent-directory search entry point that switches between two tappable search bars and a
 * full search screen. A saveable, nullable SearchType records which screen is open. Tapping a bar
 * sets it, and both the screen's search and dismiss callbacks clear it, which brings the bars
 * back. Each change between open and closed is reported through isSearching, and a finished search
 * passes its type, term and suggestion source to onSearch after the screen has closed.
 */
package com.galvedex.android.agentdirectory.search.presentation.ui.search

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galvedex.android.agentdirectory.search.domain.model.search.AgentDirectorySearchIcon
import com.galvedex.android.agentdirectory.model.searchbar.AgentDirectorySearchModel
import com.galvedex.android.agentdirectory.search.domain.model.search.SearchType
import com.galvedex.android.agentdirectory.search.presentation.ui.search.results.AgentDirectorySearchScreen
import com.galvedex.android.agentdirectory.search.presentation.ui.search.results.SearchSuggestionSource
import com.galvedex.android.constellation.lib.compose.m3.Constellation

@Composable
fun AgentDirectorySearchComponent(
    model: AgentDirectorySearchModel,
    onSearch: (SearchType, String, SearchSuggestionSource) -> Unit,
    isSearching: (Boolean) -> Unit
) {
    // Null means no search screen is open. rememberSaveable keeps the open screen across
    // configuration changes.
    var activeSearchOption by rememberSaveable { mutableStateOf<SearchType?>(null) }
    val isSearchActive = activeSearchOption != null
    // The effect is keyed on the boolean rather than the option, so isSearching runs on first
    // composition with false. After that it runs only when the screen opens or closes. Switching
    // directly between LOCATION and NAME would not trigger it.
    LaunchedEffect(isSearchActive) {
        isSearching(isSearchActive)
    }
    Box(contentAlignment = Alignment.TopStart) {
        // Search bars are only shown while no search screen is open
        if (!isSearchActive) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = Constellation.size.spacing.default
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // This top gap matches the gap that SearchBarOption adds after each bar, so the
                // stacked bars are evenly spaced.
                Spacer(modifier = Modifier.height(Constellation.size.spacing.tighter))
                SearchBarOption(
                    placeholder = model.locationPlaceholder,
                    searchedText = model.searchedLocationText.orEmpty(),
                    icon = model.locationIcon,
                    onClick = { activeSearchOption = SearchType.LOCATION }
                )
                SearchBarOption(
                    placeholder = model.agentNamePlaceholder,
                    searchedText = model.searchedAgentNameText.orEmpty(),
                    icon = model.agentNameIcon,
                    onClick = { activeSearchOption = SearchType.NAME }
                )
            }
        }

        // Both enter and exit use an offset equal to the full width, so the screen slides in from
        // the right edge and back out to it over 250 ms.
        AnimatedVisibility(
            visible = isSearchActive,
            enter = slideInHorizontally(
                animationSpec = tween(durationMillis = 250),
                initialOffsetX = { fullWidth -> fullWidth }
            ),
            exit = slideOutHorizontally(
                animationSpec = tween(durationMillis = 250),
                targetOffsetX = { fullWidth -> fullWidth }
            )
        ) {
            // This reads the latest option. Once it is null, the let block below draws nothing
            // inside the animated container.
            val currentSearchOption by rememberUpdatedState(activeSearchOption)
            currentSearchOption?.let { searchType ->
                val placeholder = when (searchType) {
                    SearchType.LOCATION -> model.locationPlaceholder
                    SearchType.NAME -> model.agentNamePlaceholder
                }
                // Unlike the bars, which use orEmpty, the screen receives the raw value, so it may
                // be null when no term has been searched yet.
                val initialSearchTerm = when (searchType) {
                    SearchType.LOCATION -> model.searchedLocationText
                    SearchType.NAME -> model.searchedAgentNameText
                }
                AgentDirectorySearchScreen(
                    searchType,
                    initialSearchTerm,
                    placeholder,
                    { searchTerm, _, source ->
                        activeSearchOption = null
                        // The screen is cleared before onSearch runs. The second value the screen
                        // reports is ignored.
                        // Typed text comes with no source: it counts as a typed name or location.
                        onSearch(searchType, searchTerm, source ?: if (searchType == SearchType.NAME) SearchSuggestionSource.AgentName else SearchSuggestionSource.Autocomplete)
                    },
                    { activeSearchOption = null }
                )
            }
        }
    }
}

/**
 * Draws one search bar followed by a tighter spacer. Both are emitted directly, so they stack
 * inside the caller's Column.
 */
@Composable
private fun SearchBarOption(
    placeholder: String,
    searchedText: String,
    icon: AgentDirectorySearchIcon,
    onClick: () -> Unit
) {
    AgentDirectorySearchBar(
        placeholder,
        searchedText,
        icon,
        onClick
    )
    Spacer(modifier = Modifier.height(Constellation.size.spacing.tighter))
}
