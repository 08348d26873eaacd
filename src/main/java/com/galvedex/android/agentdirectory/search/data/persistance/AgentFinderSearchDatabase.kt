/*
 * Room database of the agent finder's recent searches.
 */
package com.galvedex.android.agentdirectory.search.data.persistance

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.galvedex.android.agentdirectory.search.data.persistance.dao.AgentFinderSearchHistoryDao
import com.galvedex.android.agentdirectory.search.data.persistance.model.AgentFinderSearchHistoryEntity
import com.galvedex.android.agentdirectory.search.data.persistance.typeconverter.AgentFinderSearchTypeConverter

/**
 * The database is version 1 with one entity. If AgentFinderSearchHistoryEntity's columns change
 * without a new version and a migration, Room's schema check fails when an existing database is
 * opened.
 */
@Database(entities = [AgentFinderSearchHistoryEntity::class], version = 1)
@TypeConverters(AgentFinderSearchTypeConverter::class)
abstract class AgentFinderSearchDatabase : RoomDatabase() {
    /**
     * Room supplies this accessor's body. AgentFinderSearchDatabase_Impl returns one lazily
     * created DAO per database instance.
     */
    abstract fun agentFinderSearchHistoryDao(): AgentFinderSearchHistoryDao
}
