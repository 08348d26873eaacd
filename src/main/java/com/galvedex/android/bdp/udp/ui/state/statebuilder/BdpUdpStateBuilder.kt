/*
 * Declares the contract that turns a building-unit domain result into
 * HdpUiStateResult<BdpUdpState>. It takes optional costs-and-fees, listing attribution and
 * availability insight inputs. It also takes boolean flags and a TotalMonthlyPriceFeature that
 * shape the result.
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
 * build does not suspend, so implementations must produce the result synchronously on the calling
 * thread.
 */
interface BdpUdpStateBuilder {
    /**
     * Builds UDP State
     */
    fun build(
        domainPartResult: DomainPartResult<BuildingUnitInfoDomain>,
        costsAndFeesDomain: BdpCostsAndFeesDomain?,
        listingAttributionState: BdpListingAttributionState?,
        availabilityInsights: BdpAvailabilityInsightsState?,
        isHousingConnector: Boolean,
        isWaitListed: Boolean,
        totalMonthlyPriceFeature: TotalMonthlyPriceFeature,
        isUnitPickerTreatmentEnabled: Boolean,
        isCostsAndFeesAvailable: Boolean,
    ): HdpUiStateResult<BdpUdpState>
}
