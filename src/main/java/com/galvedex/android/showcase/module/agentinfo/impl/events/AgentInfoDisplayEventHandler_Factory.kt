/*
 * Supplies AgentInfoDisplayEventHandler instances for Dagger from two Providers, one for the
 * analytics handler and one for the telemetry handler. create only stores the Providers, and
 * nothing is resolved until get runs.
 */
package com.galvedex.android.showcase.module.agentinfo.impl.events

import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEventHandler
import com.galvedex.android.showcase.module.eventing.telemetry.ShowcaseTelemetryHandler
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Factory for creating an instance of [AgentInfoDisplayEventHandler].
 *
 * This is used by Dagger/Anvil for dependency injection.
 **/
@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
public class AgentInfoDisplayEventHandler_Factory(
    private val showcaseAnalyticsEventHandler: Provider<ShowcaseAnalyticsEventHandler>,
    private val showcaseTelemetryHandler: Provider<ShowcaseTelemetryHandler>
) : Factory<AgentInfoDisplayEventHandler> {
    /**
     * Each call resolves both Providers at that moment and builds a fresh handler. They are passed
     * in the constructor's order, analytics first and telemetry second.
     */
    public override fun `get`(): AgentInfoDisplayEventHandler = newInstance(
        showcaseAnalyticsEventHandler.`get`(),
        showcaseTelemetryHandler.`get`()
    )

    public companion object {
        // @JvmStatic exposes create as a static method, so Java callers can reach it without going
        // through Companion.
        @JvmStatic
        public fun create(showcaseAnalyticsEventHandler: Provider<ShowcaseAnalyticsEventHandler>,
            showcaseTelemetryHandler: Provider<ShowcaseTelemetryHandler>): AgentInfoDisplayEventHandler_Factory =
            AgentInfoDisplayEventHandler_Factory(showcaseAnalyticsEventHandler,
            showcaseTelemetryHandler)

        // Bypasses the Providers entirely and passes already built collaborators straight to the
        // constructor.
        @JvmStatic
        public fun newInstance(showcaseAnalyticsEventHandler: ShowcaseAnalyticsEventHandler,
            showcaseTelemetryHandler: ShowcaseTelemetryHandler): AgentInfoDisplayEventHandler =
            AgentInfoDisplayEventHandler(showcaseAnalyticsEventHandler, showcaseTelemetryHandler)
    }
}
