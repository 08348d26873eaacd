/*
 * Declares how a domain part result for costs and fees becomes a UI state result, with the total
 * monthly price feature passed into every build call.
 */
package com.galvedex.android.bdp.costsAndFees.ui.state.statebuilder

import com.galvedex.android.bdp.costsAndFees.domain.BdpCostsAndFeesDomain
import com.galvedex.android.bdp.costsAndFees.ui.state.BdpCostsAndFeesState
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.totalmonthlyprice.common.experiment.TotalMonthlyPriceFeature

interface BdpCostsAndFeesStateBuilder {
    fun build(
        domainPartResult: DomainPartResult<BdpCostsAndFeesDomain>,
        totalMonthlyPriceFeature: TotalMonthlyPriceFeature
    ): HdpUiStateResult<BdpCostsAndFeesState>
}
