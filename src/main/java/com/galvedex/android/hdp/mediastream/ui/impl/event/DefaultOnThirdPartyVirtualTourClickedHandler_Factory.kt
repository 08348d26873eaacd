/*
 * Supplies Dagger with DefaultOnThirdPartyVirtualTourClickedHandler instances. The factory holds
 * three Providers, and each get() resolves them in constructor order and delegates to newInstance,
 * which calls the handler constructor.
 */
package com.galvedex.android.hdp.mediastream.ui.impl.event

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.hdp.shareddata.HdpEventSharedDataFlows
import dagger.internal.Factory
import javax.inject.Provider

/**
 * The Providers are stored unresolved, so creating the factory never touches the repositories or
 * the shared flows.
 */
@StabilityInferred(parameters = 0)
public class DefaultOnThirdPartyVirtualTourClickedHandler_Factory(
  private val hdpEventSharedDataFlows: Provider<HdpEventSharedDataFlows>,
  private val mappableItemRepository: Provider<MappableItemRepository>,
  private val hdpRepository: Provider<HdpRepository>,
) : Factory<DefaultOnThirdPartyVirtualTourClickedHandler> {
  /**
   * Each call resolves all three Providers afresh, so whether handlers share state depends on each
   * binding's scope.
   */
  public override fun get(): DefaultOnThirdPartyVirtualTourClickedHandler = newInstance(
      hdpEventSharedDataFlows.get(), mappableItemRepository.get(), hdpRepository.get())

  public companion object {
    // Only wraps the Providers, and no dependency is resolved here.
    @JvmStatic
    public fun create(
      hdpEventSharedDataFlows: Provider<HdpEventSharedDataFlows>,
      mappableItemRepository: Provider<MappableItemRepository>,
      hdpRepository: Provider<HdpRepository>,
    ): DefaultOnThirdPartyVirtualTourClickedHandler_Factory =
        DefaultOnThirdPartyVirtualTourClickedHandler_Factory(hdpEventSharedDataFlows,
        mappableItemRepository, hdpRepository)

    // The single place that calls the handler constructor. Its argument order must follow that
    // constructor.
    @JvmStatic
    public fun newInstance(
      hdpEventSharedDataFlows: HdpEventSharedDataFlows,
      mappableItemRepository: MappableItemRepository,
      hdpRepository: HdpRepository,
    ): DefaultOnThirdPartyVirtualTourClickedHandler =
        DefaultOnThirdPartyVirtualTourClickedHandler(hdpEventSharedDataFlows, mappableItemRepository,
        hdpRepository)
  }
}
