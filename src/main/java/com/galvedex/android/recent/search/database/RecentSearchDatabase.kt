/*
 * Room database holding only the recent-search table, at schema version 1; list columns such as
 * regionIds are stored through ListConverter.
 */
package com.galvedex.android.recent.search.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.galvedex.android.data.persistence.converter.ListConverter
import com.galvedex.android.recent.search.database.data.RecentSearchInfo

@Database(entities = [RecentSearchInfo::class], version = 1)
@TypeConverters(ListConverter::class)
abstract class RecentSearchDatabase : RoomDatabase() {
    abstract fun recentSearchDao(): RecentSearchDao
}
