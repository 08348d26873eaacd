package com.galvedex.android.imx.panorama.viewer.ui

/**
 * Whether the user is turning the panorama: not yet, just started dragging, turning (drag or
 * fling animation), or done.
 */
enum class PanningState {
    None,
    Started,
    Active,
    Finished,
}

/**
 * True from the start of a drag until panning finishes.
 */
fun PanningState.isActive(): Boolean = this == PanningState.Started || this == PanningState.Active
