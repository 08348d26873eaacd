package com.galvedex.android.agentdirectory.finder.presentation.ui.landingpage.content.sections.resourcecard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galvedex.android.agentdirectory.model.card.AgentDirectoryFinderSearchResultsCard
import com.galvedex.android.agentdirectory.model.resourcecard.AgentDirectoryResourceCardButtonType
import com.galvedex.android.agentdirectory.model.resourcecard.AgentDirectoryResourceCardComponentType
import com.galvedex.android.agentdirectory.model.resourcecard.AgentDirectoryResourceCardModel
import com.galvedex.android.agentdirectory.ui.resourcecard.AgentDirectoryResourceCard
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * One or two resource cards stacked in a padded section. Nothing is rendered when both
 * models are null.
 *
 * @param index row planning index
 * @param model primary card config; null skips this slot
 * @param secondModel second card config; null skips this slot
 * @param onCardImpression called with the card position, true and no search result card
 * @param onResourceCardButtonClick forwarded to each resource card
 */
@Composable
fun AgentFinderResourceCardSection(
    index: Int,
    model: AgentDirectoryResourceCardModel?,
    secondModel: AgentDirectoryResourceCardModel?,
    onCardImpression: (Int, Boolean, AgentDirectoryFinderSearchResultsCard?) -> Unit,
    onResourceCardButtonClick: ((AgentDirectoryResourceCardComponentType, AgentDirectoryResourceCardButtonType, String) -> Unit)
) {
    // If one or both slots are present, render; otherwise skip the row.
    val positionInSection = index - 1
    // Returning before the Box means an empty row takes no space and fires no impression.
    if (model == null && secondModel == null) return

    // The background and padding wrap the whole section, not each card.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Constellation.color.bg.softest)
            .padding(Constellation.size.spacing.default),
        contentAlignment = Alignment.TopStart
    ) {
        // spacedBy only adds the loose gap between cards, so a single card gets no extra space.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.loose),
            horizontalAlignment = Alignment.Start
        ) {
            // If primary model present, render it with its own impression hook.
            if (model != null) {
                // positionInSection + 1 equals index, so the first card reports the row's own
                // index. With index 3 it reports 3.
                AgentDirectoryResourceCard(
                    agentDirectoryResourceCardModel = model,
                    onVisible = {
                        onCardImpression(positionInSection + 1, true, null)
                    },
                    onButtonClick = onResourceCardButtonClick
                )
            }

            // If second model present, render it with its own impression hook.
            if (secondModel != null) {
                // The second card always reports index + 1, even when the primary slot is null, so
                // its position never shifts onto the first card's. With index 3 it reports 4.
                AgentDirectoryResourceCard(
                    agentDirectoryResourceCardModel = secondModel,
                    onVisible = {
                        onCardImpression(positionInSection + 2, true, null)
                    },
                    onButtonClick = onResourceCardButtonClick
                )
            }
        }
    }
}
