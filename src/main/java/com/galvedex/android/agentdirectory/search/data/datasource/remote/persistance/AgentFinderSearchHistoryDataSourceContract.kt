/*
 * Local store of the agent finder's recent searches, kept per search type.
 */
package com.galvedex.android.agentdirectory.search.data.datasource.remote.persistance

import com.galvedex.android.agentdirectory.search.data.persistance.model.AgentFinderSearchHistoryEntity
import com.galvedex.android.agentdirectory.search.domain.model.search.SearchType

interface AgentFinderSearchHistoryDataSourceContract {
    suspend fun saveSearch(query: String, type: SearchType, regionId: Int?)

    suspend fun getRecentSearches(type: SearchType): List<AgentFinderSearchHistoryEntity>
}
