/*
 * Supplies DefaultOnCtaBottomSheetViewedEventHandler instances to Dagger from six injected
 * Providers. create() only stores the providers and resolves none of them. Each get() resolves all
 * six and passes the results to newInstance, the single place that calls the handler's
 * constructor.
 */
package com.galvedex.android.hdp.cta.ui.impl.eventhandler

import com.galvedex.android.hdp.analytics.HdpAnalyticsUseCase
import com.galvedex.android.hdp.cta.ui.usecase.CtaBottomSheetUseCase
import com.galvedex.android.hdp.eventhandler.HdpViewModelEventUseCase
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.re.ui.homedetailsscreen.usecase.PropertyTagsUseCase

import dagger.internal.Factory

import javax.inject.Provider

/**
 * The providers stay unresolved until get() runs. Their order here must match both newInstance and
 * the handler's constructor.
 */
class DefaultOnCtaBottomSheetViewedEventHandler_Factory(
  private val hdpViewModelEventUseCase: Provider<HdpViewModelEventUseCase>,
  private val hdpAnalyticsUseCase: Provider<HdpAnalyticsUseCase>,
  private val ctaBottomSheetUseCase: Provider<CtaBottomSheetUseCase>,
  private val mappableItemRepository: Provider<MappableItemRepository>,
  private val hdpRepository: Provider<HdpRepository>,
  private val propertyTagsUseCase: Provider<PropertyTagsUseCase>
) : Factory<DefaultOnCtaBottomSheetViewedEventHandler> {
  /**
   * Every call invokes each provider's get() again, so an unscoped dependency yields a fresh
   * object for each handler. If any provider throws, no handler is built.
   */
  override fun `get`(): DefaultOnCtaBottomSheetViewedEventHandler =
      newInstance(hdpViewModelEventUseCase.get(), hdpAnalyticsUseCase.get(),
      ctaBottomSheetUseCase.get(), mappableItemRepository.get(), hdpRepository.get(),
      propertyTagsUseCase.get())

  companion object {
    @JvmStatic
    fun create(
      hdpViewModelEventUseCase: Provider<HdpViewModelEventUseCase>,
      hdpAnalyticsUseCase: Provider<HdpAnalyticsUseCase>,
      ctaBottomSheetUseCase: Provider<CtaBottomSheetUseCase>,
      mappableItemRepository: Provider<MappableItemRepository>,
      hdpRepository: Provider<HdpRepository>,
      propertyTagsUseCase: Provider<PropertyTagsUseCase>
    ): DefaultOnCtaBottomSheetViewedEventHandler_Factory =
        DefaultOnCtaBottomSheetViewedEventHandler_Factory(hdpViewModelEventUseCase,
        hdpAnalyticsUseCase, ctaBottomSheetUseCase, mappableItemRepository, hdpRepository,
        propertyTagsUseCase)

    // Builds the handler from dependencies that are already resolved, for callers holding real
    // objects rather than Providers. The argument order mirrors the constructor exactly.
    @JvmStatic
    fun newInstance(
      hdpViewModelEventUseCase: HdpViewModelEventUseCase,
      hdpAnalyticsUseCase: HdpAnalyticsUseCase,
      ctaBottomSheetUseCase: CtaBottomSheetUseCase,
      mappableItemRepository: MappableItemRepository,
      hdpRepository: HdpRepository,
      propertyTagsUseCase: PropertyTagsUseCase
    ): DefaultOnCtaBottomSheetViewedEventHandler = DefaultOnCtaBottomSheetViewedEventHandler(
        hdpViewModelEventUseCase, hdpAnalyticsUseCase, ctaBottomSheetUseCase,
        mappableItemRepository, hdpRepository, propertyTagsUseCase)
  }
}
