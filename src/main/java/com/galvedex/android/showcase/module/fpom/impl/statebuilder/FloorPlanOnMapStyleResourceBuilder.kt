package com.galvedex.android.showcase.module.fpom.impl.statebuilder

import com.galvedex.android.showcase.module.fpom.impl.state.MapStyleResource
import javax.inject.Inject

/**
 * The map style under the floor plan: points of interest and transit are hidden, so that only the
 * streets and the plan remain.
 */
class FloorPlanOnMapStyleResourceBuilder @Inject constructor() {
    fun create(): MapStyleResource = MapStyleResource.JsonResource(FLOOR_PLAN_ON_MAP_STYLE)

    private companion object {
        const val FLOOR_PLAN_ON_MAP_STYLE =
            """[{"featureType":"poi","stylers":[{"visibility":"off"}]},""" +
                """{"featureType":"transit","stylers":[{"visibility":"off"}]}]"""
    }
}
