package com.galvedex.android.imx.gaussiansplat.ui.a11y

/**
 * The UFO view's accessibility actions: turn the camera left or right, move it up or down.
 */
enum class UfoAction {
    RotateLeft,
    RotateRight,
    MoveUp,
    MoveDown,
}
