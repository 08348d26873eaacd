/*
 * Supplies Dagger with DefaultOnVirtualTourClickedHandler instances built from five dependencies.
 * The factory is created through create holding only Providers. Each get() resolves those
 * Providers in constructor order and passes the values to newInstance, which calls the handler
 * constructor. Any change to that constructor must be mirrored in both get() and newInstance.
 */
package com.galvedex.android.hdp.mediastream.ui.impl.event

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.hdp.analytics.HdpAnalyticsUseCase
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.hdp.shareddata.HdpEventSharedDataFlows
import com.galvedex.android.ui.base.ImageResolution
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Storing Providers instead of values defers resolving the analytics, repositories and image
 * resolution until a handler is actually requested.
 */
@StabilityInferred(parameters = 0)
public class DefaultOnVirtualTourClickedHandler_Factory(
  private val hdpEventSharedDataFlows: Provider<HdpEventSharedDataFlows>,
  private val mappableItemRepository: Provider<MappableItemRepository>,
  private val hdpRepository: Provider<HdpRepository>,
  private val imageResolution: Provider<ImageResolution>,
  private val hdpAnalyticsUseCase: Provider<HdpAnalyticsUseCase>,
) : Factory<DefaultOnVirtualTourClickedHandler> {
  /**
   * Every call asks all five Providers again and builds a new handler. Whether the dependencies
   * inside it are shared across calls is decided by their own bindings.
   */
  public override fun get(): DefaultOnVirtualTourClickedHandler = newInstance(
      hdpEventSharedDataFlows.get(),
      mappableItemRepository.get(),
      hdpRepository.get(),
      imageResolution.get(),
      hdpAnalyticsUseCase.get(),
  )

  public companion object {
    // Only wraps the Providers into a new factory without resolving any of them.
    @JvmStatic
    public fun create(
      hdpEventSharedDataFlows: Provider<HdpEventSharedDataFlows>,
      mappableItemRepository: Provider<MappableItemRepository>,
      hdpRepository: Provider<HdpRepository>,
      imageResolution: Provider<ImageResolution>,
      hdpAnalyticsUseCase: Provider<HdpAnalyticsUseCase>,
    ): DefaultOnVirtualTourClickedHandler_Factory =
        DefaultOnVirtualTourClickedHandler_Factory(hdpEventSharedDataFlows, mappableItemRepository,
        hdpRepository, imageResolution, hdpAnalyticsUseCase)

    // Lets callers with concrete dependencies build the handler directly. get() delegates here so
    // the constructor call exists once.
    @JvmStatic
    public fun newInstance(
      hdpEventSharedDataFlows: HdpEventSharedDataFlows,
      mappableItemRepository: MappableItemRepository,
      hdpRepository: HdpRepository,
      imageResolution: ImageResolution,
      hdpAnalyticsUseCase: HdpAnalyticsUseCase,
    ): DefaultOnVirtualTourClickedHandler = DefaultOnVirtualTourClickedHandler(hdpEventSharedDataFlows,
        mappableItemRepository, hdpRepository, imageResolution, hdpAnalyticsUseCase)
  }
}
