package com.galvedex.android.imx.gaussiansplat.ui

/**
 * Whether the user is currently touching the Gaussian-splat (UFO) view.
 */
enum class UfoInteractionState {
    Active,
    InActive,
}
