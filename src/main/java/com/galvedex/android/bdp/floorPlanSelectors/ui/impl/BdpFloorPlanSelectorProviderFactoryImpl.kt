/*
 * Binds the floor plan selector factory to an implementation that wraps each state in a new
 * provider.
 */
package com.galvedex.android.bdp.floorPlanSelectors.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.floorPlanSelectors.ui.BdpFloorPlanSelectorProvider
import com.galvedex.android.bdp.floorPlanSelectors.ui.BdpFloorPlanSelectorProviderFactory
import com.galvedex.android.bdp.floorPlanSelectors.ui.FloorPlanSelectorState
import javax.inject.Inject

/**
 * Anvil makes this class the AppScope binding for BdpFloorPlanSelectorProviderFactory.
 */
@ContributesBinding(AppScope::class)
class BdpFloorPlanSelectorProviderFactoryImpl @Inject constructor() : BdpFloorPlanSelectorProviderFactory {
    /**
     * Each call builds a fresh provider, and nothing is cached between calls.
     */
    override fun createFloorPlanSelectorProvider(state: FloorPlanSelectorState): BdpFloorPlanSelectorProvider =
        BdpFloorPlanSelectorProviderImpl(state)
}
