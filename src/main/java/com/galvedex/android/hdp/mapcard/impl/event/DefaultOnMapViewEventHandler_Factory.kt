/*
 * Builds DefaultOnMapViewEventHandler instances for Dagger's dependency graph. The factory holds
 * one Provider for each constructor dependency. get() resolves all five providers and passes the
 * results to newInstance, which calls the constructor directly. create only wraps the providers
 * and resolves nothing, so no dependency is looked up until get() runs.
 */
package com.galvedex.android.hdp.mapcard.impl.event

import com.galvedex.android.hdp.analytics.HdpAnalyticsUseCase
import com.galvedex.android.hdp.eventhandler.HdpViewModelEventUseCase
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.re.ui.homedetailsscreen.usecase.PropertyTagsUseCase
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Each Provider is stored unresolved, and the argument order here, in create and in newInstance
 * must match the order of the handler constructor's parameters.
 */
public class DefaultOnMapViewEventHandler_Factory(
  private val hdpRepository: Provider<HdpRepository>,
  private val mappableItemRepository: Provider<MappableItemRepository>,
  private val hdpViewModelEventUseCase: Provider<HdpViewModelEventUseCase>,
  private val hdpAnalyticsUseCase: Provider<HdpAnalyticsUseCase>,
  private val propertyTagsUseCase: Provider<PropertyTagsUseCase>,
) : Factory<DefaultOnMapViewEventHandler> {
  /**
   * Every call asks each provider again and builds a new handler, so whether dependencies are
   * shared between calls depends on how each provider is scoped.
   */
  override fun `get`(): DefaultOnMapViewEventHandler = newInstance(hdpRepository.`get`(),
      mappableItemRepository.`get`(), hdpViewModelEventUseCase.`get`(),
      hdpAnalyticsUseCase.`get`(), propertyTagsUseCase.`get`())

  public companion object {
    // JvmStatic exposes create as a static method on the factory class for Java callers.
    @JvmStatic
    public fun create(
      hdpRepository: Provider<HdpRepository>,
      mappableItemRepository: Provider<MappableItemRepository>,
      hdpViewModelEventUseCase: Provider<HdpViewModelEventUseCase>,
      hdpAnalyticsUseCase: Provider<HdpAnalyticsUseCase>,
      propertyTagsUseCase: Provider<PropertyTagsUseCase>,
    ): DefaultOnMapViewEventHandler_Factory = DefaultOnMapViewEventHandler_Factory(hdpRepository,
        mappableItemRepository, hdpViewModelEventUseCase, hdpAnalyticsUseCase, propertyTagsUseCase)

    // Takes already resolved dependencies and passes them straight to the constructor, bypassing
    // the providers.
    @JvmStatic
    public fun newInstance(
      hdpRepository: HdpRepository,
      mappableItemRepository: MappableItemRepository,
      hdpViewModelEventUseCase: HdpViewModelEventUseCase,
      hdpAnalyticsUseCase: HdpAnalyticsUseCase,
      propertyTagsUseCase: PropertyTagsUseCase,
    ): DefaultOnMapViewEventHandler = DefaultOnMapViewEventHandler(hdpRepository,
        mappableItemRepository, hdpViewModelEventUseCase, hdpAnalyticsUseCase, propertyTagsUseCase)
  }
}
