/*
 * Builds the "estimate your total" state for one listing identified by `zpid`. First, the cost
 * summary map state is built from the domain's cost summary. Next, every unit selector across all
 * bed selectors is filtered down to those belonging to `zpid`. Each kept selector is then turned
 * into a selector item state carrying the domain's waitlist flag. The monthly and move-in titles
 * are read from the fee display names and are null whenever any link in that chain is missing.
 */
package com.galvedex.android.bdp.udp.ui.impl.state.statebuilder

import com.galvedex.android.bdp.costsAndFees.domain.BdpCostsAndFeesDomain
import com.galvedex.android.bdp.costsAndFees.domain.UnitSelectorDomain
import com.galvedex.android.bdp.costsAndFees.ui.BdpCostsAndFeesDropDownProviderFactory
import com.galvedex.android.bdp.costsAndFees.ui.state.statebuilder.UnitSelectorStateBuilder
import com.galvedex.android.bdp.udp.ui.impl.R
import com.galvedex.android.bdp.udp.ui.state.UdpCostsAndFeesState
import com.galvedex.android.rentalhdp.costsummarycard.ui.CostSummaryCardContentProviderFactory
import com.galvedex.android.rentalhdp.costsummarycard.ui.CostSummaryCardMapStateBuilder
import com.galvedex.android.resource.provider.StringProvider
import javax.inject.Inject

class UdpCostsAndFeesStateBuilder @Inject constructor(
    private val stringProvider: StringProvider,
    private val costSummaryCardMapStateBuilder: CostSummaryCardMapStateBuilder,
    private val costSummaryCardContentProviderFactory: CostSummaryCardContentProviderFactory,
    private val costAndFeesDropDownProviderFactory: BdpCostsAndFeesDropDownProviderFactory,
    private val unitSelectorStateBuilder: UnitSelectorStateBuilder,
) {
    fun build(
        domain: BdpCostsAndFeesDomain,
        zpid: String
    ): UdpCostsAndFeesState {
        val costSummaryCardMapState = costSummaryCardMapStateBuilder.build(
            domain = domain.costSummaryCardDomain,
        )

        // Only selectors tied to this listing reach the UI. If none match, the selector list is
        // empty, but the rest of the state is still built.
        val unitSelectorByZpid = getUnitSelectorListByZpid(
            bdpCostsAndFeesDomain = domain,
            zpid = zpid
        )

        val unitSelectorStates = unitSelectorByZpid.map {
            unitSelectorStateBuilder.buildUnitSelectorItemState(
                domain = it,
                isWaitListed = domain.isWaitListed
            )
        }

        return UdpCostsAndFeesState(
            title = stringProvider.getString(R.string.bdp_udp_estimate_your_total),
            unitSelectorStateList = unitSelectorStates,
            dropDownProvider = costAndFeesDropDownProviderFactory.create(),
            costSummaryCardProvider = costSummaryCardContentProviderFactory.create(costSummaryCardMapState),
            monthlyTitle = domain
                .costSummaryCardDomain
                ?.allFeesDomain
                ?.monthly
                ?.displayName,
            moveInTitle = domain
                .costSummaryCardDomain
                ?.allFeesDomain
                ?.moveIn
                ?.displayName
        )
    }

    private fun getUnitSelectorListByZpid(
        bdpCostsAndFeesDomain: BdpCostsAndFeesDomain,
        zpid: String
    ): List<UnitSelectorDomain> {
        val unitSelectors = mutableListOf<UnitSelectorDomain>()
        // Bed selectors are flattened in their existing order, so the UI shows units grouped by
        // bed. Within each bed, units keep their original order.
        bdpCostsAndFeesDomain.bedSelectorDomainList.forEach { bed ->
            bed.unitSelectorList.forEach {
                // A selector matches when either its own `zpid` or its floor plan's `zpid` equals
                // the argument. This lets both a unit page and a floor-plan page collect their
                // units. A selector matching on both fields is still added only once.
                if (it.zpid == zpid || it.floorPlanZpid == zpid) unitSelectors.add(it)
            }
        }
        return unitSelectors.toList()
    }
}
