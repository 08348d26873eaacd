/*
 * Module contributed to the app scope that makes the legacy experimentation objects available for
 * injection.
 */
package com.galvedex.android.experimentation.legacy.di

import android.app.Application
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.legacy.ABTestManager
import com.galvedex.android.experimentation.legacy.FeatureUtil
import dagger.Module
import dagger.Provides

/**
 * Provides Legacy Experimentation services
 */
@ContributesTo(AppScope::class)
@Module
class LegacyExperimentationModule {
    /**
     * Returns the FeatureUtil object itself, so every injection site shares the one instance and
     * its global state.
     */
    @Provides
    fun providesFeatureUtil(): FeatureUtil = FeatureUtil

    /**
     * Hands the application to ABTestManager.getInstance. Whether an instance is reused is up to
     * getInstance, not this module.
     */
    @Provides
    fun providesAbTestManager(application: Application): ABTestManager =
        ABTestManager.getInstance(application)
}
