package com.galvedex.android.constellation.lib.compose.m3.progressmeter

/**
 * Direction in which the steps of a progress meter are laid out.
 */
enum class ProgressMeterOrientation {
    HORIZONTAL,
    VERTICAL,
}
