package com.galvedex.android.agentdirectory.finder.presentation.state

import com.galvedex.android.agentdirectory.model.card.AgentDirectoryFinderSearchResultsCard
import com.galvedex.android.agentdirectory.model.resourcecard.AgentDirectoryResourceCardButtonType
import com.galvedex.android.agentdirectory.model.resourcecard.AgentDirectoryResourceCardComponentType
import com.galvedex.android.agentdirectory.model.state.AgentFinderRetryType
import com.galvedex.android.agentdirectory.search.domain.model.search.SearchRequest
import com.galvedex.android.agentdirectory.search.domain.model.search.SearchType

/**
 * Defines screen-specific user intents tied to the functionality for the Agent Finder screen.
 */
sealed class AgentFinderIntent {

    /**
     * A data object, so every LoadMore is equal and prints by name.
     */
    data object LoadMore : AgentFinderIntent()

    data class SearchRequested(val searchRequest: SearchRequest) : AgentFinderIntent()

    data class ClearQuery(val searchType: SearchType) : AgentFinderIntent()

    data class AgentCardClicked(
        val index: Int,
        val agentDirectoryFinderSearchResultsCard: AgentDirectoryFinderSearchResultsCard
    ) : AgentFinderIntent()

    data object BackFromSearch: AgentFinderIntent()

    data class LocationPermissionResult(val isGranted: Boolean) : AgentFinderIntent()

    /**
     * Checks the location permission before the landing page loads again: a permission not yet
     * granted is asked for, and the page loads with what is known.
     */
    data object CheckLocationEnabled : AgentFinderIntent()

    /**
     * The search component opened (true) or closed (false) its search screen.
     */
    data class SetSearching(val isSearching: Boolean) : AgentFinderIntent()

    data class ExecuteRetry(val retryType: AgentFinderRetryType) : AgentFinderIntent()

    data class ResourceCardButtonClicked(
        val componentType: AgentDirectoryResourceCardComponentType,
        val buttonType: AgentDirectoryResourceCardButtonType,
        val url: String
    ) : AgentFinderIntent()

    /**
     * isResourceCard is private, so outside code cannot read it, yet it still counts in equals and
     * hashCode. The card is nullable, so handlers must accept an impression without one.
     */
    data class TrackAgentCardImpression(
        val index: Int,
        private val isResourceCard: Boolean,
        val agentDirectoryFinderSearchResultsCard: AgentDirectoryFinderSearchResultsCard?
    ) : AgentFinderIntent()
}
