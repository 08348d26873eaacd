/*
 * Declares the read, insert and delete queries that Room implements for the destination table.
 */
package com.galvedex.android.multicommute.data.impl.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.galvedex.android.multicommute.data.impl.model.CommuteDestinationEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface CommuteDestinationDao {
    /**
     * Ordering by the autoincrementing id returns rows in insertion order.
     */
    @Query("SELECT * FROM CommuteDestinationEntity ORDER BY id")
    fun getAll(): Flow<List<CommuteDestinationEntity>>

    @Insert
    suspend fun insert(entity: CommuteDestinationEntity)

    /**
     * Deleting an id that matches no row changes nothing.
     */
    @Query("DELETE FROM CommuteDestinationEntity WHERE id = ?")
    suspend fun deleteById(id: Long)
}
