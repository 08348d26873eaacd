package com.galvedex.android.zhl.telemetry.core

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Module
import dagger.Provides
import javax.inject.Named

/**
 * The home-loans telemetry for the app: the contract under its default project name and key prefix,
 * tagging each entry with the device id the home-loans handlers read.
 */
@ContributesTo(AppScope::class)
@Module
object ZHLTelemetryModule {

    @Provides
    fun provideZHLTelemetryContract(@Named("AndroidId") deviceId: String): ZHLTelemetryContract =
        ZHLTelemetryContractImpl(deviceId = deviceId)
}
