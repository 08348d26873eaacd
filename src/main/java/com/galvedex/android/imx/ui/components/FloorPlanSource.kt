package com.galvedex.android.imx.ui.components

/**
 * What draws a floor plan: the interactive blueprint, while the plan has one and it loads, or the
 * plan's image.
 */
internal enum class FloorPlanSource {
    Blueprint,
    Image,
}
