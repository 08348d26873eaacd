/*
 * Renders the floor plan selector from a state captured at construction, forwarding it with the
 * caller's modifier and callbacks to FloorPlanSelector.
 */
package com.galvedex.android.bdp.floorPlanSelectors.ui.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.bdp.floorPlanSelectors.ui.BdpFloorPlanSelectorProvider
import com.galvedex.android.bdp.floorPlanSelectors.ui.FloorPlanSelectorState

internal data class BdpFloorPlanSelectorProviderImpl(
    private val state: FloorPlanSelectorState
): BdpFloorPlanSelectorProvider {
    @Composable
    override fun BuildFloorPlanSelectorContent(
        modifier: Modifier,
        onChipSelect: () -> Unit,
        updateSelectedChipList: (List<Int>) -> Unit
    ) {
        // The state comes from the constructor, so every recomposition renders the same held state
        // object.
        FloorPlanSelector(state, modifier, onChipSelect, updateSelectedChipList)
    }
}
