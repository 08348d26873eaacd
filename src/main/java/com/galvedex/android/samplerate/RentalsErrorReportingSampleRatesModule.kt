/*
 * Adds to the app-scoped graph four SampleRateProvider bindings, told apart by @Named: the general
 * rate, traces, profiles and non-fatals. Each comes from
 * FeatureFlagSampleRateProviderFactory.create, given a constant rate and a double feature flag.
 * Three of them build the flag from a key written here, and the non-fatal one takes a flag object
 * from SentrySampleRateFeatureFlags. Traces and profiles pass the same flag key but keep separate
 * constants.
 */
package com.galvedex.android.samplerate

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.type.DoubleFeatureFlag
import dagger.Module
import dagger.Provides
import javax.inject.Named

@ContributesTo(scope = AppScope::class)
@Module
class RentalsErrorReportingSampleRatesModule {

    @Named("sentrySampleRate")
    @Provides
    fun provideSentrySampleRateProvider(factory: FeatureFlagSampleRateProviderFactory) =
        factory.create(
            DEFAULT_RATE_SAMPLE_RATE,
            DoubleFeatureFlag("zillow_android_sentry_sample_rate_rentals")
        )

    @Named("tracesSampleRate")
    @Provides
    fun provideTracesSampleRateProvider(factory: FeatureFlagSampleRateProviderFactory) =
        factory.create(
            DEFAULT_TRACES_EVENT_RATE_SAMPLE_RATE,
            DoubleFeatureFlag("zillow_android_sentry_traces_sample_rate_rentals")
        )

    // Profiles are driven by the same flag as traces.
    @Named("profilesSampleRate")
    @Provides
    fun provideProfilesSampleRateProvider(factory: FeatureFlagSampleRateProviderFactory) =
        factory.create(
            DEFAULT_PROFILES_EVENT_RATE_SAMPLE_RATE,
            DoubleFeatureFlag("zillow_android_sentry_traces_sample_rate_rentals")
        )

    /**
     * This is the only provider here whose flag comes from SentrySampleRateFeatureFlags rather
     * than a key literal in this module.
     */
    @Named("nonFatalSampleRate")
    @Provides
    fun provideNonFatalSampleRateProvider(factory: FeatureFlagSampleRateProviderFactory) =
        factory.create(
            DEFAULT_NON_FATAL_SAMPLE_RATE,
            SentrySampleRateFeatureFlags.nonFatalSampleRate
        )

    /**
     * Each constant goes to create with one flag. Profiles reuse the traces flag key, so
     * DEFAULT_PROFILES_EVENT_RATE_SAMPLE_RATE is the only setting here that is theirs alone.
     */
    companion object {
        private const val DEFAULT_RATE_SAMPLE_RATE = 1.0
        private const val DEFAULT_TRACES_EVENT_RATE_SAMPLE_RATE = 0.0
        private const val DEFAULT_PROFILES_EVENT_RATE_SAMPLE_RATE = 0.0
        private const val DEFAULT_NON_FATAL_SAMPLE_RATE = 0.05
    }
}
