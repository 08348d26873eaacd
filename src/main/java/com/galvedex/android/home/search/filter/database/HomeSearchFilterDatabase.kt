/*
 * A Room database that declares the single home_search_filter table and the converters that store
 * its non-primitive columns. Room generates the implementation and the DAO from these annotations.
 * homeSearchFilterDao is the only way to reach the table.
 */
package com.galvedex.android.home.search.filter.database

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.galvedex.android.data.persistence.converter.IntegerRangeConverter
import com.galvedex.android.data.persistence.converter.ListConverter
import com.galvedex.android.data.persistence.converter.MapConverter
import com.galvedex.android.data.persistence.converter.RegionTypeConverter
import com.galvedex.android.data.persistence.converter.SetConverter
import com.galvedex.android.data.persistence.converter.ZGeoClipRegionConverter
import com.galvedex.android.data.persistence.converter.ZGeoPointConverter
import com.galvedex.android.data.persistence.converter.ZGeoRectConverter

/**
 * The search filter database (schema version 8). The steps 2→3 and 4→5 are not automatic: they
 * come from the HomeSearchFilterMigration set HomeSearchFilterModule registers.
 */
@Database(
    entities = [HomeSearchFilterEntity::class],
    version = 8,
    autoMigrations = [
        AutoMigration(from = 1, to = 2),
        AutoMigration(from = 3, to = 4),
        AutoMigration(from = 5, to = 6),
        AutoMigration(from = 6, to = 7),
        AutoMigration(from = 7, to = 8),
    ]
)
/**
 * Each converter lets Room store one kind of column: ranges, lists, sets, maps, region types and
 * geo shapes. A new column of any other custom type needs its converter added here.
 */
@TypeConverters(
    IntegerRangeConverter::class,
    ListConverter::class,
    MapConverter::class,
    RegionTypeConverter::class,
    SetConverter::class,
    ZGeoClipRegionConverter::class,
    ZGeoPointConverter::class,
    ZGeoRectConverter::class,
)
abstract class HomeSearchFilterDatabase : RoomDatabase() {
    /**
     * Room implements this accessor; callers reach it through the database instance they built.
     */
    abstract fun homeSearchFilterDao(): HomeSearchFilterDao
}
