/*
 * Lays out the loaded agent list: the banner first, then one AgentCard for each model in
 * viewState.agentList, in list order. Every card gets the same sendEvent callback, which forwards
 * user actions upward.
 */
package com.galvedex.android.listing.agent.shopping.view.impl.agentList

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.listing.agent.shopping.presentation.state.ListingAgentShoppingViewEvent
import com.galvedex.android.listing.agent.shopping.presentation.state.ListingAgentShoppingViewState
import com.galvedex.android.listing.agent.shopping.view.impl.components.AgentCard

@Composable
fun ListingAgentShoppingContent(
    viewState: ListingAgentShoppingViewState,
    sendEvent: (ListingAgentShoppingViewEvent) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Bottom padding separates the banner from the first card. If agentList is empty, only the
        // banner is shown.
        ListingAgentShoppingBanner(modifier = Modifier.padding(bottom = Constellation.size.spacing.default))
        // This is a plain loop inside a Column rather than a lazy list, so every card is composed
        // at once.
        for (model in viewState.agentList) {
            AgentCard(
                model,
                sendEvent
            )
        }
    }
}
