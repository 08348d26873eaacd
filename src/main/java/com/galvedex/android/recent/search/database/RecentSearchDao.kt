/*
 * Room queries on the recent searches table; each suspends, so callers run it from a coroutine.
 */
package com.galvedex.android.recent.search.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.galvedex.android.recent.search.database.data.RecentSearchInfo

@Dao
interface RecentSearchDao {
    /**
     * A search whose query is already stored overwrites that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addAll(recentSearches: List<RecentSearchInfo>)

    /**
     * Newest first.
     */
    @Query("SELECT * FROM RecentSearchInfo ORDER BY timestamp DESC")
    suspend fun getAll(): List<RecentSearchInfo>

    @Query("DELETE FROM RecentSearchInfo")
    suspend fun clear()
}
