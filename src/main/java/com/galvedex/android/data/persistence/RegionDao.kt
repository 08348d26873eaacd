/*
 * Room queries over the stored regions: an insert replaces any row with the same region id,
 * lookups by id or matched text return one row or null, and a cleanup query trims the table by
 * creation time and recent use.
 */
package com.galvedex.android.data.persistence

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface RegionDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdateRegionEntity(regionEntity: RegionEntity)

    /**
     * Keeps the 20 most recently used regions stored after [expireDate] and deletes the rest.
     */
    @Query("DELETE FROM RegionEntity WHERE regionId NOT IN (SELECT regionId FROM RegionEntity WHERE created > :expireDate  ORDER BY timestamp DESC LIMIT 20)")
    suspend fun deleteExpiredEntriesOrIfOverLimit(expireDate: Long)

    /**
     * Sets the last-used time that the cleanup ranks by; an id with no row changes nothing.
     */
    @Query("UPDATE RegionEntity SET timestamp = :timestamp WHERE regionId = :regionId")
    fun updateTimestamp(regionId: Int, timestamp: Long)

    @Query("SELECT * FROM RegionEntity WHERE regionId = :regionId LIMIT 1")
    fun findByRegionId(regionId: Int): RegionEntity?

    @Query("SELECT * FROM RegionEntity WHERE matchedText = :matchedText LIMIT 1")
    fun findByRegionMatchedText(matchedText: String): RegionEntity?
}
