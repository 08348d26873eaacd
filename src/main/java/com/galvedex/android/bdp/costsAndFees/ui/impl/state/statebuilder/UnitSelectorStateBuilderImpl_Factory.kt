/*
 * Dagger factory that builds UnitSelectorStateBuilderImpl from four dependencies. create wraps the
 * four providers in a factory. Each get call resolves every provider once and passes the values to
 * newInstance, which calls the constructor. newInstance can also be called directly when the
 * dependencies are already resolved, skipping the providers.
 */
package com.galvedex.android.bdp.costsAndFees.ui.impl.state.statebuilder

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.bdp.costsAndFees.ui.impl.usecase.CostsAndFeesUseCase
import com.galvedex.android.bdp.floorPlans.usecase.BdpUnitUseCase
import com.galvedex.android.rentalhdp.costsummarycard.ui.CostSummaryCardMapStateBuilder
import com.galvedex.android.resource.provider.StringProvider
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class UnitSelectorStateBuilderImpl_Factory(
  private val bdpUnitUseCase: Provider<BdpUnitUseCase>,
  private val stringProvider: Provider<StringProvider>,
  private val costsAndFeesUseCase: Provider<CostsAndFeesUseCase>,
  private val costSummaryCardMapStateBuilder: Provider<CostSummaryCardMapStateBuilder>,
) : Factory<UnitSelectorStateBuilderImpl> {
  /**
   * Every call builds a new UnitSelectorStateBuilderImpl. Whether the four dependencies are shared
   * between builders depends on how each provider is scoped.
   */
  override fun `get`(): UnitSelectorStateBuilderImpl {
    val unitUseCase: BdpUnitUseCase = bdpUnitUseCase.get()
    val provider: StringProvider = stringProvider.get()
    val feesUseCase: CostsAndFeesUseCase = costsAndFeesUseCase.get()
    val cardMapStateBuilder: CostSummaryCardMapStateBuilder = costSummaryCardMapStateBuilder.get()
    // The local values are in constructor parameter order, and newInstance forwards them
    // unchanged.
    return newInstance(unitUseCase, provider, feesUseCase, cardMapStateBuilder)
  }

  public companion object {
    @JvmStatic
    public fun create(
      bdpUnitUseCase: Provider<BdpUnitUseCase>,
      stringProvider: Provider<StringProvider>,
      costsAndFeesUseCase: Provider<CostsAndFeesUseCase>,
      costSummaryCardMapStateBuilder: Provider<CostSummaryCardMapStateBuilder>,
    ): UnitSelectorStateBuilderImpl_Factory = UnitSelectorStateBuilderImpl_Factory(bdpUnitUseCase,
        stringProvider, costsAndFeesUseCase, costSummaryCardMapStateBuilder)

    /**
     * Argument order here must match the UnitSelectorStateBuilderImpl constructor.
     */
    @JvmStatic
    public fun newInstance(
      bdpUnitUseCase: BdpUnitUseCase,
      stringProvider: StringProvider,
      costsAndFeesUseCase: CostsAndFeesUseCase,
      costSummaryCardMapStateBuilder: CostSummaryCardMapStateBuilder,
    ): UnitSelectorStateBuilderImpl = UnitSelectorStateBuilderImpl(bdpUnitUseCase, stringProvider,
        costsAndFeesUseCase, costSummaryCardMapStateBuilder)
  }
}
