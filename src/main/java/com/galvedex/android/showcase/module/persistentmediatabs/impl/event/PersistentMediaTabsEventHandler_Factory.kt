/*
 * Dagger Factory that builds PersistentMediaTabsEventHandler from three Providers of its
 * dependencies. get() resolves each provider when it is called and hands the results to
 * newInstance, so each call constructs a new handler. create wraps the providers into a factory,
 * while newInstance calls the constructor directly with dependencies that are already resolved.
 */
package com.galvedex.android.showcase.module.persistentmediatabs.impl.event

import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEventHandler
import com.galvedex.android.showcase.module.eventing.ShowcaseActionHandler
import com.galvedex.android.showcase.module.eventing.telemetry.ShowcaseTelemetryHandler
import dagger.internal.Factory
import javax.inject.Provider

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "RedundantVisibilityModifier"
)
public class PersistentMediaTabsEventHandler_Factory(
  private val showcaseActionHandler: Provider<ShowcaseActionHandler>,
  private val showcaseAnalyticsEventHandler: Provider<ShowcaseAnalyticsEventHandler>,
  private val showcaseTelemetryHandler: Provider<ShowcaseTelemetryHandler>,
) : Factory<PersistentMediaTabsEventHandler> {
  /**
   * Providers are read in constructor order. Whether the dependencies are shared between handlers
   * depends on each Provider.
   */
  override fun `get`(): PersistentMediaTabsEventHandler = newInstance(
      showcaseActionHandler.get(),
      showcaseAnalyticsEventHandler.get(), showcaseTelemetryHandler.get())

  public companion object {
    @JvmStatic
    public fun create(
      showcaseActionHandler: Provider<ShowcaseActionHandler>,
      showcaseAnalyticsEventHandler: Provider<ShowcaseAnalyticsEventHandler>,
      showcaseTelemetryHandler: Provider<ShowcaseTelemetryHandler>,
    ): PersistentMediaTabsEventHandler_Factory =
        PersistentMediaTabsEventHandler_Factory(showcaseActionHandler,
        showcaseAnalyticsEventHandler, showcaseTelemetryHandler)

    // @JvmStatic makes create and newInstance static methods on the factory class, so Java callers
    // need no Companion reference.
    @JvmStatic
    public fun newInstance(
      showcaseActionHandler: ShowcaseActionHandler,
      showcaseAnalyticsEventHandler: ShowcaseAnalyticsEventHandler,
      showcaseTelemetryHandler: ShowcaseTelemetryHandler,
    ): PersistentMediaTabsEventHandler = PersistentMediaTabsEventHandler(showcaseActionHandler,
        showcaseAnalyticsEventHandler, showcaseTelemetryHandler)
  }
}
