/*
 * Models the closed set of move goal selection UI states, so a `when` over them must cover all
 * four.
 */
package com.galvedex.android.journeyplan.impl.ui.compose.movegoalselection.models

import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateMoveGoal

sealed interface ZgIlluminateJourneyPlanMoveGoalSelectionUiState {
    object Loading : ZgIlluminateJourneyPlanMoveGoalSelectionUiState
    data class Content(val moveGoalSelectionData: ZgIlluminateMoveGoalSelectionData) : ZgIlluminateJourneyPlanMoveGoalSelectionUiState
    /**
     * Carries a move goal, the same type that `onErrorRetryClick` in the state holder receives.
     */
    data class Error(val moveGoal: ZgIlluminateMoveGoal) : ZgIlluminateJourneyPlanMoveGoalSelectionUiState
    object MissingMoveGoalSelectionData : ZgIlluminateJourneyPlanMoveGoalSelectionUiState
}
