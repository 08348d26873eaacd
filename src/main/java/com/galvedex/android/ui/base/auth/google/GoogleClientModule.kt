package com.galvedex.android.ui.base.auth.google

import android.content.Context

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.auth.google.GoogleApiKeyProvider
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.playservices.GooglePlayServicesCompatibility
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import javax.inject.Singleton

@Module
@ContributesTo(AppScope::class)
class GoogleClientModule {

    /**
     * The one Google client of the app; it is also what [GoogleClient.getInstance] returns. The
     * client is built whether or not Play services are available: it only connects when asked.
     */
    @Provides
    @Singleton
    @Suppress("UNUSED_PARAMETER")
    fun providesGoogleClient(
        context: Context,
        googleApiKeyProvider: GoogleApiKeyProvider,
        coroutineScope: CoroutineScope,
        featureFlagManager: FeatureFlagManager,
        playServicesCompatibility: GooglePlayServicesCompatibility,
    ): GoogleClient = GoogleClientImpl(context, googleApiKeyProvider, coroutineScope, featureFlagManager)
        .also { GoogleClient.setInstance(it) }
}
