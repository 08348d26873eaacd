/*
 * Creates a floor plan selector provider bound to a given selector state.
 */
package com.galvedex.android.bdp.floorPlanSelectors.ui

interface BdpFloorPlanSelectorProviderFactory {
    fun createFloorPlanSelectorProvider(state: FloorPlanSelectorState): BdpFloorPlanSelectorProvider
}
