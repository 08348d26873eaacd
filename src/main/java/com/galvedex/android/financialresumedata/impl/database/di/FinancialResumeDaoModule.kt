/*
 * Builds the Room database that stores financial resume data from the application context and
 * hands out its DAO. The DAO provider takes the built database as input, so a dependency graph
 * must create the database before it can supply the DAO.
 */
package com.galvedex.android.financialresumedata.impl.database.di

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.Room
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.financialresumedata.impl.database.FinancialResumeDao
import com.galvedex.android.financialresumedata.impl.database.FinancialResumeDatabase
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@StabilityInferred(parameters = 1)
@ContributesTo(AppScope::class)
@Module
object FinancialResumeDaoModule {
    @Provides
    @Singleton
    fun provideFinancialResumeDatabase(application: Application): FinancialResumeDatabase {
        // If the stored schema is newer than this build's, Room drops and recreates the tables
        // instead of failing. Upgrades still need migrations.
        return Room.databaseBuilder(
            application,
            FinancialResumeDatabase::class.java,
            "financial-resume-database"
        ).fallbackToDestructiveMigrationOnDowngrade().build()
    }

    @Provides
    fun providesFinancialResumeDao(database: FinancialResumeDatabase): FinancialResumeDao {
        return database.financialResumeDao()
    }
}
