/*
 * Dagger factory for the CTA interaction handler, holding one Provider for each constructor
 * dependency. Each call to get asks every provider for a value and builds a new handler from those
 * values.
 */
package com.galvedex.android.hdp.affordability.ui.impl.event

import com.galvedex.android.buyability.analytics.BuyAbilityAnalyticsUseCase
import com.galvedex.android.hdp.affordability.ui.analytics.BuyAbilityAnalyticsStrategyUseCase
import com.galvedex.android.hdp.analytics.AnalyticsDataResolver
import com.galvedex.android.hdp.eventhandler.HdpViewModelEventUseCase
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Keeps the providers in the same order as the handler's constructor parameters, and that order is
 * reused in get, create and newInstance.
 */
public class DefaultOnBuyAbilityCtaInteractionHandler_Factory(
  private val hdpViewModelEventUseCase: Provider<HdpViewModelEventUseCase>,
  private val buyAbilityAnalyticsStrategyUseCase: Provider<BuyAbilityAnalyticsStrategyUseCase>,
  private val analyticsDataResolver: Provider<AnalyticsDataResolver>,
  private val buyAbilityAnalyticsUseCase: Provider<BuyAbilityAnalyticsUseCase>
) : Factory<DefaultOnBuyAbilityCtaInteractionHandler> {

  /**
   * Asks the providers only at this point, so what each dependency resolves to depends on its own
   * provider's binding at call time.
   */
  override fun get(): DefaultOnBuyAbilityCtaInteractionHandler {
    return newInstance(hdpViewModelEventUseCase.get(), buyAbilityAnalyticsStrategyUseCase.get(), analyticsDataResolver.get(), buyAbilityAnalyticsUseCase.get())
  }

  public companion object {
    /**
     * Marked JvmStatic so Java callers can use create as a static method on the factory class.
     */
    @JvmStatic
    public fun create(
      hdpViewModelEventUseCase: Provider<HdpViewModelEventUseCase>,
      buyAbilityAnalyticsStrategyUseCase: Provider<BuyAbilityAnalyticsStrategyUseCase>,
      analyticsDataResolver: Provider<AnalyticsDataResolver>,
      buyAbilityAnalyticsUseCase: Provider<BuyAbilityAnalyticsUseCase>
    ): DefaultOnBuyAbilityCtaInteractionHandler_Factory {
      return DefaultOnBuyAbilityCtaInteractionHandler_Factory(hdpViewModelEventUseCase, buyAbilityAnalyticsStrategyUseCase, analyticsDataResolver, buyAbilityAnalyticsUseCase)
    }

    /**
     * Builds the handler directly from already resolved dependencies, with no providers involved.
     */
    @JvmStatic
    public fun newInstance(
      hdpViewModelEventUseCase: HdpViewModelEventUseCase,
      buyAbilityAnalyticsStrategyUseCase: BuyAbilityAnalyticsStrategyUseCase,
      analyticsDataResolver: AnalyticsDataResolver,
      buyAbilityAnalyticsUseCase: BuyAbilityAnalyticsUseCase
    ): DefaultOnBuyAbilityCtaInteractionHandler {
      return DefaultOnBuyAbilityCtaInteractionHandler(hdpViewModelEventUseCase, buyAbilityAnalyticsStrategyUseCase, analyticsDataResolver, buyAbilityAnalyticsUseCase)
    }
  }
}
