/*
 * Declares a Room DAO over the FinancialResumeEntity table, queried by userId. Full rows are
 * inserted with replace on conflict, read one at a time, or observed as a Flow of all rows. Filter
 * fields are upserted from a partial input, and clear deletes every row.
 */
package com.galvedex.android.financialresumedata.impl.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow

/**
 * setFilters writes a partial row: the input's fields match entity columns by name, so an existing
 * row keeps its other columns.
 */
@Dao
interface FinancialResumeDao {
    /**
     * Insert the [FinancialResumeEntity] into the database.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun set(data: FinancialResumeEntity)

    /**
     * Get a [FinancialResumeEntity] by its [userId].
     */
    @Query("SELECT * FROM FinancialResumeEntity WHERE userId = :userId")
    suspend fun get(userId: String): FinancialResumeEntity?

    /**
     * Get all [FinancialResumeEntity] as a [Flow]
     */
    @Query("SELECT * FROM FinancialResumeEntity")
    fun getFlow(): Flow<List<FinancialResumeEntity>>

    /**
     * Upsert the [FinancialResumeEntity] with the given [FinancialResumeFiltersInput].
     */
    @Upsert(entity = FinancialResumeEntity::class)
    suspend fun setFilters(input: FinancialResumeFiltersInput)

    /**
     * Delete all [FinancialResumeEntity] from the database.
     */
    @Query("DELETE FROM FinancialResumeEntity")
    suspend fun clear()
}
