/*
 * Provides a bottom-sheet module that shows the floor plan on a map. It draws nothing through the
 * standard GetComposable hook. Instead, the host calls GetVisibleOffsetDependentComposable, which
 * renders FloorPlanOnMap from the held state. It also passes down an isAtThreshold lambda, so the
 * UI can react to how much of the sheet is visible. The threshold test here decides when that
 * lambda reports true.
 */
package com.galvedex.android.showcase.module.fpom.impl.module

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.module.VisibleOffsetDependentModule
import com.galvedex.android.showcase.module.fpom.impl.state.FloorPlanOnMapState
import com.galvedex.android.showcase.module.fpom.impl.ui.FloorPlanOnMap

/**
 * As a data class, two modules holding equal states compare equal.
 */
data class FloorPlanOnMapModule(val state: FloorPlanOnMapState) :
    HdpModuleType, VisibleOffsetDependentModule {
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onItemClick: ((Int, Int) -> Unit)?,
        onModuleExpanded: ((Int) -> Unit)
    ) {
        // Intentionally empty; this module renders through GetVisibleOffsetDependentComposable.
    }

    /**
     * For example, 0.6 or 0.4 gives true, and 0.61 gives false.
     */
    override fun isAtVisibleOffsetThresholdPercentage(visibleOffsetPercentage: Float): Boolean {
        // Threshold is reached at or below a visible offset of 60%
        return visibleOffsetPercentage <= 0.6f
    }

    /**
     * isAtThreshold is nullable, and it is passed through to FloorPlanOnMap unchanged for that
     * composable to evaluate.
     */
    @Composable
    override fun GetVisibleOffsetDependentComposable(
        isAtThreshold: (() -> Boolean)?,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The 1.36 ratio matches the mapAspectRatio that the resolver uses for its plain map
            // fallback, so both options take the same space.
            FloorPlanOnMap(
                state = state,
                isAtThreshold = isAtThreshold,
                eventHandler = eventHandler,
                modifier = modifier
                    .aspectRatio(ratio = 1.36f)
                    .fillMaxWidth(),
            )
        }
    }

    /**
     * Hairline leaves the module with effectively no outer margin.
     */
    @Composable
    override fun getHdpUiModuleMargin(): Dp = Dp.Hairline
}
