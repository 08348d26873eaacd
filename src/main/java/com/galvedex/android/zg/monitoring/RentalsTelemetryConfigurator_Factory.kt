/*
 * Builds RentalsTelemetryConfigurator objects for Dagger from ten dependency providers. The class
 * keeps one Provider per constructor argument. get() asks each of them for a value and passes the
 * results to newInstance, which calls the constructor. create only wraps providers the caller
 * already has, so no dependency is resolved until get() runs. newInstance skips the providers
 * entirely for callers that already hold every value.
 */
package com.galvedex.android.zg.monitoring

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import com.zg.android.monitoring.LazyInterceptor
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.playservices.GooglePlayServicesInfo
import com.galvedex.android.ui.base.util.ApiKeyManager
import com.galvedex.android.webservices.InstallationIdProvider
import dagger.internal.Factory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

/**
 * Fields hold Provider objects rather than values, so resolution is deferred to each get() call
 * and follows whatever scoping each provider applies.
 */
@StabilityInferred(parameters = 0)
public class RentalsTelemetryConfigurator_Factory(
    private val application: Provider<Application>,
    private val appCoroutineScope: Provider<CoroutineScope>,
    private val coroutineDispatcherProvider: Provider<CoroutineDispatcherProvider>,
    private val apiKeyManager: Provider<ApiKeyManager>,
    private val featureFlagManager: Provider<FeatureFlagManager>,
    private val buildInfo: Provider<BuildInfo>,
    private val installationIdProvider: Provider<InstallationIdProvider>,
    private val lazyInterceptor: Provider<LazyInterceptor>,
    private val telemetryFactory: Provider<Telemetry.Factory>,
    private val googlePlayServicesInfo: Provider<GooglePlayServicesInfo>,
) : Factory<RentalsTelemetryConfigurator> {
    /**
     * Builds a new configurator on every call, resolving all ten providers again in declaration
     * order. Whether the dependencies are shared between calls depends on each provider's own
     * scope, not on this factory.
     */
    override fun `get`(): RentalsTelemetryConfigurator = newInstance(
        application.get(),
        appCoroutineScope.get(),
        coroutineDispatcherProvider.get(),
        apiKeyManager.get(),
        featureFlagManager.get(),
        buildInfo.get(),
        installationIdProvider.get(),
        lazyInterceptor.get(),
        telemetryFactory.get(),
        googlePlayServicesInfo.get(),
    )

    public companion object {
        // Calls get() on none of the providers, so creating the factory has no side effects on the
        // dependency graph.
        @JvmStatic
        public fun create(
            application: Provider<Application>,
            appCoroutineScope: Provider<CoroutineScope>,
            coroutineDispatcherProvider: Provider<CoroutineDispatcherProvider>,
            apiKeyManager: Provider<ApiKeyManager>,
            featureFlagManager: Provider<FeatureFlagManager>,
            buildInfo: Provider<BuildInfo>,
            installationIdProvider: Provider<InstallationIdProvider>,
            lazyInterceptor: Provider<LazyInterceptor>,
            telemetryFactory: Provider<Telemetry.Factory>,
            googlePlayServicesInfo: Provider<GooglePlayServicesInfo>,
        ): RentalsTelemetryConfigurator_Factory = RentalsTelemetryConfigurator_Factory(
            application,
            appCoroutineScope,
            coroutineDispatcherProvider,
            apiKeyManager,
            featureFlagManager,
            buildInfo,
            installationIdProvider,
            lazyInterceptor,
            telemetryFactory,
            googlePlayServicesInfo,
        )

        // Arguments are positional and match the constructor order exactly; reordering here
        // changes which value lands in which constructor parameter.
        @JvmStatic
        public fun newInstance(
            application: Application,
            appCoroutineScope: CoroutineScope,
            coroutineDispatcherProvider: CoroutineDispatcherProvider,
            apiKeyManager: ApiKeyManager,
            featureFlagManager: FeatureFlagManager,
            buildInfo: BuildInfo,
            installationIdProvider: InstallationIdProvider,
            lazyInterceptor: LazyInterceptor,
            telemetryFactory: Telemetry.Factory,
            googlePlayServicesInfo: GooglePlayServicesInfo,
        ): RentalsTelemetryConfigurator = RentalsTelemetryConfigurator(
            application,
            appCoroutineScope,
            coroutineDispatcherProvider,
            apiKeyManager,
            featureFlagManager,
            buildInfo,
            installationIdProvider,
            lazyInterceptor,
            telemetryFactory,
            googlePlayServicesInfo,
        )
    }
}
