/*
 * Supplies BdpUnitPickerDefaultStateBuilder instances through Dagger's Factory interface, holding
 * one Provider per constructor dependency. On every get() the string provider, unit summary
 * builder and chip label builder are unwrapped right away. The disclaimer and costs-and-fees
 * providers are passed on still wrapped, so when they resolve is left to the built object. The
 * companion's create and newInstance let callers either wrap providers in a factory or build the
 * object directly from dependencies they already hold.
 */
package com.galvedex.android.bdp.unitpicker.ui.impl.compose.v2

import com.galvedex.android.bdp.costsAndFees.ui.BdpCostsAndFeesHubButtonProvider
import com.galvedex.android.bdp.unitpicker.ui.impl.BdpUnitSummaryStateBuilder
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.totalmonthlyprice.totalpricedisclaimer.TotalMonthlyPriceDisclaimerProvider
import dagger.internal.Factory
import javax.inject.Provider

public class BdpUnitPickerDefaultStateBuilder_Factory(
  private val stringProvider: Provider<StringProvider>,
  private val bdpUnitSummaryStateBuilder: Provider<BdpUnitSummaryStateBuilder>,
  private val chipLabelBuilder: Provider<BdpUnitPickerChipLabelBuilder>,
  private val totalMonthlyPriceDisclaimerProvider: Provider<TotalMonthlyPriceDisclaimerProvider>,
  private val costsAndFeesHubButtonProvider: Provider<BdpCostsAndFeesHubButtonProvider>,
) : Factory<BdpUnitPickerDefaultStateBuilder> {
  /**
   * Each call goes through newInstance and constructs a fresh builder. Whether the three unwrapped
   * dependencies are shared between instances depends only on the Provider objects handed to the
   * constructor.
   */
  override fun get(): BdpUnitPickerDefaultStateBuilder =
      newInstance(stringProvider.get(), bdpUnitSummaryStateBuilder.get(), chipLabelBuilder.get(),
      totalMonthlyPriceDisclaimerProvider, costsAndFeesHubButtonProvider)

  /**
   * create only stores the five providers and resolves none of them, so no dependency is built
   * until get() runs.
   */
  public companion object {
    @JvmStatic
    public fun create(
      stringProvider: Provider<StringProvider>,
      bdpUnitSummaryStateBuilder: Provider<BdpUnitSummaryStateBuilder>,
      chipLabelBuilder: Provider<BdpUnitPickerChipLabelBuilder>,
      totalMonthlyPriceDisclaimerProvider: Provider<TotalMonthlyPriceDisclaimerProvider>,
      costsAndFeesHubButtonProvider: Provider<BdpCostsAndFeesHubButtonProvider>,
    ): BdpUnitPickerDefaultStateBuilder_Factory = BdpUnitPickerDefaultStateBuilder_Factory(
        stringProvider, bdpUnitSummaryStateBuilder, chipLabelBuilder,
        totalMonthlyPriceDisclaimerProvider, costsAndFeesHubButtonProvider)

    // Builds directly from already-resolved dependencies. The argument order must match the
    // builder's constructor: string provider, summary builder, chip label builder, then the two
    // still-wrapped providers.
    @JvmStatic
    public fun newInstance(
      stringProvider: StringProvider,
      bdpUnitSummaryStateBuilder: BdpUnitSummaryStateBuilder,
      chipLabelBuilder: BdpUnitPickerChipLabelBuilder,
      totalMonthlyPriceDisclaimerProvider: Provider<TotalMonthlyPriceDisclaimerProvider>,
      costsAndFeesHubButtonProvider: Provider<BdpCostsAndFeesHubButtonProvider>,
    ): BdpUnitPickerDefaultStateBuilder = BdpUnitPickerDefaultStateBuilder(stringProvider,
        bdpUnitSummaryStateBuilder, chipLabelBuilder, totalMonthlyPriceDisclaimerProvider,
        costsAndFeesHubButtonProvider)
  }
}
