package com.galvedex.android.agentdirectory.finder.presentation.ui.landingpage.content.sections.results

import com.galvedex.android.agentdirectory.model.card.AgentDirectoryFinderSearchResultsCard
import com.galvedex.android.agentdirectory.model.state.AgentFinderRetryType

/**
 * Contains callback functions for various interactions in the Agent Finder results section.
 * These callbacks handle user interactions such as loading more results, retrying failed operations,
 * and agent card interactions.
 *
 * @param onLoadMore Callback triggered when user requests to load more results
 * @param onRetry Callback to retry failed operations
 * @param onCardImpression Callback when agent cards become visible, with their position, a flag and the card
 * @param onCardClick Callback when user clicks on an agent card
 */
data class AgentFinderResultsCallbacks(
    val onLoadMore: () -> Unit,
    val onRetry: (AgentFinderRetryType) -> Unit,
    val onCardImpression: (Int, Boolean, AgentDirectoryFinderSearchResultsCard) -> Unit,
    val onCardClick: (Int, AgentDirectoryFinderSearchResultsCard) -> Unit
)
