/*
 * Declares the contract that maps one unit fragment and an optional state into a unit domain
 * model.
 */
package com.galvedex.android.bdp.floorPlans.domain.builder

import com.galvedex.android.bdp.floorPlans.domain.BdpUnitDomain
import com.galvedex.android.bdp.floorplans.zggraph.fragment.BuildingUnitFragment

interface BdpUnitDomainBuilder {
    fun build(
        data: BuildingUnitFragment,
        state: String?
        ) : BdpUnitDomain
}
