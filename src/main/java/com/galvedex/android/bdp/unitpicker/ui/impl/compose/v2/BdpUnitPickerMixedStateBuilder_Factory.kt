/*
 * Builds BdpUnitPickerMixedStateBuilder instances under Dagger's Factory contract. Each get call
 * pulls fresh values from three injected providers and hands the other two providers over
 * unresolved, so the builder itself decides when, or whether, those two dependencies are fetched.
 * The companion offers create, which wraps the five providers in a factory, and newInstance, which
 * builds the target from already resolved arguments. get routes through newInstance, so both paths
 * construct the builder the same way.
 */
package com.galvedex.android.bdp.unitpicker.ui.impl.compose.v2

import androidx.compose.runtime.internal.StabilityInferred
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.bdp.costsAndFees.ui.BdpCostsAndFeesHubButtonProvider
import com.galvedex.android.bdp.unitpicker.ui.impl.BdpUnitSummaryStateBuilder
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.totalmonthlyprice.totalpricedisclaimer.TotalMonthlyPriceDisclaimerProvider
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class BdpUnitPickerMixedStateBuilder_Factory(
  private val stringProvider: Provider<StringProvider>,
  private val bdpUnitSummaryStateBuilder: Provider<BdpUnitSummaryStateBuilder>,
  private val chipLabelBuilder: Provider<BdpUnitPickerChipLabelBuilder>,
  private val totalMonthlyPriceDisclaimerProvider: Provider<TotalMonthlyPriceDisclaimerProvider>,
  private val costsAndFeesHubButtonProvider: Provider<BdpCostsAndFeesHubButtonProvider>,
) : Factory<BdpUnitPickerMixedStateBuilder> {
  init {
    // Logs method entry with a fixed identifier every time a factory object is constructed.
    ReaperInternal.logMethodEntry(2496258149501785237L)
  }

  /**
   * Returns a new builder on every call, with no caching here; whether the three resolved values
   * are shared between builders depends on how their own providers are scoped.
   */
  public override fun `get`(): BdpUnitPickerMixedStateBuilder {
    val companion = Companion
    val arg0 = stringProvider.get()
    val arg1 = bdpUnitSummaryStateBuilder.get()
    val arg2 = chipLabelBuilder.get()
    // Passed as the Provider itself rather than through get, because newInstance takes a Provider
    // for this argument and the next.
    val arg3 = totalMonthlyPriceDisclaimerProvider
    val arg4 = costsAndFeesHubButtonProvider
    return companion.newInstance(arg0, arg1, arg2, arg3, arg4)
  }

  public companion object {
    init {
      ReaperInternal.logMethodEntry(2496258149501785237L)
      // Runs once, when the companion is first initialised, and logs two fixed identifiers.
      ReaperInternal.logMethodEntry(-4767849706901359652L)
    }

    @JvmStatic
    public fun create(
      stringProvider: Provider<StringProvider>,
      bdpUnitSummaryStateBuilder: Provider<BdpUnitSummaryStateBuilder>,
      chipLabelBuilder: Provider<BdpUnitPickerChipLabelBuilder>,
      totalMonthlyPriceDisclaimerProvider: Provider<TotalMonthlyPriceDisclaimerProvider>,
      costsAndFeesHubButtonProvider: Provider<BdpCostsAndFeesHubButtonProvider>,
    ): BdpUnitPickerMixedStateBuilder_Factory =
        BdpUnitPickerMixedStateBuilder_Factory(stringProvider, bdpUnitSummaryStateBuilder,
        chipLabelBuilder, totalMonthlyPriceDisclaimerProvider, costsAndFeesHubButtonProvider)

    @JvmStatic
    public fun newInstance(
      stringProvider: StringProvider,
      bdpUnitSummaryStateBuilder: BdpUnitSummaryStateBuilder,
      chipLabelBuilder: BdpUnitPickerChipLabelBuilder,
      totalMonthlyPriceDisclaimerProvider: Provider<TotalMonthlyPriceDisclaimerProvider>,
      costsAndFeesHubButtonProvider: Provider<BdpCostsAndFeesHubButtonProvider>,
    ): BdpUnitPickerMixedStateBuilder = BdpUnitPickerMixedStateBuilder(stringProvider,
        bdpUnitSummaryStateBuilder, chipLabelBuilder, totalMonthlyPriceDisclaimerProvider,
        costsAndFeesHubButtonProvider)
  }
}
