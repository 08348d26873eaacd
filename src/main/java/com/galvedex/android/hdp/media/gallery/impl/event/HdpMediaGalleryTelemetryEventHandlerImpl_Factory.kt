/*
 * Dagger factory for the telemetry handler: create stores a ZGTelemetry provider, and get resolves
 * it and calls newInstance, which calls the @Inject constructor.
 */
package com.galvedex.android.hdp.media.gallery.impl.event

import com.zg.android.monitoring.ZGTelemetry
import dagger.internal.Factory
import javax.inject.Provider

class HdpMediaGalleryTelemetryEventHandlerImpl_Factory(
  private val zgTelemetry: Provider<ZGTelemetry>,
) : Factory<HdpMediaGalleryTelemetryEventHandlerImpl> {
  /**
   * Each get resolves the provider again and builds a new handler, so any sharing depends on how
   * the provider is scoped.
   */
  override fun `get`(): HdpMediaGalleryTelemetryEventHandlerImpl = newInstance(zgTelemetry.get())

  companion object {
    @JvmStatic
    fun create(zgTelemetry: Provider<ZGTelemetry>): HdpMediaGalleryTelemetryEventHandlerImpl_Factory =
        HdpMediaGalleryTelemetryEventHandlerImpl_Factory(zgTelemetry)

    @JvmStatic
    fun newInstance(zgTelemetry: ZGTelemetry): HdpMediaGalleryTelemetryEventHandlerImpl =
        HdpMediaGalleryTelemetryEventHandlerImpl(zgTelemetry)
  }
}
