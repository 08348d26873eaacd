/*
 * Builds BdpUnitPickerStateBuilderImpl instances for Dagger from four providers. The string
 * provider and the unit summary builder are resolved with get() when an instance is built. The
 * disclaimer and costs-and-fees button providers are handed over as Provider objects and are not
 * resolved. create wraps the four providers in a factory, while newInstance builds the object
 * directly from values that are already resolved.
 */
package com.galvedex.android.bdp.unitpicker.ui.impl

import com.galvedex.android.bdp.costsAndFees.ui.BdpCostsAndFeesHubButtonProvider
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.totalmonthlyprice.totalpricedisclaimer.TotalMonthlyPriceDisclaimerProvider
import dagger.internal.Factory
import javax.inject.Provider

public class BdpUnitPickerStateBuilderImpl_Factory(
  private val stringProvider: Provider<StringProvider>,
  private val bdpUnitSummaryStateBuilder: Provider<BdpUnitSummaryStateBuilder>,
  private val totalMonthlyPriceDisclaimerProvider:
      Provider<TotalMonthlyPriceDisclaimerProvider>,
  private val costsAndFeesHubButtonProvider: Provider<BdpCostsAndFeesHubButtonProvider>,
) : Factory<BdpUnitPickerStateBuilderImpl> {
  /**
   * Each call builds a new instance and resolves only the first two providers, so this call
   * obtains no disclaimer or button provider instance.
   */
  public override fun `get`(): BdpUnitPickerStateBuilderImpl = newInstance(
      stringProvider.get(),
      bdpUnitSummaryStateBuilder.get(),
      totalMonthlyPriceDisclaimerProvider,
      costsAndFeesHubButtonProvider
  )

  public companion object {
    @JvmStatic
    public fun create(
      stringProvider: Provider<StringProvider>,
      bdpUnitSummaryStateBuilder: Provider<BdpUnitSummaryStateBuilder>,
      totalMonthlyPriceDisclaimerProvider:
          Provider<TotalMonthlyPriceDisclaimerProvider>,
      costsAndFeesHubButtonProvider: Provider<BdpCostsAndFeesHubButtonProvider>,
    ): BdpUnitPickerStateBuilderImpl_Factory =
        BdpUnitPickerStateBuilderImpl_Factory(
      stringProvider,
      bdpUnitSummaryStateBuilder,
      totalMonthlyPriceDisclaimerProvider,
      costsAndFeesHubButtonProvider
      )

    // Takes the first two dependencies as instances and the last two as Provider objects, matching
    // the constructor that get() relies on.
    @JvmStatic
    public fun newInstance(
      stringProvider: StringProvider,
      bdpUnitSummaryStateBuilder: BdpUnitSummaryStateBuilder,
      totalMonthlyPriceDisclaimerProvider:
          Provider<TotalMonthlyPriceDisclaimerProvider>,
      costsAndFeesHubButtonProvider: Provider<BdpCostsAndFeesHubButtonProvider>,
    ): BdpUnitPickerStateBuilderImpl = BdpUnitPickerStateBuilderImpl(
        stringProvider, bdpUnitSummaryStateBuilder, totalMonthlyPriceDisclaimerProvider,
        costsAndFeesHubButtonProvider
    )
  }
}
