/*
 * Turns a costs-and-fees domain part result into a UI state result. build hands the mapping to
 * toHdpUiStateResult, and the lambda runs with the domain. The lambda computes the total monthly
 * price label state and then combines three things into one state: floor cost details built from
 * the bed selector domains, a flag derived from the label state, and the spoke state built from
 * the whole domain.
 */
package com.galvedex.android.bdp.costsAndFees.ui.impl.state.statebuilder

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.bdp.costsAndFees.domain.BdpCostsAndFeesDomain
import com.galvedex.android.bdp.costsAndFees.ui.state.BdpCostsAndFeesState
import com.galvedex.android.bdp.costsAndFees.ui.state.statebuilder.BdpCostsAndFeesStateBuilder
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.framework.ui.state.toHdpUiStateResult
import com.galvedex.android.totalmonthlyprice.common.TotalMonthlyPriceLabelState
import com.galvedex.android.totalmonthlyprice.common.TotalMonthlyPriceLabelStateProvider
import com.galvedex.android.totalmonthlyprice.common.experiment.TotalMonthlyPriceFeature
import javax.inject.Inject

/**
 * Anvil binds this class as the BdpCostsAndFeesStateBuilder implementation in the HDP Compose
 * view-model scope.
 */
@ContributesBinding(AnvilHdpComposeViewModelScope::class)
class BdpCostsAndFeesStateBuilderImpl @Inject constructor(
    private val floorCostDetailsStateListBuilder: FloorCostDetailsStateListBuilder,
    private val bdpCostsAndFeesSpokeStateBuilder: BdpCostsAndFeesSpokeStateBuilder,
) : BdpCostsAndFeesStateBuilder {
    /**
     * totalMonthlyPriceFeature is used only to choose the label state; the floor cost details and
     * the spoke state do not depend on it.
     */
    override fun build(
        domainPartResult: DomainPartResult<BdpCostsAndFeesDomain>,
        totalMonthlyPriceFeature: TotalMonthlyPriceFeature,
    ): HdpUiStateResult<BdpCostsAndFeesState> {
        return domainPartResult.toHdpUiStateResult { domain ->
            val totalMonthlyPriceLabelState = TotalMonthlyPriceLabelStateProvider.getTotalMonthlyPriceLabelState(
                domain.state,
                domain.listPriceIncludesRequiredMonthlyFees,
                totalMonthlyPriceFeature,
            )
            // The flag is false only when the label state is INCLUDES_TOTAL_PRICE and true for
            // every other value. The floor cost details read only bedSelectorDomainList, while the
            // spoke builder gets the whole domain.
            BdpCostsAndFeesState(
                floorCostDetailsStateListBuilder.build(domain.bedSelectorDomainList),
                totalMonthlyPriceLabelState != TotalMonthlyPriceLabelState.INCLUDES_TOTAL_PRICE,
                bdpCostsAndFeesSpokeStateBuilder.build(domain),
            )
        }
    }
}
