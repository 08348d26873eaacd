/*
 * Provides the destination database and its DAO to the app-scoped dependency graph.
 */
package com.galvedex.android.multicommute.data.impl.di

import android.app.Application
import androidx.room.Room
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.multicommute.data.impl.database.CommuteDestinationDao
import com.galvedex.android.multicommute.data.impl.database.CommuteDestinationDatabase
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Builds the Room database of the saved commute destinations once and hands out its DAO.
 */
@ContributesTo(AppScope::class)
@Module
object CommuteDestinationDatabaseModule {
    @Provides
    @Singleton
    fun provideCommuteDestinationDatabase(application: Application): CommuteDestinationDatabase {
        return Room.databaseBuilder(
            application,
            CommuteDestinationDatabase::class.java,
            "commute-destination-database"
        ).build()
    }

    /**
     * Unscoped, but each call asks the single database for its DAO, which returns its one lazily
     * built instance.
     */
    @Provides
    fun provideCommuteDestinationDao(database: CommuteDestinationDatabase): CommuteDestinationDao {
        return database.commuteDestinationDao()
    }
}
