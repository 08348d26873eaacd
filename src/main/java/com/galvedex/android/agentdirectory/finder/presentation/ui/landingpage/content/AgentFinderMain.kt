/*
 * Builds the agent finder landing page as one lazy column driven by a UI state and a model. The
 * entry composable first derives display flags and remembers its callbacks. It then emits the
 * title item, the result items and a trailing resource card item in that order, so they appear top
 * to bottom. Every user action leaves through a lambda that wraps it in an AgentFinderIntent and
 * passes it to the view model's handleIntent; nothing here changes state directly.
 */
package com.galvedex.android.agentdirectory.finder.presentation.ui.landingpage.content

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.galvedex.android.agentdirectory.finder.domain.model.AgentFinderModel
import com.galvedex.android.agentdirectory.finder.presentation.state.AgentFinderIntent
import com.galvedex.android.agentdirectory.finder.presentation.state.AgentFinderUiState
import com.galvedex.android.agentdirectory.finder.presentation.ui.landingpage.content.sections.resourcecard.AgentFinderResourceCardSection
import com.galvedex.android.agentdirectory.finder.presentation.ui.landingpage.content.sections.results.AgentFinderResultsCallbacks
import com.galvedex.android.agentdirectory.finder.presentation.ui.landingpage.content.sections.results.AgentFinderResultsErrorViews
import com.galvedex.android.agentdirectory.finder.presentation.ui.landingpage.content.sections.results.AgentFinderResultsState
import com.galvedex.android.agentdirectory.finder.presentation.ui.landingpage.content.sections.results.AgentFinderScreenTitleSection
import com.galvedex.android.agentdirectory.finder.presentation.ui.landingpage.content.sections.results.agentFinderResultsSection
import com.galvedex.android.agentdirectory.finder.presentation.viewmodel.AgentFinderViewModel
import com.galvedex.android.agentdirectory.model.AgentDirectoryFinderSearchResultsView
import com.galvedex.android.agentdirectory.model.card.AgentDirectoryFinderSearchResultsCard
import com.galvedex.android.agentdirectory.model.resourcecard.AgentDirectoryResourceCardButtonType
import com.galvedex.android.agentdirectory.model.resourcecard.AgentDirectoryResourceCardComponentType
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * Agent finder landing page list: screen title, agent results and resource cards.
 */
@Composable
internal fun AgentFinderMain(
    state: AgentFinderUiState,
    model: AgentFinderModel,
    viewModel: AgentFinderViewModel,
    listState: LazyListState,
) {
    // Derived flags are rebuilt only when the search results, accumulated results, failure flag or
    // loading flag change, not on every recomposition of this screen.
    val derivedViewData = rememberDerivedViewData(model, state)
    // Kept per viewModel instance, so the same lambda instances reach the sections on each
    // recomposition until the view model changes.
    val viewCallbacks = rememberViewCallbacks(viewModel)
    val onResourceCardButtonClick = rememberResourceCardClickHandler(viewModel)

    // listState belongs to the caller, so the scroll position lasts as long as the caller keeps
    // the same state object.
    LazyColumn(
        modifier = Modifier.fillMaxSize()
            .testTag("agent_finder_list"),
        state = listState,
    ) {
        // Call order sets item order: the title, when present, sits above the results, and the
        // resource card always comes last.
        agentFinderTitleContent(model, state)
        agentFinderResultsContent(state, model, derivedViewData, viewCallbacks)
        // The resource card reports impressions through the same callback as the agent cards, so
        // both end up as TrackAgentCardImpression intents.
        agentFinderResourceContent(state, model, viewCallbacks.onCardImpression, onResourceCardButtonClick)
    }
}

/** Memoized derivation of display flags from model + state. Recalculates only when inputs change. */
@Composable
internal fun rememberDerivedViewData(model: AgentFinderModel, state: AgentFinderUiState): DerivedViewData {
    // This is null when the model has no search results; the success check below then fails, and
    // extractEmptyView returns null.
    val results = model.searchResults?.results
    val currentResults = state.accumulatedResults
    val isServerFailedOnSearch = state.serverFailedOnSearch
    val isLoadingSearch = state.isLoadingSearch

    // Keys are compared by equality, so a new results object equal to the old one keeps the cached
    // DerivedViewData. Reading state fields inside the block matches the keys, because the same
    // state values supplied them.
    return remember(results, currentResults, isServerFailedOnSearch, isLoadingSearch) {
        // The first argument is true only for a success with a non-empty list. A success with no
        // results gives false plus its empty view, and an error or null gives false with no empty
        // view. hasNoResults is taken from accumulatedResults, not from the latest response.
        DerivedViewData(
            results is AgentDirectoryFinderSearchResultsView.AgentDirectoryFinderSearchSuccess &&
                results.results.isNotEmpty(),
            extractEmptyView(results),
            state.isLoadingSearch,
            state.accumulatedResults.isEmpty(),
            state.serverFailedOnSearch,
        )
    }
}

