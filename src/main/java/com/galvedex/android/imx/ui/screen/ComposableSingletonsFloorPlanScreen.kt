/*
 * Keeps fixed composable lambdas as properties of one object, so each lambda is built once, when
 * the object first initializes, and is reused after that. They are a drag handle for the
 * floor-plan header and two FloorPlanScreen renderings built from PREVIEW_DEFAULT_STATE.
 */
package com.galvedex.android.imx.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.imx.ui.components.ImxBottomSheetDragHandle
import com.galvedex.android.zoomable.ZoomState

/**
 * Composable lambdas used by FloorPlanScreen and its previews.
 */
object ComposableSingletonsFloorPlanScreen {
    init {
        ReaperInternal.logMethodEntry(-1905577762549072472)
    }
    val headerHandleLambda: @Composable () -> Unit = @Composable {
        ImxBottomSheetDragHandle()
    }
    val previewDefaultLambda: @Composable () -> Unit = @Composable {
        com.galvedex.android.imx.ui.screen.FloorPlanScreen(
            floorPlanScreenState = PREVIEW_DEFAULT_STATE,
            headerTopPadding = 0.dp,
            onInternalImxEvent = { }
        )
    }
    /**
     * Same as the default rendering, except that copy replaces only zoomState with
     * ZoomState.Zoomed(true), so every other preview field stays as it is.
     */
    val previewZoomedLambda: @Composable () -> Unit = @Composable {
        com.galvedex.android.imx.ui.screen.FloorPlanScreen(
            floorPlanScreenState = PREVIEW_DEFAULT_STATE.copy(
            zoomState = ZoomState.Zoomed(true)
        ),
            headerTopPadding = 0.dp,
            onInternalImxEvent = { }
        )
    }
}
