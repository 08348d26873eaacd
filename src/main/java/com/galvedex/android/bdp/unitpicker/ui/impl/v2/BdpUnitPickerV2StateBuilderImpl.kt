/*
 * Chooses how to build the unit picker state from building unit info. Floor plans take precedence
 * and go to the default builder; if there are none, ungrouped units go to the mixed builder.
 * Either result gets the caller's availability insights state copied in, and null is returned when
 * both lists are missing or empty.
 */
package com.galvedex.android.bdp.unitpicker.ui.impl.v2

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.bdp.floorPlans.domain.BdpFloorPlanDomain
import com.galvedex.android.bdp.floorPlans.domain.BdpUnitDomain
import com.galvedex.android.bdp.floorPlans.domain.BuildingUnitInfoDomain
import com.galvedex.android.bdp.insights.ui.BdpAvailabilityInsightsState
import com.galvedex.android.bdp.unitpicker.ui.BdpUnitPickerState
import com.galvedex.android.bdp.unitpicker.ui.BdpUnitPickerV2StateBuilder
import com.galvedex.android.bdp.unitpicker.ui.impl.compose.v2.BdpUnitPickerDefaultStateBuilder
import com.galvedex.android.bdp.unitpicker.ui.impl.compose.v2.BdpUnitPickerMixedStateBuilder
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.totalmonthlyprice.common.experiment.TotalMonthlyPriceFeature
import javax.inject.Inject

@ContributesBinding(AnvilHdpComposeViewModelScope::class)
class BdpUnitPickerV2StateBuilderImpl @Inject constructor(
    private val defaultStateBuilder: BdpUnitPickerDefaultStateBuilder,
    private val mixedStateBuilder: BdpUnitPickerMixedStateBuilder,
) : BdpUnitPickerV2StateBuilder {

    override fun build(
        domain: BuildingUnitInfoDomain?,
        availabilityInsightsState: BdpAvailabilityInsightsState?,
        isHousingConnector: Boolean,
        isWaitListed: Boolean,
        hasCostsAndFees: Boolean,
        totalMonthlyPriceFeature: TotalMonthlyPriceFeature
    ): BdpUnitPickerState? {

        // A null domain makes both lists null, which falls through to the null result.
        val floorPlans: List<BdpFloorPlanDomain>? = domain?.floorPlans
        val unGroupedUnit: List<BdpUnitDomain>? = domain?.unGroupedUnits

        // Floor plans win even when ungrouped units also exist: with 2 floor plans and 5 ungrouped
        // units only the default builder runs and the mixed builder is never called.
        return if (!floorPlans.isNullOrEmpty()) {
            // isNullOrEmpty's contract smart-casts floorPlans to non-null here.
            defaultStateBuilder.build(
                floorPlans,
                domain,
                isHousingConnector,
                isWaitListed,
                hasCostsAndFees,
                totalMonthlyPriceFeature
            ).copy(
                availabilityInsightsState = availabilityInsightsState
            )
        } else if (!unGroupedUnit.isNullOrEmpty()) {
            // The mixed builder takes the domain last, unlike the default builder, and overrides
            // the insights state the same way.
            mixedStateBuilder.build(
                unGroupedUnit,
                isHousingConnector,
                isWaitListed,
                hasCostsAndFees,
                totalMonthlyPriceFeature,
                domain
            ).copy(
                availabilityInsightsState = availabilityInsightsState
            )
        } else {
            // With no picker state, the provider factory also returns no provider, so no picker is
            // shown.
            null
        }
    }
}
