/*
 * Builds the Room database for recent searches from the application context, the shared list
 * converter and every migration contributed to the injected set. It then hands out the database's
 * DAO for injection. The repository reaches stored searches only through that DAO.
 */
package com.galvedex.android.recent.search.database.di

import android.app.Application

import androidx.room.Room

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.persistence.converter.ListConverter
import com.galvedex.android.recent.search.database.RecentSearchDao
import com.galvedex.android.recent.search.database.RecentSearchDatabase
import com.galvedex.android.recent.search.database.migration.RecentSearchDBMigration
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@ContributesTo(AppScope::class)
@Module
object RecentSearchDaoModule {

    @Provides
    @Singleton
    fun provideRecentSearchDatabase(
        application: Application,
        listConverter: ListConverter,
        migrations: Set<@JvmSuppressWildcards RecentSearchDBMigration>
    ): RecentSearchDatabase {
        // The database name sets the file Room opens, so renaming it would start from an empty
        // database.
        return Room.databaseBuilder(
            application,
            RecentSearchDatabase::class.java,
            "recent-search-database",
        ).apply {
            migrations.forEach { migration ->
                addMigrations(migration)
            }
        }
            .fallbackToDestructiveMigration()
            .addTypeConverter(listConverter)
            .apply {
                migrations.forEach { migration ->
                    addMigrations(migration)
                }
            }
            .build()
    }

    /**
     * Obtains the DAO from the injected database, so DAO users never build the database
     * themselves.
     */
    @Provides
    fun providesRecentSearchDao(database: RecentSearchDatabase): RecentSearchDao {
        return database.recentSearchDao()
    }
}
