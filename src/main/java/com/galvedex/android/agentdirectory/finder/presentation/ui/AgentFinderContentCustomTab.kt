/*
 * The agent finder's content as the screen drove it itself: each search sends UpdateSearchText
 * before SearchRequested, the content reports the landing page or search results as rendered once
 * per result, and a resource card's button opens its link in a Custom Tab.
 */
package com.galvedex.android.agentdirectory.finder.presentation.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.galvedex.android.agentdirectory.finder.domain.model.AgentFinderModel
import com.galvedex.android.agentdirectory.finder.presentation.state.AgentFinderEffect
import com.galvedex.android.agentdirectory.finder.presentation.state.AgentFinderIntent
import com.galvedex.android.agentdirectory.finder.presentation.state.AgentFinderModelState
import com.galvedex.android.agentdirectory.finder.presentation.state.AgentFinderUiState
import com.galvedex.android.agentdirectory.finder.presentation.ui.searchresults.AgentFinderScreenHeader
import com.galvedex.android.agentdirectory.finder.presentation.ui.searchresults.agentFinderSearchResultsSection
import com.galvedex.android.agentdirectory.finder.presentation.viewmodel.AgentFinderViewModel
import com.galvedex.android.agentdirectory.model.card.AgentDirectoryFinderSearchResultsCard
import com.galvedex.android.agentdirectory.model.resourcecard.AgentDirectoryResourceCardButtonType
import com.galvedex.android.agentdirectory.model.resourcecard.AgentDirectoryResourceCardComponentType
import com.galvedex.android.agentdirectory.search.domain.model.search.AgentDirectorySearchModel
import com.galvedex.android.agentdirectory.search.domain.model.search.SearchType
import com.galvedex.android.agentdirectory.search.presentation.ui.search.AgentDirectorySearchComponent
import com.galvedex.android.agentdirectory.search.presentation.ui.search.results.SearchSuggestionSource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType
import com.galvedex.android.constellation.lib.compose.m3.snackbar.StyledSnackbar
import kotlinx.coroutines.launch
import tangle.viewmodel.compose.tangleViewModel

/**
 * Builds a Custom Tab with default settings and opens the URL in it. Uri.parse does not validate
 * the string, so a malformed link only fails once the tab is launched.
 */
private fun openUrlInCustomTab(context: android.content.Context, url: String) {
    val customTabsIntent = CustomTabsIntent.Builder().build()
    // setFlags replaces every flag already set on the tab intent with FLAG_ACTIVITY_NO_HISTORY
    // alone, so the tab is not kept in the back stack after the user leaves it.
    customTabsIntent.intent.apply {
        setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
    }
    customTabsIntent.launchUrl(context, Uri.parse(url))
}


/**
 * Main content column for AgentFinderScreen.
 */
@Composable
private fun AgentFinderContent(
    uiState: AgentFinderUiState,
    paddingValues: PaddingValues,
    listState: LazyListState,
    coroutineScope: kotlinx.coroutines.CoroutineScope,
    model: AgentFinderViewModel,
) {
    // The context is read during composition because LocalContext cannot be read inside the
    // resource-card click lambda, which runs outside composition and needs the context to open a
    // Custom Tab.
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Constellation.color.bg.neutral)
            .padding(paddingValues),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Header visible only when not in search mode
        if (!uiState.isSearching) {
            // The header is hidden while the search component reports that the user is searching,
            // which gives the search UI more vertical room.
            AgentFinderScreenHeader(
                modifier = Modifier.padding(Constellation.size.spacing.tight),
            )
        }

        // Content based on loading state
        when (val modelState = uiState.agentFinderModelState) {
            is AgentFinderModelState.Loading -> {
                // Only the loading placeholder is shown, with no search bar or list.
                AgentFinderLoadingState()
            }
            is AgentFinderModelState.Error -> {
                // Retry sends CheckLocationEnabled, not a search intent, so a failed load starts
                // again from the location check.
                AgentFinderErrorState(
                    onRetry = {
                        model.handleIntent(AgentFinderIntent.CheckLocationEnabled)
                    },
                )
            }
            is AgentFinderModelState.Success -> {
                // The search bar model can be null, and then AgentFinderSearchBarSection draws
                // nothing.
                val searchModel = modelState.model.agentDirectorySearchBar
                val agentFinderModel = modelState.model
                // isSRP comes from the UI state, not from the Success payload, so the same results
                // can be shown in either landing or search-results mode.
                val isSRP = uiState.isSRP

                // Track SRP/Landing page rendered when search results change
                androidx.compose.runtime.LaunchedEffect(modelState, isSRP) {
                    // The effect is keyed on the Success instance and isSRP. It sends exactly one
                    // render-tracking intent for each new result object or mode change, and a
                    // recomposition with equal keys sends nothing.
                    if (isSRP) {
                        model.handleIntent(AgentFinderIntent.TrackSearchResultsRendered)
                    } else {
                        model.handleIntent(AgentFinderIntent.TrackLandingPageRendered)
                    }
                }

                // Search Bar section
                AgentFinderSearchBarSection(
                    model = searchModel,
                    onSearch = { searchType, searchResult, source ->
                        model.handleIntent(
                            AgentFinderIntent.UpdateSearchText(
                                type = searchType,
                                searchResult = searchResult,
                            ),
                        )
                        // Trigger the search after updating the selection
                        model.handleIntent(
                            AgentFinderIntent.SearchRequested(
                                type = searchType,
                                page = 1,
                                source = source,
                            ),
                        )

                        // Scroll to search results
                        coroutineScope.launch {
                            // This reads the uiState that was passed to this composition, not the
                            // state after the search. So the list scrolls back to the top only if
                            // the screen was already in search-results mode when the search was
                            // made.
                            if (uiState.isSRP) {
                                // Index 0 is the results header item, so the list scrolls to the
                                // very top, above the first agent card.
                                listState.animateScrollToItem(index = 0)
                            }
                        }
                    },
                    onSearchingChanged = { isSearching ->
                        model.handleIntent(AgentFinderIntent.SetSearching(isSearching = isSearching))
                    },
                )

                // Divider
                HorizontalLineDivider(
                    modifier = Modifier.fillMaxWidth(),
                    thickness = 1.dp,
                    color = Constellation.color.border.muted,
                )

                // Results section with lazy loading - fills remaining space
                AgentFinderResultsSection(
                    model = agentFinderModel,
                    isSRP = isSRP,
                    viewModel = model,
                    listState = listState,
                    onCardImpression = { position, visible, card ->
                        model.handleIntent(
                            AgentFinderIntent.TrackAgentCardImpression(
                                position = position,
                                visible = visible,
                                card = card,
                            ),
                        )
                    },
                    onCardClick = { position, card ->
                        model.handleIntent(
                            AgentFinderIntent.TrackAgentCardClicked(
                                position = position,
                                card = card,
                            ),
                        )
                    },
                    onResourceCardButtonClick = { componentType, buttonType, link ->
                        model.handleIntent(
                            AgentFinderIntent.TrackResourceCardButtonClicked(
                                componentType = componentType,
                                buttonType = buttonType,
                            ),
                        )
                        openUrlInCustomTab(context, link)
                    },
                )
            }
        }
    }
}

