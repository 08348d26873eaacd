/*
 * Tracks a move goal update as a closed set: nothing in progress, an update running, or an error
 * tied to a specific goal.
 */
package com.galvedex.android.journeyplan.impl.ui.compose.movegoalselection.models

import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateMoveGoal

sealed interface ZgIlluminateJourneyPlanMoveGoalUpdateCompletionState {
    object Idle : ZgIlluminateJourneyPlanMoveGoalUpdateCompletionState
    object Updating : ZgIlluminateJourneyPlanMoveGoalUpdateCompletionState
    data class Error(val moveGoal: ZgIlluminateMoveGoal) : ZgIlluminateJourneyPlanMoveGoalUpdateCompletionState
}
