/*
 * Declares the Room database that holds notification categories, per-category settings and global
 * settings, reached only through NCSettingsDao.
 */
package com.galvedex.android.notification.center.impl.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import com.galvedex.android.notificationcenter.data.local.NCSettingsDao
import com.galvedex.android.notificationcenter.data.local.entity.CategoryEntity
import com.galvedex.android.notificationcenter.data.local.entity.CategorySettingEntity
import com.galvedex.android.notificationcenter.data.local.entity.GlobalSettingEntity

/**
 * Room database holding the notification center's settings.
 */
@Database(
    entities = [
        CategoryEntity::class,
        CategorySettingEntity::class,
        GlobalSettingEntity::class
    ],
    version = 1,
    exportSchema = false
)
/**
 * Version 1 with no exported schema: changing an entity means raising the version and giving Room
 * a migration or a fallback, and the DI builder sets neither.
 */
abstract class NCDatabase : RoomDatabase() {
    abstract fun settingsDao(): NCSettingsDao
}
