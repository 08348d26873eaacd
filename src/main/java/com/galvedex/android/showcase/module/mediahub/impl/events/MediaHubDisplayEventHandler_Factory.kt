/*
 * Creates MediaHubDisplayEventHandler for Dagger. create stores the telemetry handler provider,
 * get reads it and passes the result to newInstance, and newInstance calls the constructor
 * directly.
 */
package com.galvedex.android.showcase.module.mediahub.impl.events

import com.galvedex.android.showcase.module.eventing.telemetry.ShowcaseTelemetryHandler

import dagger.internal.Factory

import javax.inject.Provider

class MediaHubDisplayEventHandler_Factory(
  private val showcaseTelemetryHandler: Provider<ShowcaseTelemetryHandler>,
) : Factory<MediaHubDisplayEventHandler> {

  /**
   * A new handler is built on every call, each with whatever the provider returns at that moment.
   */
  override fun get(): MediaHubDisplayEventHandler {
    return newInstance(showcaseTelemetryHandler.get())
  }

  companion object {
    @JvmStatic
    fun create(
        showcaseTelemetryHandler: Provider<ShowcaseTelemetryHandler>): MediaHubDisplayEventHandler_Factory {
      return MediaHubDisplayEventHandler_Factory(showcaseTelemetryHandler)
    }

    @JvmStatic
    fun newInstance(
        showcaseTelemetryHandler: ShowcaseTelemetryHandler): MediaHubDisplayEventHandler {
      return MediaHubDisplayEventHandler(showcaseTelemetryHandler)
    }
  }
}
