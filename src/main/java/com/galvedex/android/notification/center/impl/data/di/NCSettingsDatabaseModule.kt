/*
 * Supplies the notification center's Room database and its settings DAO to the app-wide Dagger
 * graph.
 */
package com.galvedex.android.notification.center.impl.data.di

import android.app.Application
import androidx.room.Room
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.notification.center.impl.data.local.NCDatabase
import com.galvedex.android.notificationcenter.data.local.NCSettingsDao
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Builds the notification center's settings database once for the app and hands out its DAO.
 */
@ContributesTo(AppScope::class)
@Module
object NCSettingsDatabaseModule {
    @Provides
    @Singleton
    fun providesDatabase(application: Application): NCDatabase =
        Room.databaseBuilder(
            application.applicationContext,
            NCDatabase::class.java,
            "notification-center-settings-database",
        ).build()

    /**
     * Unscoped, so each injection asks the singleton database for its DAO.
     */
    @Provides
    fun providesCategoryDao(database: NCDatabase): NCSettingsDao = database.settingsDao()
}
