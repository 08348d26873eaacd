/*
 * Builds MediaEntryDisplayEventHandler from two Providers, one for the analytics handler and one
 * for the telemetry handler. get resolves both providers on every call and passes the results to
 * newInstance. create only stores the providers, while newInstance skips them and calls the
 * constructor with ready instances.
 */
package com.galvedex.android.showcase.module.mediaentrypoint.impl.events

import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEventHandler
import com.galvedex.android.showcase.module.eventing.telemetry.ShowcaseTelemetryHandler
import dagger.internal.Factory
import javax.inject.Provider

public class MediaEntryDisplayEventHandler_Factory(
  private val showcaseAnalyticsEventHandler: Provider<ShowcaseAnalyticsEventHandler>,
  private val showcaseTelemetryHandler: Provider<ShowcaseTelemetryHandler>
) : Factory<MediaEntryDisplayEventHandler> {
  /**
   * Each get makes a new handler and reads both providers again, in the same order as the
   * constructor parameters.
   */
  public override fun `get`(): MediaEntryDisplayEventHandler =
      newInstance(showcaseAnalyticsEventHandler.get(), showcaseTelemetryHandler.get())

  public companion object {
    @JvmStatic
    public fun create(
      showcaseAnalyticsEventHandler: Provider<ShowcaseAnalyticsEventHandler>,
      showcaseTelemetryHandler: Provider<ShowcaseTelemetryHandler>
    ): MediaEntryDisplayEventHandler_Factory =
        MediaEntryDisplayEventHandler_Factory(showcaseAnalyticsEventHandler,
        showcaseTelemetryHandler)

    // This is the direct construction path: the caller supplies the two dependencies themselves,
    // and no provider is read.
    @JvmStatic
    public fun newInstance(showcaseAnalyticsEventHandler: ShowcaseAnalyticsEventHandler,
        showcaseTelemetryHandler: ShowcaseTelemetryHandler): MediaEntryDisplayEventHandler =
        MediaEntryDisplayEventHandler(showcaseAnalyticsEventHandler, showcaseTelemetryHandler)
  }
}
