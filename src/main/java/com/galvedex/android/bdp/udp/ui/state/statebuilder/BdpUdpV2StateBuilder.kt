/*
 * Declares a suspending counterpart to BdpUdpStateBuilder that turns the same domain result and
 * optional inputs into HdpUiStateResult<BdpUdpState>. It takes an isPetFriendly flag and has no
 * unit picker flag.
 */
package com.galvedex.android.bdp.udp.ui.state.statebuilder

import com.galvedex.android.bdp.costsAndFees.domain.BdpCostsAndFeesDomain
import com.galvedex.android.bdp.floorPlans.domain.BuildingUnitInfoDomain
import com.galvedex.android.bdp.insights.ui.BdpAvailabilityInsightsState
import com.galvedex.android.bdp.listingAttribution.ui.state.BdpListingAttributionState
import com.galvedex.android.bdp.udp.ui.state.BdpUdpState
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.totalmonthlyprice.common.experiment.TotalMonthlyPriceFeature

/**
 * Because build suspends, it can only be called from a coroutine or another suspend function; the
 * parameter order differs from BdpUdpStateBuilder, so named arguments keep the adjacent Boolean
 * flags from being swapped.
 */
interface BdpUdpV2StateBuilder {

    /**
     * Builds UDP State for UDP V2
     */
    suspend fun build(
        domainPartResult: DomainPartResult<BuildingUnitInfoDomain>,
        costsAndFeesDomain: BdpCostsAndFeesDomain?,
        listingAttributionState: BdpListingAttributionState?,
        availabilityInsights: BdpAvailabilityInsightsState?,
        isHousingConnector: Boolean,
        isWaitListed: Boolean,
        isCostsAndFeesAvailable: Boolean,
        isPetFriendly: Boolean,
        totalMonthlyPriceFeature: TotalMonthlyPriceFeature,
    ): HdpUiStateResult<BdpUdpState>
}
