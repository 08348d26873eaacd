/*
 * Supplies Dagger with DefaultOnMediaImageClickedHandler instances built from six injected
 * dependencies. The factory is built once through create and only holds the Providers. Each get()
 * call then resolves every Provider in constructor order and passes the values to newInstance,
 * which calls the handler constructor. All construction goes through newInstance, so the argument
 * order there must match the handler's constructor.
 */
package com.galvedex.android.hdp.mediastream.ui.impl.event

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.hdp.analytics.HdpAnalyticsUseCase
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.hdp.shareddata.HdpEventSharedDataFlows
import com.galvedex.android.re.ui.homedetailsscreen.usecase.PropertyTagsUseCase
import com.galvedex.android.ui.base.ImageResolution
import dagger.internal.Factory
import javax.inject.Provider

/**
 * The Providers are stored without being called, so no dependency is resolved until get() runs.
 * Keeping Providers instead of values lets each get() receive whatever the provider's own binding
 * yields at that moment.
 */
@StabilityInferred(parameters = 0)
public class DefaultOnMediaImageClickedHandler_Factory(
  private val hdpEventSharedDataFlows: Provider<HdpEventSharedDataFlows>,
  private val mappableItemRepository: Provider<MappableItemRepository>,
  private val hdpRepository: Provider<HdpRepository>,
  private val imageResolution: Provider<ImageResolution>,
  private val hdpAnalyticsUseCase: Provider<HdpAnalyticsUseCase>,
  private val propertyTagsUseCase: Provider<PropertyTagsUseCase>,
) : Factory<DefaultOnMediaImageClickedHandler> {
  /**
   * Every call asks all six Providers again. Whether two handlers share, for example, the same
   * HdpRepository therefore depends on how that dependency is scoped, not on this factory.
   */
  public override fun get(): DefaultOnMediaImageClickedHandler = newInstance(
      hdpEventSharedDataFlows.get(),
      mappableItemRepository.get(),
      hdpRepository.get(),
      imageResolution.get(),
      hdpAnalyticsUseCase.get(),
      propertyTagsUseCase.get(),
  )

  public companion object {
    // Only wraps the given Providers into a new factory. Nothing is resolved here, so it is cheap
    // to call while the object graph is being set up.
    @JvmStatic
    public fun create(
      hdpEventSharedDataFlows: Provider<HdpEventSharedDataFlows>,
      mappableItemRepository: Provider<MappableItemRepository>,
      hdpRepository: Provider<HdpRepository>,
      imageResolution: Provider<ImageResolution>,
      hdpAnalyticsUseCase: Provider<HdpAnalyticsUseCase>,
      propertyTagsUseCase: Provider<PropertyTagsUseCase>,
    ): DefaultOnMediaImageClickedHandler_Factory =
        DefaultOnMediaImageClickedHandler_Factory(hdpEventSharedDataFlows, mappableItemRepository,
        hdpRepository, imageResolution, hdpAnalyticsUseCase, propertyTagsUseCase)

    // Lets code that already holds the concrete dependencies build the handler without Providers.
    // Changing the handler's constructor means changing this call and the get() above together.
    @JvmStatic
    public fun newInstance(
      hdpEventSharedDataFlows: HdpEventSharedDataFlows,
      mappableItemRepository: MappableItemRepository,
      hdpRepository: HdpRepository,
      imageResolution: ImageResolution,
      hdpAnalyticsUseCase: HdpAnalyticsUseCase,
      propertyTagsUseCase: PropertyTagsUseCase,
    ): DefaultOnMediaImageClickedHandler = DefaultOnMediaImageClickedHandler(hdpEventSharedDataFlows,
        mappableItemRepository, hdpRepository, imageResolution, hdpAnalyticsUseCase,
        propertyTagsUseCase)
  }
}
