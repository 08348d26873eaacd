/*
 * Builds the lazy-list rows for agent finder search results from the result state: three shimmer
 * placeholders while loading, an informative state view on error or on an empty success, and
 * otherwise a heading, an optional count label, one card row per result and an optional view-more
 * button. agentFinderSearchResultsSection is the public entry that switches on the state and hands
 * a success to addSearchSuccessSection, which emits an AgentFinderResultItem per card. Each item
 * reports impressions and clicks through callbacks that the section wraps so the caller also
 * receives the card's list index.
 */
package com.galvedex.android.agentdirectory.finder.presentation.ui.searchresults

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import com.galvedex.android.agentdirectory.model.AgentDirectoryFinderSearchResults
import com.galvedex.android.agentdirectory.model.AgentDirectoryFinderSearchResultsView
import com.galvedex.android.agentdirectory.model.card.AgentDirectoryFinderSearchResultsCard
import com.galvedex.android.agentdirectory.model.state.AgentFinderRetryType
import com.galvedex.android.agentdirectory.ui.card.AgentDirectoryFinderCard
import com.galvedex.android.agentdirectory.ui.card.AgentDirectoryFinderCardLoadingState
import com.galvedex.android.agentdirectory.ui.card.propertyless.AgentDirectoryFinderPLCCard
import com.galvedex.android.agentdirectory.ui.state.AgentDirectoryInformativeStateView
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * Renders one result card with horizontal padding and picks the card composable by the card's
 * subtype; the impression callback runs from onGloballyPositioned, which runs again whenever the
 * layout is repositioned, such as during scrolling, so a visible card can report an impression
 * many times.
 */
@Composable
private fun AgentFinderResultItem(
    index: Int,
    card: AgentDirectoryFinderSearchResultsCard,
    lastIndex: Int,
    onCardImpression: (card: AgentDirectoryFinderSearchResultsCard) -> Unit = {},
    onCardClick: (card: AgentDirectoryFinderSearchResultsCard) -> Unit = {},
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Constellation.size.spacing.default)
            .onGloballyPositioned { coordinates ->
                if (coordinates.isAttached) {
                    // The card counts as visible when its window bounds overlap the range from 0
                    // to the root's height; for example, with a root height of 800, a card
                    // spanning 750 to 1000 is visible and one spanning 820 to 1000 is not.
                    val visibleRect = coordinates.boundsInWindow()
                    // The height is taken from the root layout, which spans the visible window
                    // area that the window bounds are measured in.
                    val parentHeight = coordinates.findRootCoordinates().size.height
                    val isVisible = visibleRect.top < parentHeight && visibleRect.bottom > 0
                    if (isVisible) {
                        onCardImpression(card)
                    }
                }
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        when (card) {
            is AgentDirectoryFinderSearchResultsCard.AgentDirectoryFinderProfileCardModel ->
                AgentDirectoryFinderCard(
                    modifier = Modifier.fillMaxWidth(),
                    model = card,
                    onClick = onCardClick,
                )
            is AgentDirectoryFinderSearchResultsCard.AgentDirectoryFinderPLCCardModel ->
                AgentDirectoryFinderPLCCard(
                    modifier = Modifier.fillMaxWidth(),
                    agentDirectoryFinderPLCCardModel = card,
                    onClick = onCardClick,
                )
        }
        // Spacing goes only between cards; with five results lastIndex is 4, so indices 0 to 3 get
        // a spacer and the last card gets none.
        if (index < lastIndex) {
            Spacer(modifier = Modifier.height(Constellation.size.spacing.default))
        }
    }
}

/**
 * Public entry that adds this section's rows to an enclosing lazy list, with the index-aware
 * impression and click callbacks passed down to each card.
 */
