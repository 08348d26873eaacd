/*
 * Builds RentalContactFormAnalyticsHandlerImpl objects for the Dagger graph from the providers of
 * the HDP and BDP analytics strategy use cases. The graph gets the factory through create, which only
 * stores the providers. Each later get call asks every provider for a value in constructor order
 * and passes them to newInstance, which calls the constructor. The factory keeps no state besides
 * the two providers.
 */
package com.galvedex.android.rentalhdp.contactform.analytics.impl

import com.galvedex.android.bdp.analytics.BdpAnalyticsStrategyUseCase
import com.galvedex.android.hdp.analytics.domain.usecase.HdpAnalyticsStrategyUseCase
import dagger.internal.Factory
import javax.inject.Provider

public class RentalContactFormAnalyticsHandlerImpl_Factory(
  private val hdpAnalyticsStrategyUseCase: Provider<HdpAnalyticsStrategyUseCase>,
  private val bdpAnalyticsStrategyUseCase: Provider<BdpAnalyticsStrategyUseCase>,
) : Factory<RentalContactFormAnalyticsHandlerImpl> {
  /**
   * Each call pulls values from both providers and builds a new handler. Nothing is cached
   * here, so any sharing of collaborators depends on how the providers themselves are scoped.
   */
  public override fun `get`(): RentalContactFormAnalyticsHandlerImpl =
      newInstance(hdpAnalyticsStrategyUseCase.get(), bdpAnalyticsStrategyUseCase.get())

  public companion object {
    // JvmStatic lets Java callers reach create as a static method on the factory class. It
    // resolves nothing, so no provider is touched until get runs.
    @JvmStatic
    public fun create(hdpAnalyticsStrategyUseCase: Provider<HdpAnalyticsStrategyUseCase>,
        bdpAnalyticsStrategyUseCase: Provider<BdpAnalyticsStrategyUseCase>):
        RentalContactFormAnalyticsHandlerImpl_Factory =
        RentalContactFormAnalyticsHandlerImpl_Factory(hdpAnalyticsStrategyUseCase,
        bdpAnalyticsStrategyUseCase)

    // Forwards already-resolved values in order to the handler constructor. It can therefore be
    // called directly with hand-made instances, without going through any provider.
    @JvmStatic
    public fun newInstance(hdpAnalyticsStrategyUseCase: HdpAnalyticsStrategyUseCase,
        bdpAnalyticsStrategyUseCase: BdpAnalyticsStrategyUseCase):
        RentalContactFormAnalyticsHandlerImpl =
        RentalContactFormAnalyticsHandlerImpl(hdpAnalyticsStrategyUseCase,
        bdpAnalyticsStrategyUseCase)
  }
}
