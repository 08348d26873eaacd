/*
 * Tracks clearing a move goal as idle, in progress, or failed, and a failure carries the goal the
 * clear was attempted on.
 */
package com.galvedex.android.journeyplan.impl.ui.compose.carousel.models

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateMoveGoal

sealed interface ZgIlluminateMoveGoalClearState {
    @StabilityInferred(parameters = 1)
    object Idle : ZgIlluminateMoveGoalClearState

    @StabilityInferred(parameters = 1)
    object Clearing : ZgIlluminateMoveGoalClearState

    @StabilityInferred(parameters = 1)
    data class Error(
        val moveGoal: ZgIlluminateMoveGoal,
    ) : ZgIlluminateMoveGoalClearState
}
