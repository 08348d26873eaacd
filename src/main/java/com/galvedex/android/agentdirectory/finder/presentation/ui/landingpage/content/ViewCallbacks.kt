package com.galvedex.android.agentdirectory.finder.presentation.ui.landingpage.content

import com.galvedex.android.agentdirectory.model.card.AgentDirectoryFinderSearchResultsCard
import com.galvedex.android.agentdirectory.model.state.AgentFinderRetryType

/**
 * Functional callbacks used to notify the view model
 * of any relevant user interactions.
 */
internal data class ViewCallbacks(
    val onLoadMore: () -> Unit,
    val onRetry: (type: AgentFinderRetryType) -> Unit,
    val onCardImpression: (
        agentIndex: Int,
        isPinned: Boolean,
        card: AgentDirectoryFinderSearchResultsCard?
    ) -> Unit,
    val onCardClick: (index: Int, card: AgentDirectoryFinderSearchResultsCard) -> Unit
)
