/*
 * Builds the Room database for agent-finder search history and exposes its DAO, contributed to the
 * app-scoped dependency graph through Anvil. The DAO provider takes the database that the first
 * provider returns.
 */
package com.galvedex.android.agentdirectory.search.di.modules

import android.app.Application
import androidx.room.Room
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.agentdirectory.search.data.persistance.AgentFinderSearchDatabase
import com.galvedex.android.agentdirectory.search.data.persistance.dao.AgentFinderSearchHistoryDao
import com.galvedex.android.anvil.AppScope
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@ContributesTo(AppScope::class)
@Module
object AgentFinderSearchDatabaseModule {
    @Provides
    @Singleton
    fun provideSearchDatabase(application: Application): AgentFinderSearchDatabase {
        // The application context rather than an activity context keeps the database from holding
        // a reference to a screen.
        val appContext = application.applicationContext
        // With destructive fallback, a schema version change that has no migration drops the
        // stored history instead of crashing.
        return Room.databaseBuilder(
            appContext,
            AgentFinderSearchDatabase::class.java,
            "agent-finder-search-database",
        ).fallbackToDestructiveMigration().build()
    }

    @Provides
    fun provideSearchHistoryDao(db: AgentFinderSearchDatabase): AgentFinderSearchHistoryDao = db.agentFinderSearchHistoryDao()
}
