package com.galvedex.android.imx.ui.components

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The floor-plan sheet's resting heights (above the navigation bar): its default peek, the
 * minimized sheet while the content is zoomed, and the drag handle alone.
 */
internal enum class BottomSheetAnchors(val height: Dp) {
    NORMAL(264.dp),
    MINIMIZED(72.dp),
    DRAG_HANDLE_ONLY(24.dp),
}

/** Whether the floor-plan sheet is open past its default peek height. */
enum class FloorPlanBottomSheetScaffoldState {
    EXPANDED,
    NORMAL,
}
