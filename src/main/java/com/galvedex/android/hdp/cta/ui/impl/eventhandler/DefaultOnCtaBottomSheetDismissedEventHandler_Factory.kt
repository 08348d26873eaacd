/*
 * Builds DefaultOnCtaBottomSheetDismissedEventHandler instances for Dagger from Providers of its
 * five dependencies. The create method wraps those Providers in a factory. The get method resolves
 * each Provider and hands the results to newInstance, which calls the handler's constructor in the
 * same argument order.
 */
package com.galvedex.android.hdp.cta.ui.impl.eventhandler

import com.galvedex.android.hdp.analytics.HdpAnalyticsUseCase
import com.galvedex.android.hdp.eventhandler.HdpViewModelEventUseCase
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.re.ui.homedetailsscreen.usecase.PropertyTagsUseCase

import dagger.internal.Factory

import javax.inject.Provider

class DefaultOnCtaBottomSheetDismissedEventHandler_Factory(
  private val hdpViewModelEventUseCase: Provider<HdpViewModelEventUseCase>,
  private val hdpAnalyticsUseCase: Provider<HdpAnalyticsUseCase>,
  private val mappableItemRepository: Provider<MappableItemRepository>,
  private val hdpRepository: Provider<HdpRepository>,
  private val propertyTagsUseCase: Provider<PropertyTagsUseCase>,
) : Factory<DefaultOnCtaBottomSheetDismissedEventHandler> {
  /**
   * The Providers are resolved on every call rather than when the factory is built, so each get
   * returns a new handler built from whatever the Providers supply at that moment.
   */
  override fun get(): DefaultOnCtaBottomSheetDismissedEventHandler = newInstance(
      hdpViewModelEventUseCase.get(), hdpAnalyticsUseCase.get(), mappableItemRepository.get(),
      hdpRepository.get(), propertyTagsUseCase.get())

  companion object {
    // JvmStatic lets Java callers invoke create on the class itself instead of through Companion.
    @JvmStatic
    fun create(
      hdpViewModelEventUseCase: Provider<HdpViewModelEventUseCase>,
      hdpAnalyticsUseCase: Provider<HdpAnalyticsUseCase>,
      mappableItemRepository: Provider<MappableItemRepository>,
      hdpRepository: Provider<HdpRepository>,
      propertyTagsUseCase: Provider<PropertyTagsUseCase>,
    ): DefaultOnCtaBottomSheetDismissedEventHandler_Factory =
        DefaultOnCtaBottomSheetDismissedEventHandler_Factory(hdpViewModelEventUseCase,
            hdpAnalyticsUseCase, mappableItemRepository, hdpRepository, propertyTagsUseCase)

    // This takes dependencies that are already resolved, so it can build the handler directly
    // without any Providers.
    @JvmStatic
    fun newInstance(
      hdpViewModelEventUseCase: HdpViewModelEventUseCase,
      hdpAnalyticsUseCase: HdpAnalyticsUseCase,
      mappableItemRepository: MappableItemRepository,
      hdpRepository: HdpRepository,
      propertyTagsUseCase: PropertyTagsUseCase,
    ): DefaultOnCtaBottomSheetDismissedEventHandler =
        DefaultOnCtaBottomSheetDismissedEventHandler(hdpViewModelEventUseCase, hdpAnalyticsUseCase,
        mappableItemRepository, hdpRepository, propertyTagsUseCase)
  }
}
