/*
 * Declares the contract that turns optional building unit data and display flags into a unit
 * picker state.
 */
package com.galvedex.android.bdp.unitpicker.ui

import com.galvedex.android.bdp.floorPlans.domain.BuildingUnitInfoDomain
import com.galvedex.android.bdp.insights.ui.BdpAvailabilityInsightsState
import com.galvedex.android.totalmonthlyprice.common.experiment.TotalMonthlyPriceFeature

interface BdpUnitPickerStateBuilder {
    /**
     * Both the domain input and the result are nullable, so an implementation may return no state,
     * and callers must handle null.
     */
    fun build(
        domain: BuildingUnitInfoDomain?,
        availabilityInsightsState: BdpAvailabilityInsightsState?,
        isHousingConnector: Boolean,
        isWaitListed: Boolean,
        totalMonthlyPriceFeature: TotalMonthlyPriceFeature,
        isCostsAndFeesAvailable: Boolean
    ): BdpUnitPickerState?
}
