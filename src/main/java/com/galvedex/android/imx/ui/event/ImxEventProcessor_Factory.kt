/*
 * Dagger factory that builds ImxEventProcessor. Each get() call takes a handler from the Provider
 * and passes it to newInstance. create wraps a Provider, while newInstance builds the processor
 * directly from a handler it is given.
 */
package com.galvedex.android.imx.ui.event

import com.galvedex.android.imx.ImxContactAgentFormLauncher
import com.galvedex.android.telemetry.ImxTelemetryEventHandler

import dagger.internal.Factory

import javax.inject.Provider

public class ImxEventProcessor_Factory(
  private val imxTelemetryEventHandler: Provider<ImxTelemetryEventHandler>,
  private val imxContactAgentFormLauncher: Provider<ImxContactAgentFormLauncher>,
) : Factory<ImxEventProcessor> {
  override fun get(): ImxEventProcessor =
      newInstance(imxTelemetryEventHandler.get(), imxContactAgentFormLauncher.get())

  public companion object {
    @JvmStatic
    public fun create(imxTelemetryEventHandler: Provider<ImxTelemetryEventHandler>,
        imxContactAgentFormLauncher: Provider<ImxContactAgentFormLauncher>): ImxEventProcessor_Factory =
        ImxEventProcessor_Factory(imxTelemetryEventHandler, imxContactAgentFormLauncher)

    @JvmStatic
    public fun newInstance(imxTelemetryEventHandler: ImxTelemetryEventHandler,
        imxContactAgentFormLauncher: ImxContactAgentFormLauncher): ImxEventProcessor =
        ImxEventProcessor(imxTelemetryEventHandler, imxContactAgentFormLauncher)
  }
}
