/*
 * Renders the resource cards below the agent finder results inside one full-width, softly tinted
 * lazy item. Each card's impression is reported at a list position that continues after the last
 * search result, with the base taken from the model's successful results list. Button clicks on
 * each card go unchanged to the caller's handler.
 */
package com.galvedex.android.agentdirectory.finder.presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galvedex.android.agentdirectory.finder.domain.model.AgentFinderModel
import com.galvedex.android.agentdirectory.model.AgentDirectoryFinderSearchResultsView
import com.galvedex.android.agentdirectory.model.card.AgentDirectoryFinderSearchResultsCard
import com.galvedex.android.agentdirectory.model.resourcecard.AgentDirectoryResourceCardButtonType
import com.galvedex.android.agentdirectory.model.resourcecard.AgentDirectoryResourceCardComponentType
import com.galvedex.android.agentdirectory.ui.resourcecard.AgentDirectoryResourceCard
import com.galvedex.android.constellation.lib.compose.m3.Constellation

@Composable
fun LazyItemScope.AgentFinderResultsItem(
    model: AgentFinderModel,
    onCardImpression: (
        Int,
        Boolean,
        AgentDirectoryFinderSearchResultsCard?
    ) -> Unit,
    onResourceCardButtonClick: (
        AgentDirectoryResourceCardComponentType,
        AgentDirectoryResourceCardButtonType,
        String
    ) -> Unit
) {
    // Holds the last index of the successful results, or 0 when results are missing or not
    // Success; for example, 5 results give 4, so the cards report 5 and 6, while an empty success
    // list gives -1 and positions 0 and 1.
    val resultsMax = (model.searchResults?.results as? AgentDirectoryFinderSearchResultsView.AgentDirectoryFinderSearchSuccess)?.results?.lastIndex ?: 0
    // The outer box supplies the background and vertical padding, and it is still drawn with that
    // padding when neither resource card is present.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Constellation.color.bg.softest)
            .padding(
                horizontal = 0.dp,
                vertical = Constellation.size.spacing.default
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // The inner column adds horizontal padding and the default gap between the two cards.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = Constellation.size.spacing.default,
                    vertical = 0.dp
                ),
            verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
            horizontalAlignment = Alignment.Start
        ) {
            // Resource cards are reported at positions after the last result card
            model.agentDirectoryFindAnAgent?.let { resourceCard ->
                AgentDirectoryResourceCard(
                    agentDirectoryResourceCardModel = resourceCard,
                    onVisible = remember(onCardImpression, resultsMax) {
                        { onCardImpression.invoke(resultsMax + 1, true, null) }
                    },
                    onButtonClick = onResourceCardButtonClick
                )
            }
            // This card is always reported at resultsMax + 2, even when the find-an-agent card is
            // absent; keying remember on the callback and resultsMax keeps the same impression
            // lambda across recompositions until either changes.
            model.agentDirectoryAreYouAnAgent?.let { resourceCard ->
                AgentDirectoryResourceCard(
                    agentDirectoryResourceCardModel = resourceCard,
                    onVisible = remember(onCardImpression, resultsMax) {
                        { onCardImpression.invoke(resultsMax + 2, true, null) }
                    },
                    onButtonClick = onResourceCardButtonClick
                )
            }
        }
    }
}
