/*
 * Holds two display flags, for photos and panoramas, both on by default.
 */
package com.galvedex.android.imx.ui.state

data class FloorPlanToggleState(
    val isPhotosToggled: Boolean = true,
    val isPanosToggled: Boolean = true
)
