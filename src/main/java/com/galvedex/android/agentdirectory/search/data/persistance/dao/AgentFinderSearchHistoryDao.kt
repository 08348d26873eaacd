/*
 * Room data access for saved agent-finder searches, where each row carries a search type and a
 * timestamp that orders it. Callers insert or replace rows, read the newest rows of one type,
 * delete rows by exact query text and type, and fetch the single oldest row of a type.
 */
package com.galvedex.android.agentdirectory.search.data.persistance.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.galvedex.android.agentdirectory.search.data.persistance.model.AgentFinderSearchHistoryEntity
import com.galvedex.android.agentdirectory.search.domain.model.search.SearchType

@Dao
interface AgentFinderSearchHistoryDao {

    /**
     * Newest first within one type; limit defaults to 3, so with five stored rows of a type only
     * the three latest timestamps come back.
     */
    @Query(
        "SELECT * FROM agent_finder_search_history WHERE type = :type ORDER BY timestamp DESC LIMIT :limit",
    )
    suspend fun getRecentSearches(type: SearchType, limit: Int = 3): List<AgentFinderSearchHistoryEntity>

    /**
     * A row that conflicts with an existing one overwrites it instead of making the insert fail.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(search: AgentFinderSearchHistoryEntity)

    /**
     * Matches queryText exactly, so every row of that type with the same text is removed.
     */
    @Query("DELETE FROM agent_finder_search_history WHERE queryText = :name AND type = :type")
    suspend fun deleteByNameAndType(name: String, type: SearchType)

    /**
     * Returns null when no row of the given type exists.
     */
    @Query("SELECT * FROM agent_finder_search_history WHERE type = :type ORDER BY timestamp ASC LIMIT 1")
    suspend fun getOldestSearch(type: SearchType): AgentFinderSearchHistoryEntity?
}
