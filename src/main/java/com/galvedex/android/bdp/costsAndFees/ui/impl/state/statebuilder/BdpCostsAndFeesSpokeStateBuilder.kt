/*
 * Builds the costs-and-fees spoke state from one domain object. build turns the domain into a bed
 * selector list, then passes that list and the bed range from the current search filter to the
 * floor plan selector builder, whose result becomes a selector provider. Separately, the cost
 * summary card domain is mapped into card state and wrapped in a content provider, and the monthly
 * and move-in fee labels are read from that same card domain. All of these values, plus the
 * wait-list flag, go into one returned state.
 */
package com.galvedex.android.bdp.costsAndFees.ui.impl.state.statebuilder

import com.galvedex.android.bdp.costsAndFees.domain.BdpCostsAndFeesDomain
import com.galvedex.android.bdp.costsAndFees.ui.state.BdpCostsAndFeesSpokeState
import com.galvedex.android.bdp.costsAndFees.ui.state.BedSelectCount
import com.galvedex.android.bdp.floorPlanSelectors.ui.BdpFloorPlanSelectorProviderFactory
import com.galvedex.android.rentalhdp.costsummarycard.ui.CostSummaryCardContentProviderFactory
import com.galvedex.android.rentalhdp.costsummarycard.ui.CostSummaryCardMapStateBuilder
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import javax.inject.Inject

class BdpCostsAndFeesSpokeStateBuilder @Inject constructor(
    private val bedSelectorStateListBuilder: BedSelectorStateListBuilder,
    private val floorPlanSelectorStateBuilder: FloorPlanSelectorStateBuilder,
    private val bdpFloorPlanSelectorProviderFactory: BdpFloorPlanSelectorProviderFactory,
    private val costSummaryCardMapStateBuilder: CostSummaryCardMapStateBuilder,
    private val costSummaryCardContentProviderFactory: CostSummaryCardContentProviderFactory,
    private val searchFilterManager: SearchFilterManagerInterface,
) {

    fun build(domain: BdpCostsAndFeesDomain): BdpCostsAndFeesSpokeState {
        // The same mutable list instance goes to the floor plan selector builder and into the
        // returned state, so any change made to it through one is seen through the other.
        val bedSelectorStateList = bedSelectorStateListBuilder.build(domain).toMutableList()

        // This local name shadows the constructor property, so from here on in build it refers to
        // the built result, not the builder.
        val floorPlanSelectorStateBuilder = floorPlanSelectorStateBuilder.build(
            bedSelectorStateList,
            BedSelectCount(searchFilterManager.filter.minBeds, searchFilterManager.filter.maxBeds),
        )
        val selectorProvider = bdpFloorPlanSelectorProviderFactory.createFloorPlanSelectorProvider(floorPlanSelectorStateBuilder)

        val isWaitListed = domain.isWaitListed
        // costSummaryCardDomain is passed on even when null, while the two labels below fall back
        // to null.
        val cSCardStateProvider = costSummaryCardContentProviderFactory.create(costSummaryCardMapStateBuilder.build(domain.costSummaryCardDomain))
        // Each label is null when the card domain, its allFeesDomain or the monthly or moveIn
        // entry is null.
        val monthlyFeesLabel = domain.costSummaryCardDomain?.allFeesDomain?.monthly?.displayName
        val upFrontFeesLabel = domain.costSummaryCardDomain?.allFeesDomain?.moveIn?.displayName

        return BdpCostsAndFeesSpokeState(
            bedSelectorStateList,
            selectorProvider,
            cSCardStateProvider,
            isWaitListed,
            monthlyFeesLabel,
            upFrontFeesLabel,
        )
    }
}
