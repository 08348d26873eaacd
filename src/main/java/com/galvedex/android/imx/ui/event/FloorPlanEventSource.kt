package com.galvedex.android.imx.ui.event

/**
 * Where a floor plan selection came from: the floor plan screen or the bottom sheet.
 */
enum class FloorPlanEventSource {
    SCREEN,
    BOTTOM_SHEET,
}
