/*
 * Declares the Room database with the single destination table at schema version 1 and exposes its
 * DAO.
 */
package com.galvedex.android.multicommute.data.impl.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.galvedex.android.multicommute.data.impl.model.CommuteDestinationEntity

@Database(entities = [CommuteDestinationEntity::class], version = 1)
abstract class CommuteDestinationDatabase : RoomDatabase() {
    abstract fun commuteDestinationDao(): CommuteDestinationDao
}
