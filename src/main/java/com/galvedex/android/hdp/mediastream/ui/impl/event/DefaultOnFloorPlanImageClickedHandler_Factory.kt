/*
 * Builds DefaultOnFloorPlanImageClickedHandler instances for Dagger from providers of its five
 * dependencies. The providers are kept unresolved until get runs. Each get call resolves all five
 * and passes them to newInstance, which calls the handler's constructor in the same parameter
 * order. create only wraps the providers into a factory, while newInstance needs no providers at
 * all.
 */
package com.galvedex.android.hdp.mediastream.ui.impl.event

import com.zg.android.monitoring.Telemetry
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.hdp.shareddata.HdpEventSharedDataFlows
import com.galvedex.android.ui.base.ImageResolution
import dagger.internal.Factory
import javax.inject.Provider

class DefaultOnFloorPlanImageClickedHandler_Factory(
    private val hdpEventSharedDataFlows: Provider<HdpEventSharedDataFlows>,
    private val mappableItemRepository: Provider<MappableItemRepository>,
    private val hdpRepository: Provider<HdpRepository>,
    private val imageResolution: Provider<ImageResolution>,
    private val telemetry: Provider<Telemetry>
) : Factory<DefaultOnFloorPlanImageClickedHandler> {
  /**
   * Every call resolves each provider again, so whether dependency instances are shared depends on
   * how those providers are scoped.
   */
  override fun get(): DefaultOnFloorPlanImageClickedHandler = newInstance(hdpEventSharedDataFlows.get(), mappableItemRepository.get(),
      hdpRepository.get(), imageResolution.get(), telemetry.get())

  companion object {
    // JvmStatic lets Java callers call create directly on the class rather than through the
    // Companion object.
    @JvmStatic
    fun create(
      hdpEventSharedDataFlows: Provider<HdpEventSharedDataFlows>,
      mappableItemRepository: Provider<MappableItemRepository>,
      hdpRepository: Provider<HdpRepository>,
      imageResolution: Provider<ImageResolution>,
      telemetry: Provider<Telemetry>
    ): DefaultOnFloorPlanImageClickedHandler_Factory =
        DefaultOnFloorPlanImageClickedHandler_Factory(hdpEventSharedDataFlows,
        mappableItemRepository, hdpRepository, imageResolution, telemetry)

    // Takes dependencies that are already resolved, so callers holding instances rather than
    // providers can build a handler without a factory.
    @JvmStatic
    fun newInstance(
      hdpEventSharedDataFlows: HdpEventSharedDataFlows,
      mappableItemRepository: MappableItemRepository,
      hdpRepository: HdpRepository,
      imageResolution: ImageResolution,
      telemetry: Telemetry
    ): DefaultOnFloorPlanImageClickedHandler =
        DefaultOnFloorPlanImageClickedHandler(hdpEventSharedDataFlows, mappableItemRepository,
        hdpRepository, imageResolution, telemetry)
  }
}
