package com.galvedex.android.onboarding.legacy.di

import com.galvedex.android.anvil.AppScope
import com.galvedex.android.onboarding.legacy.OnboardingManager
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides

/**
 * Hands the legacy onboarding's OnboardingManager singleton to the graph. OnboardingManagerInitializable
 * initialises it when the app component builds its eagerly initialised set.
 */
@Module
@ContributesTo(AppScope::class)
class OnboardingLegacySingletonModule {
    @Provides
    fun provideOnboardingManager(): OnboardingManager = OnboardingManager.getInstance()
}
