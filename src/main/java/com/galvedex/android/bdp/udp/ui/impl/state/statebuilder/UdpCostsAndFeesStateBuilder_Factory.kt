/*
 * Supplies UdpCostsAndFeesStateBuilder instances to a Dagger graph by holding one Provider for
 * each constructor dependency. Each get call pulls a value from every provider and hands them, in
 * constructor order, to newInstance, so this factory caches no builder itself. Whether two
 * builders share dependencies depends only on what the providers return. create wraps a set of
 * providers into a factory without resolving them, while newInstance builds straight from values
 * that are already resolved.
 */
package com.galvedex.android.bdp.udp.ui.impl.state.statebuilder

import androidx.compose.runtime.internal.StabilityInferred

import com.galvedex.android.bdp.costsAndFees.ui.BdpCostsAndFeesDropDownProviderFactory
import com.galvedex.android.bdp.costsAndFees.ui.state.statebuilder.UnitSelectorStateBuilder
import com.galvedex.android.rentalhdp.costsummarycard.ui.CostSummaryCardContentProviderFactory
import com.galvedex.android.rentalhdp.costsummarycard.ui.CostSummaryCardMapStateBuilder
import com.galvedex.android.resource.provider.StringProvider

import dagger.internal.Factory

import javax.inject.Provider

@StabilityInferred(parameters = 0)
class UdpCostsAndFeesStateBuilder_Factory(
    private val stringProvider: Provider<StringProvider>,
    private val costSummaryCardMapStateBuilder: Provider<CostSummaryCardMapStateBuilder>,
    private val costSummaryCardContentProviderFactory:
        Provider<CostSummaryCardContentProviderFactory>,
    private val costAndFeesDropDownProviderFactory:
        Provider<BdpCostsAndFeesDropDownProviderFactory>,
    private val unitSelectorStateBuilder: Provider<UnitSelectorStateBuilder>,
) : Factory<UdpCostsAndFeesStateBuilder> {
    /**
     * The five providers are resolved in declaration order on every call, so any work or failure
     * inside a provider's get happens in that order, before the builder exists.
     */
    override fun get(): UdpCostsAndFeesStateBuilder =
        newInstance(
            stringProvider.get(),
            costSummaryCardMapStateBuilder.get(),
            costSummaryCardContentProviderFactory.get(),
            costAndFeesDropDownProviderFactory.get(),
            unitSelectorStateBuilder.get(),
        )

    companion object {
        // @JvmStatic exposes create as a static method to Java callers; it only stores the
        // providers and does not call get on any of them.
        @JvmStatic
        fun create(
            stringProvider: Provider<StringProvider>,
            costSummaryCardMapStateBuilder: Provider<CostSummaryCardMapStateBuilder>,
            costSummaryCardContentProviderFactory:
                Provider<CostSummaryCardContentProviderFactory>,
            costAndFeesDropDownProviderFactory:
                Provider<BdpCostsAndFeesDropDownProviderFactory>,
            unitSelectorStateBuilder: Provider<UnitSelectorStateBuilder>,
        ): UdpCostsAndFeesStateBuilder_Factory =
            UdpCostsAndFeesStateBuilder_Factory(
                stringProvider,
                costSummaryCardMapStateBuilder,
                costSummaryCardContentProviderFactory,
                costAndFeesDropDownProviderFactory,
                unitSelectorStateBuilder,
            )

        // Takes resolved dependencies rather than providers, so a caller already holding instances
        // can build without wrapping them; get also goes through this method, keeping construction
        // in one place.
        @JvmStatic
        fun newInstance(
            stringProvider: StringProvider,
            costSummaryCardMapStateBuilder: CostSummaryCardMapStateBuilder,
            costSummaryCardContentProviderFactory: CostSummaryCardContentProviderFactory,
            costAndFeesDropDownProviderFactory: BdpCostsAndFeesDropDownProviderFactory,
            unitSelectorStateBuilder: UnitSelectorStateBuilder,
        ): UdpCostsAndFeesStateBuilder =
            UdpCostsAndFeesStateBuilder(
                stringProvider,
                costSummaryCardMapStateBuilder,
                costSummaryCardContentProviderFactory,
                costAndFeesDropDownProviderFactory,
                unitSelectorStateBuilder,
            )
    }
}
