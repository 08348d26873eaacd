package com.galvedex.android.imx.floorplan

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.floorplan.BlueprintException
import com.galvedex.android.floorplan.BlueprintFloorPlanConfig
import com.galvedex.android.floorplan.BlueprintFloorPlanNavigation
import com.galvedex.android.floorplan.ZoomableConfig

/**
 * Anvil binds this class as the BlueprintFloorPlanNavigation implementation in AppScope.
 */
@ContributesBinding(AppScope::class)
class BlueprintFloorplanNavigationImpl : BlueprintFloorPlanNavigation {

    @Composable
    override fun PublicBlueprintFloorPlan(
        modifier: Modifier,
        config: BlueprintFloorPlanConfig,
        zoomableConfig: ZoomableConfig?,
        onError: (BlueprintException) -> Unit,
        overlayContent: @Composable (IntSize) -> Unit
    ) = BlueprintFloorPlanWrapper(
        modifier,
        config,
        null,
        null,
        zoomableConfig,
        onError,
        overlayContent,
    )
}
