/*
 * Version 1 Room database holding one table of region rows, with the two registered converters
 * letting Room store the entity's RegionType and ZGeoRect columns.
 */
package com.galvedex.android.data.persistence

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.galvedex.android.data.persistence.converter.RegionTypeConverter
import com.galvedex.android.data.persistence.converter.ZGeoRectConverter

/**
 * The device's cache of looked-up regions.
 */
@Database(entities = [RegionEntity::class], version = 1)
@TypeConverters(RegionTypeConverter::class, ZGeoRectConverter::class)
abstract class RegionDatabase : RoomDatabase() {
    abstract fun regionDao(): RegionDao
}
