package com.galvedex.android.bdp.mediastream.data

import com.galvedex.android.bdp.data.zggraph.fragment.BuildingMediaStreamModuleFragment
import com.galvedex.android.bdp.floorPlans.domain.BdpFloorPlanDomain
import com.galvedex.android.bdp.mediastream.domain.BuildingVirtualTourDomain

/**
 * Builds the virtual tours of a building, or of one of its floor plans.
 */
interface BuildingVirtualTourDomainListBuilder {

    fun convertToDomain(data: BuildingMediaStreamModuleFragment): List<BuildingVirtualTourDomain>

    fun convertToDomain(floorPlan: BdpFloorPlanDomain): List<BuildingVirtualTourDomain>
}
