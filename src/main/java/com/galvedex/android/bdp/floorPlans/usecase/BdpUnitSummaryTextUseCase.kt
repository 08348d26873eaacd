/*
 * Declares how a BdpFloorPlanDomain becomes display text: its square footage (with an optional
 * refresh flag), its price (with an optional suffix), and its UnitType.
 */
package com.galvedex.android.bdp.floorPlans.usecase

import com.galvedex.android.bdp.floorPlans.data.UnitType
import com.galvedex.android.bdp.floorPlans.domain.BdpFloorPlanDomain

interface BdpUnitSummaryTextUseCase {
    fun getFloorSqftText(
        floorPlan: BdpFloorPlanDomain,
        isUnitPickerRefreshEnabled: Boolean = false
    ): String

    fun getFloorPriceText(floorPlan: BdpFloorPlanDomain, suffixText: String? = null): String

    fun getUnitType(floorPlan: BdpFloorPlanDomain): UnitType
}
