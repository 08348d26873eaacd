/*
 * Bundles the read-only state flows that move goal selection observes with the callbacks for
 * choosing a goal and for retrying after an error, both taking the goal.
 */
package com.galvedex.android.journeyplan.impl.ui.compose.movegoalselection.models

import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventState
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateMoveGoal

import kotlinx.coroutines.flow.StateFlow

data class ZgIlluminateMoveGoalSelectionStateHolder(
    val uiState: StateFlow<ZgIlluminateJourneyPlanMoveGoalSelectionUiState>,
    val goalSelectedEvent: StateFlow<ZgIlluminateEventState<Unit>?>,
    val missingMoveGoalDataEvent: StateFlow<ZgIlluminateEventState<Unit>?>,
    val onMoveGoalSelected: (ZgIlluminateMoveGoal) -> Unit,
    val onErrorRetryClick: (ZgIlluminateMoveGoal) -> Unit,
)
