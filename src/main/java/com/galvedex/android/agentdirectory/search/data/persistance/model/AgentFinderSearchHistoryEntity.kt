/*
 * One saved agent-finder search: the text searched, its type and the region it resolved to. A
 * search of the same text and type replaces the earlier row, and the timestamp orders the rows.
 */
package com.galvedex.android.agentdirectory.search.data.persistance.model

import androidx.room.Entity
import com.galvedex.android.agentdirectory.search.domain.model.search.SearchType

@Entity(tableName = "agent_finder_search_history", primaryKeys = ["queryText", "type"])
data class AgentFinderSearchHistoryEntity(
    val queryText: String,
    val type: SearchType,
    val regionId: Int?,
    val timestamp: Long = System.currentTimeMillis(),
)