/** Remembered callbacks for the section composables. */
@Composable
internal fun rememberViewCallbacks(viewModel: AgentFinderViewModel): ViewCallbacks = remember(viewModel) {
    // Each lambda only wraps its arguments in one intent; position, isLast and the card are
    // supplied by whichever section invokes it.
    ViewCallbacks(
        onLoadMore = { viewModel.handleIntent(AgentFinderIntent.LoadMore) },
        onRetry = { retryType -> viewModel.handleIntent(AgentFinderIntent.ExecuteRetry(retryType)) },
        onCardImpression = { position, isLast, card ->
            viewModel.handleIntent(AgentFinderIntent.TrackAgentCardImpression(position, isLast, card))
        },
        onCardClick = { position, card ->
            viewModel.handleIntent(AgentFinderIntent.AgentCardClicked(position, card))
        },
    )
}

/**
 * Follows the same pattern as the view callbacks: one lambda is kept per viewModel, and it
 * forwards the component type, button type and link string unchanged in a
 * ResourceCardButtonClicked intent.
 */
@Composable
internal fun rememberResourceCardClickHandler(
    viewModel: AgentFinderViewModel,
): (AgentDirectoryResourceCardComponentType, AgentDirectoryResourceCardButtonType, String) -> Unit =
    remember(viewModel) {
        { component, button, link ->
            viewModel.handleIntent(AgentFinderIntent.ResourceCardButtonClicked(component, button, link))
        }
    }

/** Single list item with the screen title section, shown when a title is available and the search succeeded. */
private fun LazyListScope.agentFinderTitleContent(model: AgentFinderModel, state: AgentFinderUiState) {
    // While a search is loading or after it failed, the title is hidden even if the model still
    // holds a title.
    val showTitleSection = !state.isLoadingSearch && !state.serverFailedOnSearch
    val searchResults = model.searchResults
    // Both title and titleLocation must be non-empty. The description is passed as it is and may
    // be empty.
    if (searchResults != null && searchResults.titleLocation.isNotEmpty() &&
        searchResults.title.isNotEmpty() && showTitleSection
    ) {
        item {
            // Horizontal padding is set on the Box, while the vertical spacing is set on the
            // title's own modifier.
            Box(
                modifier = Modifier.fillMaxWidth()
                    .padding(horizontal = Constellation.size.spacing.default),
                contentAlignment = Alignment.TopStart,
            ) {
                AgentFinderScreenTitleSection(
                    searchResults.title,
                    searchResults.titleLocation,
                    searchResults.description,
                    Modifier.padding(
                        top = Constellation.size.spacing.layout.default,
                        bottom = Constellation.size.spacing.loose,
                    ),
                )
            }
        }
    }
}

/** Agent result items. */
private fun LazyListScope.agentFinderResultsContent(
    state: AgentFinderUiState,
    model: AgentFinderModel,
    derivedViewData: DerivedViewData,
    callbacks: ViewCallbacks,
) {
    val searchResults = model.searchResults
    // When the model has no search results, no result items are emitted at all, but the resource
    // card item is still added below.
    if (searchResults != null) {
        // shouldShowAgentCount is true only when both title and titleLocation are empty. If just one
        // is empty, the title item is hidden and the agent count is still not shown.
        agentFinderResultsSection(
            state = AgentFinderResultsState(
                searchResults = state.accumulatedResults,
                showLoading = derivedViewData.showLoading,
                hasNoResults = derivedViewData.hasNoResults,
                isLoadingMore = state.isLoadingMore,
                totalResults = searchResults.resultsFound,
                loadMoreText = searchResults.loadMoreResultsButtonText,
                serverFailedOnSearch = derivedViewData.serverFailedOnSearch,
                resultsFoundLabel = searchResults.resultsFoundLabel,
                shouldShowAgentCount = searchResults.titleLocation.isEmpty() && searchResults.title.isEmpty(),
            ),
            errorViews = AgentFinderResultsErrorViews(
                emptyView = derivedViewData.emptyView,
            ),
            callbacks = AgentFinderResultsCallbacks(
                onLoadMore = callbacks.onLoadMore,
                onRetry = callbacks.onRetry,
                onCardImpression = callbacks.onCardImpression,
                onCardClick = callbacks.onCardClick,
            ),
        )
    }
}

/** Single list item that contains the resource card section. */
private fun LazyListScope.agentFinderResourceContent(
    state: AgentFinderUiState,
    model: AgentFinderModel,
    onCardImpression: (Int, Boolean, AgentDirectoryFinderSearchResultsCard?) -> Unit,
    onResourceCardButtonClick: (
        AgentDirectoryResourceCardComponentType,
        AgentDirectoryResourceCardButtonType,
        String,
    ) -> Unit,
) {
    // This item is added unconditionally, so the resource card shows even while a search is
    // loading or after it failed.
    item {
        // index equals the number of accumulated agent cards, so the card's impression is reported
        // at the position just after the last agent. For example, 10 loaded agents give index 10.
        AgentFinderResourceCardSection(
            index = state.accumulatedResults.size,
            model = model.agentDirectoryFindAnAgent,
            secondModel = model.agentDirectoryAreYouAnAgent,
            onCardImpression = onCardImpression,
            onResourceCardButtonClick = onResourceCardButtonClick,
        )
    }
}

/** Empty view of a successful search, or null for any other result. */
private fun extractEmptyView(
    view: AgentDirectoryFinderSearchResultsView?,
): AgentDirectoryFinderSearchResultsView.AgentDirectoryFinderSearchError? =
    (view as? AgentDirectoryFinderSearchResultsView.AgentDirectoryFinderSearchSuccess)?.emptyView
