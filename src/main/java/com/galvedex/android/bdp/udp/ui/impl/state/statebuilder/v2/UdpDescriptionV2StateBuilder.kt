package com.galvedex.android.bdp.udp.ui.impl.state.statebuilder.v2

import com.galvedex.android.bdp.floorPlans.domain.BdpFloorPlanDomain
import com.galvedex.android.bdp.floorPlans.domain.BdpUnitDomain
import com.galvedex.android.bdp.udp.ui.impl.R
import com.galvedex.android.bdp.udp.ui.state.UdpBodyState
import javax.inject.Inject

/**
 * Generates the Description section for UDP V2, per unit of a floor plan.
 */
class UdpDescriptionV2StateBuilder @Inject constructor() {
    /**
     * The description comes from the floor plan, so every unit of a floor plan gets the same text;
     * a null or empty description gives no section.
     */
    fun build(
        floorPlan: BdpFloorPlanDomain,
        unitDomain: BdpUnitDomain?,
    ): UdpBodyState? {
        val description = floorPlan.description
        return if (!description.isNullOrEmpty()) {
            UdpBodyState(
                titleId = R.string.bdp_udp_unit_description,
                bodyText = description
            )
        } else {
            null
        }
    }
}