fun LazyListScope.agentFinderSearchResultsSection(
    agentDirectoryFinderSearchResults: AgentDirectoryFinderSearchResults,
    isSrp: Boolean,
    isLoadingMore: Boolean,
    onLoadMore: () -> Unit,
    onCardImpression: (Int, AgentDirectoryFinderSearchResultsCard) -> Unit,
    onCardClick: (Int, AgentDirectoryFinderSearchResultsCard) -> Unit,
) {
    when (val resState = agentDirectoryFinderSearchResults.results) {
        is AgentDirectoryFinderSearchResultsView.AgentDirectoryFinderSearchSuccess -> {
            // The count and its label are joined with a single space, for example 12 followed by
            // the label text.
            val resultsText = "${agentDirectoryFinderSearchResults.resultsFound} ${agentDirectoryFinderSearchResults.resultsFoundLabel}"
            addSearchSuccessSection(
                resultView = resState,
                isSrp = isSrp,
                resultsFoundLabel = resultsText,
                loadMoreText = agentDirectoryFinderSearchResults.loadMoreResultsButtonText,
                resultsFound = agentDirectoryFinderSearchResults.resultsFound,
                isLoadingMore = isLoadingMore,
                onLoadMore = onLoadMore,
                onCardImpression = onCardImpression,
                onCardClick = onCardClick
            )
        }
        is AgentDirectoryFinderSearchResultsView.AgentDirectoryFinderSearchError -> {
            // An error becomes a single row; its call-to-action handler does nothing.
            item {
                AgentDirectoryInformativeStateView(
                    agentDirectoryFinderSearchResultsView = resState,
                    retryType = AgentFinderRetryType.AGENT_FINDER_SEARCH_RETRY
                )
            }
        }
        AgentDirectoryFinderSearchResultsView.AgentDirectoryFinderSearchLoading -> {
            // Loading shows three placeholder cards; only the last one, at index 2, gets 16dp of
            // bottom padding instead of 10dp.
            val loadingItemsCount = 3
            items(loadingItemsCount) {
                val isLastItem = it == loadingItemsCount - 1
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = if (isLastItem) 16.dp else 10.dp)
                ) {
                    AgentDirectoryFinderCardLoadingState()
                }
            }
        }
        // No result state yet: nothing to add.
        null -> Unit
    }
}

/**
 * Emits the rows for a successful search, or a single informative state row when the result list
 * is empty.
 */
private fun LazyListScope.addSearchSuccessSection(
    resultView: AgentDirectoryFinderSearchResultsView.AgentDirectoryFinderSearchSuccess,
    isSrp: Boolean,
    resultsFoundLabel: String,
    loadMoreText: String,
    resultsFound: Int,
    isLoadingMore: Boolean,
    onLoadMore: () -> Unit,
    onCardImpression: (Int, AgentDirectoryFinderSearchResultsCard) -> Unit,
    onCardClick: (Int, AgentDirectoryFinderSearchResultsCard) -> Unit,
) {
    val finderData = resultView.results
    if (finderData.isNotEmpty()) {
        item {
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                    text = "Refine your search with a Preferred Local Agent™",
                    style = Constellation.textStyle.headingXS,
                )
                // Padding applied to an empty Spacer gives it a size equal to the default spacing
                // on every side, which separates the heading from the rows below.
                Spacer(modifier = Modifier.padding(Constellation.size.spacing.default))
            }
        }
        // This item is always added; when isSrp is false it holds no content.
        item {
            if (isSrp) {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = Constellation.size.spacing.default,
                            top = 0.dp,
                            end = Constellation.size.spacing.default,
                            bottom = Constellation.size.spacing.default
                        ),
                    text = resultsFoundLabel,
                    style = Constellation.textStyle.body,
                )
            }
        }
        // Null entries render nothing but still keep their index, so the indices passed to the
        // callbacks are positions in finderData, nulls included, and a null last entry leaves the
        // card before it with a trailing spacer.
        itemsIndexed(finderData) { index, it ->
            if (it != null) {
                // The item's card-only callbacks are wrapped here so the caller's callbacks
                // receive both this row's index and the card.
                AgentFinderResultItem(
                    index = index,
                    card = it,
                    lastIndex = finderData.lastIndex,
                    onCardImpression = {
                        onCardImpression(index, it)
                    },
                    onCardClick = {
                        onCardClick(index, it)
                    }
                )
            }
        }
        item {
            Spacer(modifier = Modifier.padding(Constellation.size.spacing.default))
        }
        // The view-more button appears only when a label is present and fewer results are loaded
        // than reported; with 20 loaded of 45 it shows, and with 45 of 45 it does not, with null
        // entries counted in size.
        if (loadMoreText.isNotEmpty() && finderData.size < resultsFound) {
            item {
                AgentFinderViewMore(
                    buttonText = loadMoreText,
                    enabled = !isLoadingMore,
                    onClick = onLoadMore
                )
            }
        }
    } else {
        item {
            // An empty success reuses the informative state view, passing the success state
            // itself, with a call-to-action handler that does nothing.
            AgentDirectoryInformativeStateView(
                agentDirectoryFinderSearchResultsView = resultView,
                retryType = AgentFinderRetryType.AGENT_FINDER_SEARCH_RESULTS_EMPTY_RETRY
            )
        }
    }
}
