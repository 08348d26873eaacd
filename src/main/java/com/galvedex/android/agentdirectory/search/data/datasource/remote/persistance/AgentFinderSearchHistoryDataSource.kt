/*
 * Keeps a short search history per search type through a DAO. Saving removes any entry with the
 * same name and type, evicts the oldest entry when three or more remain, and then inserts the new
 * one. As long as inserts go through here, each type stays at three entries or fewer.
 */
package com.galvedex.android.agentdirectory.search.data.datasource.remote.persistance

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.agentdirectory.search.data.persistance.dao.AgentFinderSearchHistoryDao
import com.galvedex.android.agentdirectory.search.data.persistance.model.AgentFinderSearchHistoryEntity
import com.galvedex.android.agentdirectory.search.domain.model.search.SearchType
import com.galvedex.android.anvil.AppScope
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class AgentFinderSearchHistoryDataSource @Inject constructor(
    private val dao: AgentFinderSearchHistoryDao
) : AgentFinderSearchHistoryDataSourceContract {

    /**
     * Saves or updates a raw search query in the history
     * Limits the total number of entries to 3
     *
     * @param query The name to update in history
     * @param type The type of the search.
     * @param regionId The location ID associated to the query.
     */

    override suspend fun saveSearch(query: String, type: SearchType, regionId: Int?) {
        // Deleting first makes a repeated query move to the newest slot instead of appearing
        // twice, and keeps it out of the count below.
        dao.deleteByNameAndType(query, type)

        val count = dao.getRecentSearches(type).size
        // With A, B and C saved, saving B leaves two entries, so nothing is evicted and B is
        // re-inserted. Saving D instead finds three entries and evicts whichever one
        // getOldestSearch returns.
        if (count >= 3) {
            val oldest = dao.getOldestSearch(type)
            // Eviction deletes by name and type, so every row matching the oldest entry's name and
            // type is removed.
            oldest?.let { dao.deleteByNameAndType(it.queryText, it.type) }
        }
        dao.insert(AgentFinderSearchHistoryEntity(query, type, regionId))
    }

    /**
     * Fetches the recent searches of the given type.
     * @return A list of recent searches.
     */
    override suspend fun getRecentSearches(type: SearchType): List<AgentFinderSearchHistoryEntity> {
        return dao.getRecentSearches(type)
    }
}
