/*
 * Registers a Hilt provider in the singleton component that returns
 * CrashlyticsManager.getInstance(), marked @Reusable so Dagger may cache the result.
 */
package com.galvedex.android.ui.base.di

import com.galvedex.android.util.CrashlyticsManager
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object CrashlyticsSingletonModule {
    @Provides
    @Reusable
    fun provideCrashlyticsManager(): CrashlyticsManager = CrashlyticsManager.getInstance()
}
