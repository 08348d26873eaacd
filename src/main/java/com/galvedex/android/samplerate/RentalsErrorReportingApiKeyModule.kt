/*
 * Adds to the app-scoped graph a module that provides the error reporter's API key, choosing one
 * of two fixed keys by build variant.
 */
package com.galvedex.android.samplerate

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.info.BuildVariant
import com.galvedex.android.reporting.ErrorReporter
import dagger.Module
import dagger.Provides

@ContributesTo(scope = AppScope::class)
@Module
class RentalsErrorReportingApiKeyModule {

    /**
     * The when has no else branch, so adding a BuildVariant constant breaks compilation until that
     * variant gets its own key here.
     */
    @Provides
    fun providesApiKey(buildInfo: BuildInfo) = when (buildInfo.buildVariant) {
        BuildVariant.DEBUG -> ErrorReporter.ApiKey("https://DEBUG_SENTRY_KEY_PLACEHOLDER@o0.ingest.sentry.io/0")
        BuildVariant.RELEASE -> ErrorReporter.ApiKey("https://RELEASE_SENTRY_KEY_PLACEHOLDER@o0.ingest.sentry.io/0")
    }

    companion object
}
