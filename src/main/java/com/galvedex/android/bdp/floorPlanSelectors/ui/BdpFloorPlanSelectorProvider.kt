package com.galvedex.android.bdp.floorPlanSelectors.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Draws the floor plan selector. onClickBedChip runs when a chip is selected;
 * onSelectedBedChanged receives the selected chip indices.
 */
interface BdpFloorPlanSelectorProvider {
    @Composable
    fun BuildFloorPlanSelectorContent(
        modifier: Modifier,
        onClickBedChip: () -> Unit,
        onSelectedBedChanged: (List<Int>) -> Unit,
    )
}
