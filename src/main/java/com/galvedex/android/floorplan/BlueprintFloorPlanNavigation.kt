/*
 * Declares one composable entry point that draws a blueprint floor plan from a config and zoom
 * settings, reports failures through onError, and passes an IntSize to its content slot.
 */
package com.galvedex.android.floorplan

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize

interface BlueprintFloorPlanNavigation {
    @Composable
    fun PublicBlueprintFloorPlan(
        modifier: Modifier,
        config: BlueprintFloorPlanConfig,
        zoomableConfig: ZoomableConfig,
        onError: (BlueprintException) -> Unit,
        content: @Composable (IntSize) -> Unit
    )
}
