/*
 * Builds DefaultOnMenuOpenedHandler instances for the dependency-injection graph from four
 * Providers. create only wraps the providers. get resolves them when it is called, so each call
 * yields a new handler using whatever instances the providers return at that moment. newInstance
 * skips providers and takes resolved dependencies directly.
 */
package com.galvedex.android.hdp.toolbar.ui.impl.eventhandler

import com.galvedex.android.hdp.analytics.HdpAnalyticsUseCase
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.re.ui.homedetailsscreen.usecase.PropertyTagsUseCase
import dagger.internal.Factory
import javax.inject.Provider

public class DefaultOnMenuOpenedHandler_Factory(
  private val hdpAnalyticsUseCase: Provider<HdpAnalyticsUseCase>,
  private val mappableItemRepository: Provider<MappableItemRepository>,
  private val hdpRepository: Provider<HdpRepository>,
  private val propertyTagsUseCase: Provider<PropertyTagsUseCase>,
) : Factory<DefaultOnMenuOpenedHandler> {
  /**
   * Resolves each provider in constructor-parameter order and delegates to newInstance, so
   * construction happens in one place.
   */
  override fun `get`(): DefaultOnMenuOpenedHandler = newInstance(hdpAnalyticsUseCase.get(),
      mappableItemRepository.get(), hdpRepository.get(), propertyTagsUseCase.get())

  public companion object {
    // JvmStatic exposes create as a static method to Java callers, not just through the companion
    // instance.
    @JvmStatic
    public fun create(
      hdpAnalyticsUseCase: Provider<HdpAnalyticsUseCase>,
      mappableItemRepository: Provider<MappableItemRepository>,
      hdpRepository: Provider<HdpRepository>,
      propertyTagsUseCase: Provider<PropertyTagsUseCase>,
    ): DefaultOnMenuOpenedHandler_Factory =
        DefaultOnMenuOpenedHandler_Factory(hdpAnalyticsUseCase, mappableItemRepository,
        hdpRepository, propertyTagsUseCase)

    // Takes already-resolved instances rather than Providers. Its argument order must match the
    // handler's constructor.
    @JvmStatic
    public fun newInstance(
      hdpAnalyticsUseCase: HdpAnalyticsUseCase,
      mappableItemRepository: MappableItemRepository,
      hdpRepository: HdpRepository,
      propertyTagsUseCase: PropertyTagsUseCase,
    ): DefaultOnMenuOpenedHandler = DefaultOnMenuOpenedHandler(hdpAnalyticsUseCase,
        mappableItemRepository, hdpRepository, propertyTagsUseCase)
  }
}
