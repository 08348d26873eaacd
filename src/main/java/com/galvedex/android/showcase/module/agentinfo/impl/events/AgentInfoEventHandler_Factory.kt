/*
 * Supplies AgentInfoEventHandler instances through Dagger's Factory interface. It holds one
 * provider for the analytics handler and one for the telemetry handler, and resolves both whenever
 * get() is called.
 */
package com.galvedex.android.showcase.module.agentinfo.impl.events

import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEventHandler
import com.galvedex.android.showcase.module.eventing.telemetry.ShowcaseTelemetryHandler
import dagger.internal.Factory
import javax.inject.Provider

public class AgentInfoEventHandler_Factory(
  private val showcaseAnalyticsEventHandler: Provider<ShowcaseAnalyticsEventHandler>,
  private val showcaseTelemetryHandler: Provider<ShowcaseTelemetryHandler>
) : Factory<AgentInfoEventHandler> {
  /**
   * Both providers are queried on every call and nothing is cached here, so whether handlers are
   * shared depends on the providers' own bindings.
   */
  override fun get(): AgentInfoEventHandler = newInstance(showcaseAnalyticsEventHandler.get(),
      showcaseTelemetryHandler.get())

  public companion object {
    @JvmStatic
    public fun create(
      showcaseAnalyticsEventHandler: Provider<ShowcaseAnalyticsEventHandler>,
      showcaseTelemetryHandler: Provider<ShowcaseTelemetryHandler>
    ): AgentInfoEventHandler_Factory = AgentInfoEventHandler_Factory(showcaseAnalyticsEventHandler,
        showcaseTelemetryHandler)

    // Builds directly from handlers the caller already holds, skipping the providers; get()
    // delegates here.
    @JvmStatic
    public fun newInstance(showcaseAnalyticsEventHandler: ShowcaseAnalyticsEventHandler,
        showcaseTelemetryHandler: ShowcaseTelemetryHandler): AgentInfoEventHandler =
        AgentInfoEventHandler(showcaseAnalyticsEventHandler, showcaseTelemetryHandler)
  }
}
