/*
 * Adds the results section to a lazy list in order: an optional count header, one item per card,
 * then an optional "load more" footer. Each card's impression and click are wrapped so the caller
 * gets the card's index in searchResults along with the card. An empty result list adds nothing at
 * all.
 */
package com.galvedex.android.agentdirectory.finder.presentation.ui.landingpage.content.sections.results

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier

import com.galvedex.android.agentdirectory.finder.presentation.ui.searchresults.AgentFinderViewMore
import com.galvedex.android.agentdirectory.model.card.AgentDirectoryFinderSearchResultsCard
import com.galvedex.android.constellation.lib.compose.m3.Constellation

import java.text.NumberFormat

fun LazyListScope.addAgentsSearchResults(
    searchResults: List<AgentDirectoryFinderSearchResultsCard>,
    resultsFoundLabel: String,
    loadMoreText: String,
    totalResults: Int,
    isLoadingMore: Boolean,
    shouldShowAgentCount: Boolean,
    onLoadMore: () -> Unit,
    onCardImpression: (Int, AgentDirectoryFinderSearchResultsCard) -> Unit,
    onCardClick: (Int, AgentDirectoryFinderSearchResultsCard) -> Unit,
) {
    // This return comes first, so an empty list shows no header and no footer even when
    // totalResults is above zero.
    if (searchResults.isEmpty()) return

    if (shouldShowAgentCount) {
        addResultsHeader(resultsFoundLabel, totalResults)
    }

    itemsIndexed(searchResults) { index, searchResult ->
        val isLast = index == searchResults.lastIndex
        AgentFinderResultItem(
            card = searchResult,
            isLast = isLast,
            onImpression = { onCardImpression(index, searchResult) },
            onClick = { onCardClick(index, searchResult) },
        )
    }

    addResultsFooter(
        currentCount = searchResults.size,
        totalResults = totalResults,
        loadMoreText = loadMoreText,
        isLoadingMore = isLoadingMore,
        onLoadMore = onLoadMore,
    )
}

private fun LazyListScope.addResultsHeader(
    resultsFoundLabel: String,
    totalResults: Int,
) {
    item {
        // The total is formatted with the default locale's number format and the label follows
        // after one space, so 1234 shows as "1,234" plus the label in a US locale.
        Text(
            text = "${NumberFormat.getNumberInstance().format(totalResults)} $resultsFoundLabel",
            style = Constellation.textStyle.body,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        start = Constellation.size.spacing.default,
                        end = Constellation.size.spacing.default,
                        top = Constellation.size.spacing.layout.default,
                        bottom = Constellation.size.spacing.default,
                    ),
        )
    }
}

private fun LazyListScope.addResultsFooter(
    currentCount: Int,
    totalResults: Int,
    loadMoreText: String,
    isLoadingMore: Boolean,
    onLoadMore: () -> Unit,
) {
    // if we have more items to load, show a "load more" text
    if (loadMoreText.isNotEmpty() && currentCount < totalResults) {
        item {
            AgentFinderViewMore(
                buttonText = loadMoreText,
                enabled = !isLoadingMore,
                onClick = onLoadMore,
            )
        }
    }
}
