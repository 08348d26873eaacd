package com.galvedex.android.constellation.lib.compose.m3.progressmeter

/**
 * State of one step of a progress meter.
 */
enum class ProgressMeterStepState {
    COMPLETE,
    INCOMPLETE,
    CURRENT_STEP,
    NOT_STARTED,
}
