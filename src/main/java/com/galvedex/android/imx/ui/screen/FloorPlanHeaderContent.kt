/*
 * Wraps FloorPlanHeader as a composable function object that takes an AnimatedVisibilityScope, so
 * it can be passed where such content is expected. The state, top padding and event callback are
 * captured at construction and forwarded unchanged each time it is invoked.
 */
package com.galvedex.android.imx.ui.screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.imx.ui.event.InternalImxEvent
import com.galvedex.android.imx.ui.state.FloorPlanScreenState

/**
 * Header content provider for the FloorPlan viewer.
 */
internal class FloorPlanHeaderContent(
    private val floorPlanScreenState: FloorPlanScreenState,
    private val headerTopPadding: Dp,
    private val onInternalImxEvent: (InternalImxEvent) -> Unit,
) : @Composable (AnimatedVisibilityScope) -> Unit {
    init {
        // This runs once per instance, so every new header object reports to ReaperInternal.
        ReaperInternal.logMethodEntry(6124881237903264657)
    }

    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        FloorPlanHeader(
            state = floorPlanScreenState,
            headerTopPadding = headerTopPadding,
            onInternalImxEvent = onInternalImxEvent,
        )
    }
}
