/*
 * Builds ShowcaseRepositoryEventHandler instances for Dagger: create wraps a provider of the
 * telemetry handler, and each get asks that provider for a handler and passes it to newInstance,
 * which calls the constructor directly.
 */
package com.galvedex.android.showcase.module.repository.impl.event

import com.galvedex.android.showcase.module.eventing.telemetry.ShowcaseTelemetryHandler
import dagger.internal.Factory
import javax.inject.Provider

public class ShowcaseRepositoryEventHandler_Factory(
  private val showcaseTelemetryHandler: Provider<ShowcaseTelemetryHandler>,
) : Factory<ShowcaseRepositoryEventHandler> {
  /**
   * A new event handler is made on every call; whether the telemetry handler inside is shared
   * depends on the provider.
   */
  public override fun `get`(): ShowcaseRepositoryEventHandler =
      newInstance(showcaseTelemetryHandler.get())

  public companion object {
    @JvmStatic
    public fun create(showcaseTelemetryHandler: Provider<ShowcaseTelemetryHandler>):
        ShowcaseRepositoryEventHandler_Factory =
        ShowcaseRepositoryEventHandler_Factory(showcaseTelemetryHandler)

    @JvmStatic
    public fun newInstance(showcaseTelemetryHandler: ShowcaseTelemetryHandler):
        ShowcaseRepositoryEventHandler = ShowcaseRepositoryEventHandler(showcaseTelemetryHandler)
  }
}
