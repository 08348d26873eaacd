/*
 * Builds DefaultOnRefiClickEventHandler instances for Dagger by holding one Provider per
 * constructor dependency and resolving them only when get is called. The create function wraps the
 * six providers in a factory, and newInstance makes the plain constructor call that get delegates
 * to, so both paths hand over the dependencies in the same order.
 */
package com.galvedex.android.hdp.refiestimate.ui.impl.eventhandlers

import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.hdp.personalizedpayment.ui.PriceInfoBuilder
import com.galvedex.android.hdp.shareddata.HdpEventSharedDataFlows
import com.galvedex.android.re.ui.homedetailsscreen.usecase.AffordabilityEstimateBasedMortgageChipUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpStickyParametersBuilderUseCase
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Each Provider stays unresolved until get runs, so constructing the factory never builds the
 * repositories, the price info builder or the use cases.
 */
class DefaultOnRefiClickEventHandler_Factory(
  private val hdpRepository: Provider<HdpRepository>,
  private val priceInfoBuilder: Provider<PriceInfoBuilder>,
  private val mappableItemRepository: Provider<MappableItemRepository>,
  private val hdpStickyParametersBuilderUseCase: Provider<HdpStickyParametersBuilderUseCase>,
  private val affordabilityEstimateBasedMortgageChipUseCase: Provider<AffordabilityEstimateBasedMortgageChipUseCase>,
  private val hdpEventSharedDataFlows: Provider<HdpEventSharedDataFlows>,
) : Factory<DefaultOnRefiClickEventHandler> {

  /**
   * Every call asks all six providers for a value and returns a new handler. Whether those
   * dependencies are shared or freshly built depends on how each one is bound.
   */
  override fun get(): DefaultOnRefiClickEventHandler {
    return newInstance(hdpRepository.get(), priceInfoBuilder.get(), mappableItemRepository.get(), hdpStickyParametersBuilderUseCase.get(), affordabilityEstimateBasedMortgageChipUseCase.get(), hdpEventSharedDataFlows.get())
  }

  companion object {
    /**
     * JvmStatic lets Java callers reach create as a static method on the factory class.
     */
    @JvmStatic
    fun create(
      hdpRepository: Provider<HdpRepository>,
      priceInfoBuilder: Provider<PriceInfoBuilder>,
      mappableItemRepository: Provider<MappableItemRepository>,
      hdpStickyParametersBuilderUseCase: Provider<HdpStickyParametersBuilderUseCase>,
      affordabilityEstimateBasedMortgageChipUseCase: Provider<AffordabilityEstimateBasedMortgageChipUseCase>,
      hdpEventSharedDataFlows: Provider<HdpEventSharedDataFlows>,
    ): DefaultOnRefiClickEventHandler_Factory {
      return DefaultOnRefiClickEventHandler_Factory(hdpRepository, priceInfoBuilder, mappableItemRepository, hdpStickyParametersBuilderUseCase, affordabilityEstimateBasedMortgageChipUseCase, hdpEventSharedDataFlows)
    }

    /**
     * The six parameters are positional, so their order must match the handler's constructor
     * exactly.
     */
    @JvmStatic
    fun newInstance(
      hdpRepository: HdpRepository,
      priceInfoBuilder: PriceInfoBuilder,
      mappableItemRepository: MappableItemRepository,
      hdpStickyParametersBuilderUseCase: HdpStickyParametersBuilderUseCase,
      affordabilityEstimateBasedMortgageChipUseCase: AffordabilityEstimateBasedMortgageChipUseCase,
      hdpEventSharedDataFlows: HdpEventSharedDataFlows,
    ): DefaultOnRefiClickEventHandler {
      return DefaultOnRefiClickEventHandler(hdpRepository, priceInfoBuilder, mappableItemRepository, hdpStickyParametersBuilderUseCase, affordabilityEstimateBasedMortgageChipUseCase, hdpEventSharedDataFlows)
    }
  }
}
