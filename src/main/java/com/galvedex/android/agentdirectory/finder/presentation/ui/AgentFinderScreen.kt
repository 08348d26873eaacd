/*
 * Renders the agent finder screen and turns what the user does on it into view-model intents.
 * AgentFinderScreen holds the screen-level state: the collected UI state, the list scroll state,
 * the snackbar flag and message, and whether location permission was already asked for. It passes
 * callbacks down to the content composables, which never change that state themselves.
 * HandleSideEffects listens to the view model's effect stream, which can ask for the location
 * permission or report a failed load-more. AgentFinderContent picks the loading, error or success
 * layout, and each search sends one SearchRequested, whose request stores the new selection before
 * the search runs.
 */
package com.galvedex.android.agentdirectory.finder.presentation.ui

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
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
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galvedex.android.agentdirectory.finder.domain.model.AgentFinderModel
import com.galvedex.android.agentdirectory.finder.presentation.state.AgentFinderEffect
import com.galvedex.android.agentdirectory.finder.presentation.state.AgentFinderIntent
import com.galvedex.android.agentdirectory.finder.presentation.state.AgentFinderMode
import com.galvedex.android.agentdirectory.finder.presentation.state.AgentFinderModelState
import com.galvedex.android.agentdirectory.finder.presentation.state.AgentFinderUiState
import com.galvedex.android.agentdirectory.finder.presentation.ui.landingpage.states.AgentFinderErrorState
import com.galvedex.android.agentdirectory.finder.presentation.ui.searchresults.AgentFinderScreenHeader
import com.galvedex.android.agentdirectory.finder.presentation.ui.searchresults.agentFinderSearchResultsSection
import com.galvedex.android.agentdirectory.finder.presentation.viewmodel.AgentFinderViewModel
import com.galvedex.android.agentdirectory.model.card.AgentDirectoryFinderSearchResultsCard
import com.galvedex.android.agentdirectory.model.resourcecard.AgentDirectoryResourceCardButtonType
import com.galvedex.android.agentdirectory.model.resourcecard.AgentDirectoryResourceCardComponentType
import com.galvedex.android.agentdirectory.model.searchbar.AgentDirectorySearchModel
import com.galvedex.android.agentdirectory.search.domain.model.search.SearchRequest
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
 * Entry composable for the screen. By default it gets its view model from tangleViewModel, and it
 * owns all the screen state that the private composables below read or change through callbacks.
 */
@Composable
fun AgentFinderScreen(
    modifier: Modifier = Modifier,
    model: AgentFinderViewModel = tangleViewModel(),
) {
    // Recomposes the screen every time the view model emits a new UI state.
    val uiState by model.uiState.collectAsState()
    // The list state is hoisted here so the search callback in AgentFinderContent can scroll the
    // same LazyColumn that AgentFinderResultsSection draws.
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    // Error snackbar state
    var showErrorSnackbar by rememberSaveable { mutableStateOf(false) }
    // Both values are kept with rememberSaveable, so a visible error snackbar and its text survive
    // a configuration change. The message stays empty until the first load-more error.
    var errorMessage by rememberSaveable { mutableStateOf("") }

    // Track if we've already requested permission this session to avoid repeated requests
    var hasRequestedLocationPermission by rememberSaveable { mutableStateOf(false) }

    // Request location permission
    val permissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { isGranted ->
        model.handleIntent(AgentFinderIntent.LocationPermissionResult(isGranted))
    }

    // Handle side effects (permission request and errors)
    HandleSideEffects(
        model = model,
        hasRequestedLocationPermission = hasRequestedLocationPermission,
        onLocationRequested = {
            permissionLauncher.launch(android.Manifest.permission.ACCESS_FINE_LOCATION)
            hasRequestedLocationPermission = true
        },
        onLoadMoreError = { error ->
            errorMessage = error
            showErrorSnackbar = true
        },
    )

    // The snackbar state and its dismiss callback go to the scaffold, and the scaffold's inner
    // padding goes to the content so the list is not drawn under the scaffold's bars.
    AgentFinderScaffold(
        modifier = modifier,
        showErrorSnackbar = showErrorSnackbar,
        errorMessage = errorMessage,
        onDismissSnackbar = {
            showErrorSnackbar = false
            model.handleIntent(AgentFinderIntent.LoadMore)
        },
    ) { paddingValues ->
        AgentFinderContent(
            uiState = uiState,
            paddingValues = paddingValues,
            listState = listState,
            coroutineScope = coroutineScope,
            model = model,
        )
    }
}

/**
 * Handles side effects for AgentFinderScreen (location permission and errors).
 */
@Composable
private fun HandleSideEffects(
    model: AgentFinderViewModel,
    hasRequestedLocationPermission: Boolean,
    onLocationRequested: () -> Unit,
    onLoadMoreError: (String) -> Unit,
) {
    // Request location permission on screen entry (only once per session)
    LaunchedEffect(Unit) {
        // Keyed on Unit, this runs once each time the screen enters composition. After the
        // activity is recreated, the saved flag is already true, so the permission dialog is not
        // shown a second time.
        if (!hasRequestedLocationPermission) {
            onLocationRequested()
        }
    }

    val currentHasRequestedLocationPermission by rememberUpdatedState(hasRequestedLocationPermission)

    // Handle side effects
    LaunchedEffect(model) {
        // collect suspends for as long as this effect lives, and it restarts only when a different
        // view-model instance is passed in. The permission result comes back through the launcher
        // as a LocationPermissionResult intent, not through this stream.
        model.effect.collect { effect ->
            when (effect) {
                is AgentFinderEffect.RequestLocationPermission -> {
                    // A permission request from the view model goes through the same
                    // once-per-session guard as the request made on entry.
                    if (!currentHasRequestedLocationPermission) {
                        onLocationRequested()
                    }
                }
                is AgentFinderEffect.LoadMoreError -> {
                    // The snackbar text is a fixed string. Nothing is read from the effect object
                    // itself.
                    onLoadMoreError("Failed to load more results. Please try again.")
                }
                else -> {}
            }
        }
    }
}

