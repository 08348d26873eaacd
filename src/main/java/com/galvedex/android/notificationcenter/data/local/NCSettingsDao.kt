/*
 * Declares the Room queries for the notification settings tables. Reads of global and per-category
 * settings are Flows that re-emit when their table changes. Besides these, there are counts per
 * category and channel or per channel, inserts that replace on conflict, updates that only touch
 * existing rows, and a bulk delete by category.
 */
package com.galvedex.android.notificationcenter.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.MapColumn
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.galvedex.android.notificationcenter.data.local.entity.CategoryEntity
import com.galvedex.android.notificationcenter.data.local.entity.CategorySettingEntity
import com.galvedex.android.notificationcenter.data.local.entity.GlobalSettingEntity
import com.galvedex.android.notifications.data.model.CategoryType
import com.galvedex.android.notifications.data.model.NotificationChannel
import kotlinx.coroutines.flow.Flow

@Dao
interface NCSettingsDao {
    @Query("SELECT * FROM GlobalSetting")
    fun getAllGlobalSettings(): Flow<List<GlobalSettingEntity>>

    @Query("SELECT * FROM CategorySetting")
    fun getAllCategorySettings(): Flow<Map<@MapColumn(columnName = "categoryId") CategoryType, List<CategorySettingEntity>>>

    @Query("SELECT * FROM CategorySetting WHERE categoryId IN (:categories)")
    fun getCategorySettings(categories: List<CategoryType>): Flow<Map<@MapColumn(columnName = "categoryId") CategoryType, List<CategorySettingEntity>>>

    /**
     * An empty array builds IN (), which SQLite accepts and which deletes nothing.
     */
    @Query("DELETE FROM CategorySetting WHERE categoryId IN (:categories)")
    suspend fun deleteCategorySettings(categories: Array<CategoryType>)

    /**
     * REPLACE removes a conflicting row and writes the new one, so inserting a category that
     * already exists doesn't fail.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCategory(vararg category: CategoryEntity)

    @Query("SELECT COUNT(*) FROM CategorySetting WHERE categoryId = :categoryType AND channel = :channel")
    suspend fun getCategorySettingsNumber(categoryType: CategoryType, channel: NotificationChannel): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCategorySetting(vararg setting: CategorySettingEntity): List<Long>

    @Update
    suspend fun updateCategorySetting(setting: CategorySettingEntity): Int

    @Query("SELECT COUNT(*) FROM GlobalSetting WHERE channel = :channel")
    suspend fun getGlobalSettingsNumber(channel: NotificationChannel): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertGlobalSetting(vararg setting: GlobalSettingEntity): List<Long>

    @Update
    suspend fun updateGlobalSetting(setting: GlobalSettingEntity): Int
}
