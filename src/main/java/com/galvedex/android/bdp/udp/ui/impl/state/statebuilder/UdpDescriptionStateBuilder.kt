/*
 * Turns a floor plan's description into an optional body section under a fixed title, or null when
 * there is no text to show.
 */
package com.galvedex.android.bdp.udp.ui.impl.state.statebuilder

import androidx.compose.runtime.internal.StabilityInferred

import com.galvedex.android.bdp.floorPlans.domain.BdpFloorPlanDomain
import com.galvedex.android.bdp.udp.ui.impl.R
import com.galvedex.android.bdp.udp.ui.state.UdpBodyState
import javax.inject.Inject

@StabilityInferred(parameters = 1)
class UdpDescriptionStateBuilder @Inject constructor() {
    fun build(
        floorPlanDomain: BdpFloorPlanDomain
    ): UdpBodyState? {
        val description = floorPlanDomain.description
        // Both null and empty strings give null, so callers can drop the section; a description
        // made only of spaces still passes.
        if (description != null && description.isNotEmpty()) {
            return UdpBodyState(
                titleId = R.string.bdp_udp_unit_description,
                bodyText = description
            )
        }
        return null
    }
}
