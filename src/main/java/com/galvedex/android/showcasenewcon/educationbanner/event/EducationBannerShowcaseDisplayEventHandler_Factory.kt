/*
 * Builds EducationBannerShowcaseDisplayEventHandler instances for Dagger from a provider of the
 * telemetry handler. create wraps the provider once, get pulls a telemetry handler from it on each
 * call, and newInstance performs the constructor call that both paths end in.
 */
package com.galvedex.android.showcasenewcon.educationbanner.event

import com.galvedex.android.showcase.module.eventing.telemetry.ShowcaseTelemetryHandler
import dagger.internal.Factory
import javax.inject.Provider

class EducationBannerShowcaseDisplayEventHandler_Factory(
    private val showcaseTelemetryHandler: Provider<ShowcaseTelemetryHandler>
) : Factory<EducationBannerShowcaseDisplayEventHandler> {
  /**
   * Nothing is cached here, so each call builds a new handler; whether the telemetry handler is
   * shared depends on the provider's own scoping.
   */
  override fun get(): EducationBannerShowcaseDisplayEventHandler =
      newInstance(showcaseTelemetryHandler.get())

  companion object {
    // JvmStatic lets Java callers use create and newInstance without going through Companion.
    @JvmStatic
    fun create(showcaseTelemetryHandler: Provider<ShowcaseTelemetryHandler>):
        EducationBannerShowcaseDisplayEventHandler_Factory =
        EducationBannerShowcaseDisplayEventHandler_Factory(showcaseTelemetryHandler)

    @JvmStatic
    fun newInstance(showcaseTelemetryHandler: ShowcaseTelemetryHandler):
        EducationBannerShowcaseDisplayEventHandler =
        EducationBannerShowcaseDisplayEventHandler(showcaseTelemetryHandler)
  }
}
