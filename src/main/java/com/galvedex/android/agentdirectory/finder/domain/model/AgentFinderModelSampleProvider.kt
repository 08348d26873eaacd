/*
 * Builds a sample finder model for previews or tests by filling each section from that section's
 * own sample provider. The single builder takes every section as a defaulted parameter, so a
 * caller can override one section and keep the samples for the rest.
 */
package com.galvedex.android.agentdirectory.finder.domain.model

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.agentdirectory.model.AgentDirectoryFinderSearchResults
import com.galvedex.android.agentdirectory.model.AgentDirectoryFinderSearchResultsSampleProvider
import com.galvedex.android.agentdirectory.model.resourcecard.AgentDirectoryResourceCardModel
import com.galvedex.android.agentdirectory.model.resourcecard.AgentDirectoryResourceCardSampleProvider
import com.galvedex.android.agentdirectory.model.searchbar.AgentDirectorySearchModel
import com.galvedex.android.agentdirectory.search.domain.model.search.SearchBarModelSampleProvider

@StabilityInferred(parameters = 1)
class AgentFinderModelSampleProvider {
    /**
     * The defaults combine an empty search result list, a short banner card and a long resources
     * card. Arguments reach the model constructor in this order.
     */
    fun defaultSuccessItemEmptyList(
        agentDirectorySearchBar: AgentDirectorySearchModel = SearchBarModelSampleProvider().defaultItem(),
        searchResults: AgentDirectoryFinderSearchResults = AgentDirectoryFinderSearchResultsSampleProvider().defaultSuccessEmptyList(),
        agentDirectoryPlcBanner: AgentDirectoryResourceCardModel = AgentDirectoryResourceCardSampleProvider().defaultItem(),
        agentDirectoryResourcesSection: AgentDirectoryResourceCardModel = AgentDirectoryResourceCardSampleProvider().defaultItemLong()

    ): AgentFinderModel {
        return AgentFinderModel(
            agentDirectorySearchBar,
            searchResults,
            agentDirectoryPlcBanner,
            agentDirectoryResourcesSection
        )
    }
}
