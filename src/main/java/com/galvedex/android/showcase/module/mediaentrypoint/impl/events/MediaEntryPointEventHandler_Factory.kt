/*
 * Builds MediaEntryPointEventHandler instances for Dagger from five providers, one per constructor
 * dependency. get reads every provider on each call and passes the values to newInstance, so each
 * call builds a new handler; the factory itself never caches one. create only wraps the providers
 * and resolves none of them.
 */
package com.galvedex.android.showcase.module.mediaentrypoint.impl.events

import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEventHandler
import com.galvedex.android.showcase.module.eventing.ShowcaseActionHandler
import com.galvedex.android.showcase.module.eventing.telemetry.ShowcaseTelemetryHandler
import com.galvedex.android.virtualstaging.VirtualStagingLauncher
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Holds providers rather than values, so dependencies are resolved only when get runs.
 */
class MediaEntryPointEventHandler_Factory(
    private val activityProvider: Provider<ActivityProvider>,
    private val showcaseAnalyticsEventHandler: Provider<ShowcaseAnalyticsEventHandler>,
    private val showcaseActionHandler: Provider<ShowcaseActionHandler>,
    private val showcaseTelemetryHandler: Provider<ShowcaseTelemetryHandler>,
    private val virtualStagingLauncher: Provider<VirtualStagingLauncher>
) : Factory<MediaEntryPointEventHandler> {

    /**
     * Each get call invokes all five providers in constructor order, so a provider that builds new
     * objects gives each handler its own dependencies.
     */
    override fun get(): MediaEntryPointEventHandler =
        newInstance(
            activityProvider.get(),
            showcaseAnalyticsEventHandler.get(),
            showcaseActionHandler.get(),
            showcaseTelemetryHandler.get(),
            virtualStagingLauncher.get()
        )

    companion object {
        // JvmStatic exposes create and newInstance as static methods on the factory class for Java
        // callers.
        @JvmStatic
        fun create(
            activityProvider: Provider<ActivityProvider>,
            showcaseAnalyticsEventHandler: Provider<ShowcaseAnalyticsEventHandler>,
            showcaseActionHandler: Provider<ShowcaseActionHandler>,
            showcaseTelemetryHandler: Provider<ShowcaseTelemetryHandler>,
            virtualStagingLauncher: Provider<VirtualStagingLauncher>
        ): MediaEntryPointEventHandler_Factory =
            MediaEntryPointEventHandler_Factory(
                activityProvider,
                showcaseAnalyticsEventHandler,
                showcaseActionHandler,
                showcaseTelemetryHandler,
                virtualStagingLauncher
            )

        // Calls the constructor directly, so callers can build a handler from ready values without
        // any providers.
        @JvmStatic
        fun newInstance(
            activityProvider: ActivityProvider,
            showcaseAnalyticsEventHandler: ShowcaseAnalyticsEventHandler,
            showcaseActionHandler: ShowcaseActionHandler,
            showcaseTelemetryHandler: ShowcaseTelemetryHandler,
            virtualStagingLauncher: VirtualStagingLauncher
        ): MediaEntryPointEventHandler =
            MediaEntryPointEventHandler(
                activityProvider,
                showcaseAnalyticsEventHandler,
                showcaseActionHandler,
                showcaseTelemetryHandler,
                virtualStagingLauncher
            )
    }
}
