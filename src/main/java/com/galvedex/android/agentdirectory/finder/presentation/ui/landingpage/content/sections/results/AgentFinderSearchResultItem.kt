/*
 * Draws one search result card inside a full-width padded column and reports an impression for it
 * once it first appears on screen. The card's subtype decides which of the two card composables
 * draws it. The column's global-position callback checks whether the item's window bounds overlap
 * the root layout's height. A remembered flag stops repeat reports while the item stays composed.
 * A fresh composition of the item starts with the flag cleared, so it can report again.
 */
package com.galvedex.android.agentdirectory.finder.presentation.ui.landingpage.content.sections.results

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.galvedex.android.agentdirectory.model.card.AgentDirectoryFinderSearchResultsCard
import com.galvedex.android.agentdirectory.ui.card.AgentDirectoryFinderCard
import com.galvedex.android.agentdirectory.ui.card.propertyless.AgentDirectoryFinderPLCCard
import com.galvedex.android.constellation.lib.compose.m3.Constellation

@Composable
internal fun AgentFinderResultItem(
    card: AgentDirectoryFinderSearchResultsCard,
    isLast: Boolean = false,
    onImpression: (AgentDirectoryFinderSearchResultsCard) -> Unit = {},
    onClick: (AgentDirectoryFinderSearchResultsCard) -> Unit = {},
) {
    // onGloballyPositioned runs again on every layout or position change, including each scroll
    // frame, so this flag is what keeps the impression to one call per composition.
    val impressionSent = remember { mutableStateOf(false) }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth()
            .testTag("agent_card")
            .padding(
                start = Constellation.size.spacing.default, // has to be same as header item
                end = Constellation.size.spacing.default,
                bottom = if (isLast) Constellation.size.spacing.loose else 16.dp,
            ).onGloballyPositioned { coordinates ->
                if (coordinates.isAttached && !impressionSent.value) {
                    // The check below is vertical only. Any overlap counts: with a root height of
                    // 2000 and bounds from 1990 to 2300, just 10px show, and that still counts. A
                    // top of 2000 or a bottom of 0 does not count.
                    val bounds = coordinates.boundsInWindow()
                    // The height is taken from the root layout, which spans the visible window
                    // area that the window bounds are measured in.
                    val screenHeight = coordinates.findRootCoordinates().size.height
                    if (bounds.top < screenHeight && bounds.bottom > 0) {
                        // The flag is set before the callback runs, so a position pass that
                        // follows sees it already set.
                        impressionSent.value = true
                        onImpression(card)
                    }
                }
            },
    ) {
        // Each branch passes onClick through unchanged to the card composable that matches the
        // model's subtype.
        when (card) {
            is AgentDirectoryFinderSearchResultsCard.AgentDirectoryFinderProfileCardModel -> {
                AgentDirectoryFinderCard(
                    model = card,
                    modifier = Modifier.fillMaxWidth(),
                    onClick = onClick,
                )
            }

            is AgentDirectoryFinderSearchResultsCard.AgentDirectoryFinderPLCCardModel -> {
                AgentDirectoryFinderPLCCard(
                    modifier = Modifier.fillMaxWidth(),
                    agentDirectoryFinderPLCCardModel = card,
                    onClick = onClick,
                )
            }
        }
    }
}
