/*
 * Supplies UdpHubHeaderV2StateBuilder instances through a dagger Factory. get resolves each
 * dependency Provider at call time and hands the results to newInstance. The disclaimer Provider
 * is the exception: it is passed on unresolved, because the builder's constructor takes the
 * Provider itself and resolves it in build. create only wraps the six Providers into a factory,
 * and newInstance calls the constructor directly with values that are already resolved.
 */
package com.galvedex.android.bdp.udp.ui.impl.state.statebuilder

import com.galvedex.android.bdp.floorPlans.usecase.BdpUnitSummaryTextUseCase
import com.galvedex.android.bdp.floorPlans.usecase.BdpUnitUseCase
import com.galvedex.android.resource.provider.QuantityStringProvider
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.totalmonthlyprice.totalpricedisclaimer.TotalMonthlyPriceDisclaimerProvider
import dagger.internal.Factory
import javax.inject.Provider

public class UdpHubHeaderV2StateBuilder_Factory(
  private val stringProvider: Provider<StringProvider>,
  private val quantityStringProvider: Provider<QuantityStringProvider>,
  private val unitSummaryTextUseCase: Provider<BdpUnitSummaryTextUseCase>,
  private val bdpUnitUseCase: Provider<BdpUnitUseCase>,
  private val totalMonthlyPriceDisclaimerProvider: Provider<TotalMonthlyPriceDisclaimerProvider>,
  private val udpTileStateBuilder: Provider<UdpTileStateBuilder>,
) : Factory<UdpHubHeaderV2StateBuilder> {
  /**
   * Each call resolves the Providers again, so any scoping of the returned objects is left to
   * those Providers.
   */
  override fun `get`(): UdpHubHeaderV2StateBuilder = newInstance(
      stringProvider.`get`(),
      quantityStringProvider.`get`(),
      unitSummaryTextUseCase.`get`(),
      bdpUnitUseCase.`get`(),
      totalMonthlyPriceDisclaimerProvider,
      udpTileStateBuilder.`get`(),
    )

  /**
   * Both entry points are JvmStatic, so Java callers can reach them without going through the
   * companion instance.
   */
  public companion object {
    @JvmStatic
    public fun create(
      stringProvider: Provider<StringProvider>,
      quantityStringProvider: Provider<QuantityStringProvider>,
      unitSummaryTextUseCase: Provider<BdpUnitSummaryTextUseCase>,
      bdpUnitUseCase: Provider<BdpUnitUseCase>,
      totalMonthlyPriceDisclaimerProvider: Provider<TotalMonthlyPriceDisclaimerProvider>,
      udpTileStateBuilder: Provider<UdpTileStateBuilder>,
    ): UdpHubHeaderV2StateBuilder_Factory = UdpHubHeaderV2StateBuilder_Factory(
      stringProvider,
      quantityStringProvider,
      unitSummaryTextUseCase,
      bdpUnitUseCase,
      totalMonthlyPriceDisclaimerProvider,
      udpTileStateBuilder,
    )

    // The argument order must match the builder's constructor exactly, because all values are
    // passed by position.
    @JvmStatic
    public fun newInstance(
      stringProvider: StringProvider,
      quantityStringProvider: QuantityStringProvider,
      unitSummaryTextUseCase: BdpUnitSummaryTextUseCase,
      bdpUnitUseCase: BdpUnitUseCase,
      totalMonthlyPriceDisclaimerProvider: Provider<TotalMonthlyPriceDisclaimerProvider>,
      udpTileStateBuilder: UdpTileStateBuilder,
    ): UdpHubHeaderV2StateBuilder = UdpHubHeaderV2StateBuilder(
      stringProvider,
      quantityStringProvider,
      unitSummaryTextUseCase,
      bdpUnitUseCase,
      totalMonthlyPriceDisclaimerProvider,
      udpTileStateBuilder,
    )
  }
}
