/*
 * Supplies app-scope dependencies for the illuminate feature: a background coroutine scope, a
 * telemetry contract built from a logger and a URI, and a device id string read from the web
 * services. No provider carries a scope annotation, so Dagger runs each one again for every
 * request, and every injected CoroutineScope is a new scope.
 */
package com.galvedex.android.illuminate.di

import com.galvedex.android.webservices.di.ZgGraphGateway
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.illuminate.network.IlluminateWebServices
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetry
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryLoggingContract
import com.galvedex.android.webservices.UriProvider
import dagger.Module
import dagger.Provides
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

@Module
@ContributesTo(AppScope::class)
object IlluminateModule {
    @Provides
    fun providesCoroutineScope(dispatcherProvider: CoroutineDispatcherProvider): CoroutineScope {
        // SupervisorJob keeps one failed child coroutine from cancelling its siblings or the scope
        // itself, and work runs on the provider's io dispatcher.
        return CoroutineScope(
            SupervisorJob() + dispatcherProvider.io
        )
    }

    @Provides
    fun provideTelemetryContract(
        @ZgGraphGateway zgGraphUrlUriProvider: @JvmSuppressWildcards UriProvider,
        logger: @JvmSuppressWildcards ZgIlluminateTelemetryLoggingContract
    ): @JvmSuppressWildcards ZgIlluminateTelemetryContract {
        // Only the provider's uri value is passed, read once when this contract is built.
        return ZgIlluminateTelemetry(
            nonFatalLogger = logger,
            hostUrl = zgGraphUrlUriProvider.uri
        )
    }

    /**
     * The device id, read as @Named("AndroidId").
     */
    @Provides
    @Named("AndroidId")
    fun provideDeviceId(
        illuminateWebServices: @JvmSuppressWildcards IlluminateWebServices
    ): String {
        return illuminateWebServices.deviceId
    }
}
