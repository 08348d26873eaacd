/*
 * Defines the location source for agent search: autocomplete lookups that return failure inside a
 * Result, and recent searches saved and read per SearchType.
 */
package com.galvedex.android.agentdirectory.search.domain.repository

import com.galvedex.android.agentdirectory.search.data.persistance.model.AgentFinderSearchHistoryEntity
import com.galvedex.android.agentdirectory.search.domain.model.search.SearchType
import com.galvedex.android.webservices.queries.zggraph.AutocompleteQuery

interface LocationRepository {
    suspend fun getAutocompleteResults(query: String):Result<List<AutocompleteQuery.Result>>
    suspend fun getRecentSearches(type: SearchType):List<AgentFinderSearchHistoryEntity>
    /**
     * A null regionId lets a query be saved without a region.
     */
    suspend fun saveRecentSearch(query: String, type: SearchType, regionId: Int?)
}
