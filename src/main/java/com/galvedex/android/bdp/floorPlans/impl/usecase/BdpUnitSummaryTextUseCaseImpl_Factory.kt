/*
 * Dagger factory that builds BdpUnitSummaryTextUseCaseImpl from a provider of the unit number
 * conversion use case.
 */
package com.galvedex.android.bdp.floorPlans.impl.usecase

import com.galvedex.android.bdp.floorPlans.usecase.BdpUnitNumberConversionUseCase
import dagger.internal.Factory
import javax.inject.Provider

public class BdpUnitSummaryTextUseCaseImpl_Factory(
  private val unitNumberConversionUseCase: Provider<BdpUnitNumberConversionUseCase>,
) : Factory<BdpUnitSummaryTextUseCaseImpl> {
  /**
   * Calls the provider on every get, so each call yields a new instance built with whatever
   * dependency the provider returns.
   */
  public override fun `get`(): BdpUnitSummaryTextUseCaseImpl =
      newInstance(unitNumberConversionUseCase.get())

  public companion object {
    @JvmStatic
    public fun create(unitNumberConversionUseCase: Provider<BdpUnitNumberConversionUseCase>):
        BdpUnitSummaryTextUseCaseImpl_Factory =
        BdpUnitSummaryTextUseCaseImpl_Factory(unitNumberConversionUseCase)

    // Direct construction path for when the dependency is already in hand and no provider is
    // needed.
    public fun newInstance(unitNumberConversionUseCase: BdpUnitNumberConversionUseCase):
        BdpUnitSummaryTextUseCaseImpl = BdpUnitSummaryTextUseCaseImpl(unitNumberConversionUseCase)
  }
}
