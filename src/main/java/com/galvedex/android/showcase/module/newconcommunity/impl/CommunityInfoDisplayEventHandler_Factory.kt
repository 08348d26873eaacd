/*
 * Dagger Factory that builds CommunityInfoDisplayEventHandler from providers of its two
 * dependencies. create wraps the providers, get pulls a value from each, and newInstance passes
 * them to the injected constructor.
 */
package com.galvedex.android.showcase.module.newconcommunity.impl

import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEventHandler
import com.galvedex.android.showcase.module.eventing.telemetry.ShowcaseTelemetryHandler

import dagger.internal.Factory

import javax.inject.Provider

public class CommunityInfoDisplayEventHandler_Factory(
  private val showcaseAnalyticsEventHandler: Provider<ShowcaseAnalyticsEventHandler>,
  private val showcaseTelemetryHandler: Provider<ShowcaseTelemetryHandler>,
) : Factory<CommunityInfoDisplayEventHandler> {
  /**
   * Each call queries both providers again and constructs a new handler. Whether the dependencies
   * themselves are shared depends on how those providers are scoped.
   */
  public override fun `get`(): CommunityInfoDisplayEventHandler = newInstance(
      showcaseAnalyticsEventHandler.get(),
      showcaseTelemetryHandler.get()
  )

  public companion object {
    @JvmStatic
    public fun create(showcaseAnalyticsEventHandler: Provider<ShowcaseAnalyticsEventHandler>,
        showcaseTelemetryHandler: Provider<ShowcaseTelemetryHandler>):
        CommunityInfoDisplayEventHandler_Factory =
        CommunityInfoDisplayEventHandler_Factory(showcaseAnalyticsEventHandler,
        showcaseTelemetryHandler)

    // Lets the handler be built directly from dependencies that are already resolved, without a
    // factory instance.
    @JvmStatic
    public fun newInstance(showcaseAnalyticsEventHandler: ShowcaseAnalyticsEventHandler,
        showcaseTelemetryHandler: ShowcaseTelemetryHandler): CommunityInfoDisplayEventHandler =
        CommunityInfoDisplayEventHandler(showcaseAnalyticsEventHandler, showcaseTelemetryHandler)
  }
}
