/*
 * Declares a second builder contract that produces the same BdpUnitPickerState type as
 * BdpUnitPickerStateBuilder.
 */
package com.galvedex.android.bdp.unitpicker.ui

import com.galvedex.android.bdp.floorPlans.domain.BuildingUnitInfoDomain
import com.galvedex.android.bdp.insights.ui.BdpAvailabilityInsightsState
import com.galvedex.android.totalmonthlyprice.common.experiment.TotalMonthlyPriceFeature

interface BdpUnitPickerV2StateBuilder {
    /**
     * The inputs match BdpUnitPickerStateBuilder.build, but the costs-and-fees flag comes before
     * totalMonthlyPriceFeature rather than last, so positional calls differ.
     */
    fun build(
        domain: BuildingUnitInfoDomain?,
        availabilityInsightsState: BdpAvailabilityInsightsState?,
        isHousingConnector: Boolean,
        isWaitListed: Boolean,
        hasCostsAndFees: Boolean,
        totalMonthlyPriceFeature: TotalMonthlyPriceFeature
    ): BdpUnitPickerState?
}
