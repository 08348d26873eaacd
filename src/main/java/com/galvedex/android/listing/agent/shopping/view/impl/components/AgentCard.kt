/*
 * Shows one agent as a full-width, bordered, clickable card whose inside is drawn by
 * AgentHorizontalContainer from the fields of an AgentUiModel. A tap does not change anything
 * here. It wraps the same model in ListingAgentShoppingViewEvent.OnAgentCardClicked and passes it
 * to sendEvent, so the caller decides what the click does.
 */
package com.galvedex.android.listing.agent.shopping.view.impl.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.card.ElevatedClickableCard
import com.galvedex.android.listing.agent.shopping.presentation.model.AgentUiModel
import com.galvedex.android.listing.agent.shopping.presentation.state.ListingAgentShoppingViewEvent
import com.galvedex.android.listing.agent.shopping.view.impl.components.layout.AgentHorizontalContainer

@Composable
fun AgentCard(
    model: AgentUiModel = AgentUiModel(),
    sendEvent: (ListingAgentShoppingViewEvent) -> Unit
) {
    // The bottom padding sits outside the card, so it adds a gap below each card when several are
    // stacked.
    ElevatedClickableCard(
        onClick = { sendEvent(ListingAgentShoppingViewEvent.OnAgentCardClicked(model)) },
        border = BorderStroke(Constellation.size.border.default, Constellation.color.border.muted),
        modifier = Modifier
            .padding(bottom = Constellation.size.spacing.default)
            .fillMaxWidth(),
    ) {
        // The spacedBy spacing only takes effect between children; with a single child only the
        // inner padding adds space.
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(
                space = Constellation.size.spacing.default,
                alignment = Alignment.Top
            ),
            modifier = Modifier.padding(Constellation.size.spacing.default),
        ) {
            // Only display fields go to the container; the click handling stays on the card.
            AgentHorizontalContainer(
                photoUrl = model.photoUrl,
                name = model.name,
                brokerage = model.brokerage,
                agentRating = model.agentRating,
                agentSales = model.agentSales,
            )
        }
    }
}
