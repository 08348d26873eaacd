package com.galvedex.android.buyingpower.ui.compose.buyingpowerwaitingscreens

/**
 * The step the waiting screen's loading sequence is on: nothing shown yet, the chart animation, or
 * the calculator animation. The animations and the loading text each show for their own step.
 */
enum class LoadingState {
    EMPTY,
    CHART,
    CALCULATOR,
}
