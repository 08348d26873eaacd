/*
 * Declares the contract that turns a nullable list of floor-plan fragments, plus building-level
 * flags and a state, into floor-plan domain models.
 */
package com.galvedex.android.bdp.floorPlans.domain.builder

import com.galvedex.android.bdp.floorPlans.domain.BdpFloorPlanDomain
import com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingFloorPlanFragment

interface BdpFloorPlansDomainBuilder {
    fun build(
        data: List<BuildingFloorPlanFragment.FloorPlan>?,
        isLowIncome: Boolean,
        isSeniorHousing: Boolean,
        state: String?
    ): List<BdpFloorPlanDomain>
}
