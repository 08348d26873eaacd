/*
 * Declares the contract that converts a whole building floor-plan fragment into one building unit
 * info domain model.
 */
package com.galvedex.android.bdp.floorPlans.domain.builder

import com.galvedex.android.bdp.floorPlans.domain.BuildingUnitInfoDomain
import com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingFloorPlanFragment

interface BuildingUnitInfoDomainBuilder {
    fun convertToDomain(floorPlanFragment: BuildingFloorPlanFragment): BuildingUnitInfoDomain
}