/**
 * Scaffold with snackbar host for AgentFinderScreen.
 */
@Composable
private fun AgentFinderScaffold(
    modifier: Modifier,
    showErrorSnackbar: Boolean,
    errorMessage: String,
    onDismissSnackbar: () -> Unit,
    content: @Composable (PaddingValues) -> Unit,
) {
    // The snackbar host is a full-width box aligned to the top start, so the warning snackbar sits
    // at the top of the screen. Its only callback is onDismiss, which clears the flag held by
    // AgentFinderScreen and sends LoadMore again.
    Scaffold(
        modifier = modifier.fillMaxSize(),
        snackbarHost = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Constellation.size.spacing.default),
                contentAlignment = Alignment.TopStart,
            ) {
                if (showErrorSnackbar) {
                    StyledSnackbar(
                        snackbarType = SnackbarType.WARNING,
                        message = errorMessage,
                        actionLabel = "Try Again",
                        onAction = onDismissSnackbar,
                    )
                }
            }
        },
        content = content,
    )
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
                val isSRP = uiState.mode == AgentFinderMode.SEARCH_RESULTS

                // The view model reports the landing page or the search results as rendered when
                // it sets their Success state.

                // Search Bar section
                AgentFinderSearchBarSection(
                    model = searchModel,
                    onSearch = { searchType, searchResult, source ->
                        // The search request stores the selection for its field, then searches
                        model.handleIntent(
                            AgentFinderIntent.SearchRequested(
                                SearchRequest(query = searchResult, source = source, searchType = searchType),
                            ),
                        )

                        // Scroll to search results
                        coroutineScope.launch {
                            // This reads the uiState that was passed to this composition, not the
                            // state after the search. So the list scrolls back to the top only if
                            // the screen was already in search-results mode when the search was
                            // made.
                            if (isSRP) {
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
                    onCardImpression = { position, isResourceCard, card ->
                        model.handleIntent(
                            AgentFinderIntent.TrackAgentCardImpression(
                                index = position,
                                isResourceCard = isResourceCard,
                                agentDirectoryFinderSearchResultsCard = card,
                            ),
                        )
                    },
                    onCardClick = { position, card ->
                        model.handleIntent(
                            AgentFinderIntent.AgentCardClicked(
                                index = position,
                                agentDirectoryFinderSearchResultsCard = card,
                            ),
                        )
                    },
                    onResourceCardButtonClick = { componentType, buttonType, link ->
                        model.handleIntent(
                            AgentFinderIntent.ResourceCardButtonClicked(
                                componentType = componentType,
                                buttonType = buttonType,
                                url = link,
                            ),
                        )
                    },
                )
            }
        }
    }
}

/**
 * Search Bar section, shown only when a search model is available.
 */
@Composable
private fun AgentFinderSearchBarSection(
    model: AgentDirectorySearchModel?,
    onSearch: (SearchType, String, SearchSuggestionSource) -> Unit,
    onSearchingChanged: (Boolean) -> Unit,
) {
    // With a null model the whole search bar is left out, and neither callback can fire.
    if (model != null) {
        AgentDirectorySearchComponent(
            model = model,
            onSearch = onSearch,
            isSearching = onSearchingChanged,
        )
    }
}

/**
 * Lazy list with the results header, the agent search results and the resource cards.
 */
@Composable
private fun AgentFinderResultsSection(
    model: AgentFinderModel,
    isSRP: Boolean,
    viewModel: AgentFinderViewModel,
    listState: LazyListState,
    onCardImpression: (Int, Boolean, AgentDirectoryFinderSearchResultsCard?) -> Unit = { _, _, _ -> },
    onCardClick: (Int, AgentDirectoryFinderSearchResultsCard) -> Unit = { _, _ -> },
    onResourceCardButtonClick: (AgentDirectoryResourceCardComponentType, AgentDirectoryResourceCardButtonType, String) -> Unit,
) {
    // The UI state is collected again here only to read isLoadingMore, so a change in load-more
    // progress recomposes this list without needing a new parameter.
    val uiState by viewModel.uiState.collectAsState()
    // Item order is fixed: the header is always at index 0, the search result rows come next, and
    // the resource cards come last. The scroll-to-top in AgentFinderContent depends on this order.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
    ) {
        item {
            AgentFinderTitleItem(
                isSRP = isSRP,
                model = model,
            )
        }

        // With null searchResults, the list holds only the header and the resource cards. Reaching
        // the end of the results sends LoadMore, and every impression from a result row is
        // reported with isResourceCard set to false.
        model.searchResults?.let { searchResults ->
            agentFinderSearchResultsSection(
                searchResults,
                isSRP,
                uiState.isLoadingMore,
                { viewModel.handleIntent(AgentFinderIntent.LoadMore) },
                { position, card -> onCardImpression(position, false, card) },
                onCardClick,
            )
        }

        // All resource cards share one lazy item after the results. They get the impression
        // callback unchanged and report themselves as resource cards, unlike the result rows.
        item {
            AgentFinderResultsItem(
                model = model,
                onCardImpression = onCardImpression,
                onResourceCardButtonClick = onResourceCardButtonClick,
            )
        }
    }
}
