/*
 * Builds the costs-and-fees screen state for one unit. The domain's cost summary card is turned
 * into map state, which then feeds the content provider. The unit matching the given zpid is found
 * across all bed selectors and wrapped as at most one selector item. The monthly and move-in fee
 * display names are read straight from the cost summary card domain. Only build is public, and it
 * keeps no state between calls.
 */
package com.galvedex.android.bdp.udp.ui.impl.state.statebuilder.v2

import com.galvedex.android.bdp.costsAndFees.domain.BdpCostsAndFeesDomain
import com.galvedex.android.bdp.costsAndFees.domain.UnitSelectorDomain
import com.galvedex.android.bdp.costsAndFees.ui.BdpCostsAndFeesDropDownProviderFactory
import com.galvedex.android.bdp.costsAndFees.ui.state.statebuilder.UnitSelectorStateBuilder
import com.galvedex.android.bdp.udp.ui.state.UdpCostsAndFeesState
import com.galvedex.android.rentalhdp.costsummarycard.ui.CostSummaryCardContentProviderFactory
import com.galvedex.android.rentalhdp.costsummarycard.ui.CostSummaryCardMapStateBuilder
import com.galvedex.android.resource.provider.StringProvider
import javax.inject.Inject

class UdpCostsAndFeesV2StateBuilder @Inject constructor(
    private val stringProvider: StringProvider,
    private val costSummaryCardMapStateBuilder: CostSummaryCardMapStateBuilder,
    private val costSummaryCardContentProviderFactory: CostSummaryCardContentProviderFactory,
    private val costAndFeesDropDownProviderFactory: BdpCostsAndFeesDropDownProviderFactory,
    private val unitSelectorStateBuilder: UnitSelectorStateBuilder
) {
    fun build(domain: BdpCostsAndFeesDomain, zpid: String): UdpCostsAndFeesState {
        val mapState = costSummaryCardMapStateBuilder.build(domain.costSummaryCardDomain, true)
        val unitSelectorDomain = getUnitSelectorByZpid(domain, zpid)
        // The list holds at most one item, because only one unit is ever picked; when no unit
        // matches, the state gets an empty list rather than null.
        val unitSelectorList =
            if (unitSelectorDomain != null) {
                listOf(
                    unitSelectorStateBuilder.buildUnitSelectorItemState(
                        unitSelectorDomain,
                        domain.isWaitListed
                    )
                )
            } else {
                emptyList()
            }
        // Arguments are positional: title, unit selectors, a fixed null, content provider, then
        // monthly and move-in names. Each of the last two becomes null if any link in its ?. chain
        // is null.
        return UdpCostsAndFeesState(
            stringProvider.getString(com.galvedex.android.bdp.udp.ui.impl.R.string.bdp_udp_estimate_your_total),
            unitSelectorList,
            null,
            costSummaryCardContentProviderFactory.create(mapState),
            domain.costSummaryCardDomain?.allFeesDomain?.monthly?.displayName,
            domain.costSummaryCardDomain?.allFeesDomain?.moveIn?.displayName
        )
    }

    // Finds the unit whose zpid or floor plan zpid matches the given zpid across all bed selectors.
    private fun getUnitSelectorByZpid(
        bdpCostsAndFeesDomain: BdpCostsAndFeesDomain,
        zpid: String
    ): UnitSelectorDomain? {
        // Bed selectors are flattened in list order, so when several units match, the earliest
        // unit of the earliest selector wins. An empty selector list yields null.
        return bdpCostsAndFeesDomain.bedSelectorDomainList
            .flatMap { bedSelector -> bedSelector.unitSelectorList }
            .firstOrNull { unitSelector ->
                unitSelector.zpid == zpid || unitSelector.floorPlanZpid == zpid
            }
    }
}
