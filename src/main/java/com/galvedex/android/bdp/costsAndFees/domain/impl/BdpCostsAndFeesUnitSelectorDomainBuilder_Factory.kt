/*
 * Dagger factory for BdpCostsAndFeesUnitSelectorDomainBuilder that resolves a BdpUnitUseCase from
 * its Provider and passes it to the constructor.
 */
package com.galvedex.android.bdp.costsAndFees.domain.impl

import com.galvedex.android.bdp.floorPlans.usecase.BdpUnitUseCase
import dagger.internal.Factory
import javax.inject.Provider

class BdpCostsAndFeesUnitSelectorDomainBuilder_Factory(
  private val bdpUnitUseCase: Provider<BdpUnitUseCase>
) : Factory<BdpCostsAndFeesUnitSelectorDomainBuilder> {
  /**
   * Each call asks the provider again and returns a new builder instance.
   */
  override fun `get`(): BdpCostsAndFeesUnitSelectorDomainBuilder =
      newInstance(bdpUnitUseCase.`get`())

  public companion object {
    // create only wraps the provider without resolving it, while newInstance takes an already
    // resolved use case.
    @JvmStatic
    public fun create(bdpUnitUseCase: Provider<BdpUnitUseCase>):
        BdpCostsAndFeesUnitSelectorDomainBuilder_Factory =
        BdpCostsAndFeesUnitSelectorDomainBuilder_Factory(bdpUnitUseCase)

    @JvmStatic
    public fun newInstance(bdpUnitUseCase: BdpUnitUseCase): BdpCostsAndFeesUnitSelectorDomainBuilder
        = BdpCostsAndFeesUnitSelectorDomainBuilder(bdpUnitUseCase)
  }
}
