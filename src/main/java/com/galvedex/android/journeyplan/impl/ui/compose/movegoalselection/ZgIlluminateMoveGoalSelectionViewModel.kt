/*
 * Merges a repository stream of move goal selection data with the state of the latest goal update
 * into one screen state, and sends a chosen goal to the repository. The UI gets the combined
 * state, the events and the callbacks through one state holder. Both callbacks start the same
 * update path in the view model's scope. That path marks the update as in progress, then either
 * logs analytics and telemetry and fires the goal-selected event, or stores the goal in an error
 * state and logs the exception.
 */
package com.galvedex.android.journeyplan.impl.ui.compose.movegoalselection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventState
import com.galvedex.android.illuminate.eventhandler.sendEvent
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.util.ext.stateInDefault
import com.galvedex.android.journeyplan.impl.analytics.ZgIlluminateJourneyPlanAnalyticsTracker
import com.galvedex.android.journeyplan.impl.domain.repository.ZgIlluminateJourneyPlanRepository
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateMoveGoal
import com.galvedex.android.journeyplan.impl.telemetry.ZgIlluminateJourneyPlanTelemetry
import com.galvedex.android.journeyplan.impl.ui.compose.movegoalselection.models.ZgIlluminateJourneyPlanMoveGoalSelectionUiState
import com.galvedex.android.journeyplan.impl.ui.compose.movegoalselection.models.ZgIlluminateJourneyPlanMoveGoalUpdateCompletionState
import com.galvedex.android.journeyplan.impl.ui.compose.movegoalselection.models.ZgIlluminateMoveGoalSelectionStateHolder
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

class ZgIlluminateMoveGoalSelectionViewModel(
    private val repository: ZgIlluminateJourneyPlanRepository,
    private val analyticsTracker: ZgIlluminateJourneyPlanAnalyticsTracker,
    private val telemetryContract: ZgIlluminateTelemetryContract,
) : ViewModel() {

    /**
     * The completion state of the move goal update request
     */
    private val moveGoalUpdateCompletionState =
        MutableStateFlow<ZgIlluminateJourneyPlanMoveGoalUpdateCompletionState>(ZgIlluminateJourneyPlanMoveGoalUpdateCompletionState.Idle)

    /**
     * combine emits only after both flows have a value, and the completion flow already holds
     * Idle, so Loading is shown until the repository stream first emits.
     */
    private val uiState: StateFlow<ZgIlluminateJourneyPlanMoveGoalSelectionUiState> = repository
        .getJourneyPlanMoveGoalSelectionDataStream()
        .combine(moveGoalUpdateCompletionState) { uiData, completionState ->
            when {
                // The checks run in order, so missing data wins over any update state: null data
                // while Updating still gives MissingMoveGoalSelectionData.
                uiData == null -> ZgIlluminateJourneyPlanMoveGoalSelectionUiState.MissingMoveGoalSelectionData
                completionState is ZgIlluminateJourneyPlanMoveGoalUpdateCompletionState.Updating -> ZgIlluminateJourneyPlanMoveGoalSelectionUiState.Loading
                // The failed goal is carried into the UI state so the retry callback can resend
                // the same goal.
                completionState is ZgIlluminateJourneyPlanMoveGoalUpdateCompletionState.Error -> ZgIlluminateJourneyPlanMoveGoalSelectionUiState.Error(
                    moveGoal = completionState.moveGoal
                )
                else -> ZgIlluminateJourneyPlanMoveGoalSelectionUiState.Content(uiData)
            }
        }
        .stateInDefault(viewModelScope, ZgIlluminateJourneyPlanMoveGoalSelectionUiState.Loading)

    // events
    private val goalSelectedEvent = MutableStateFlow<ZgIlluminateEventState<Unit>?>(null)
    private val missingMoveGoalDataEvent = MutableStateFlow<ZgIlluminateEventState<Unit>?>(null)

    /**
     * Bundles the state, the event flows and the two callbacks into one object that the UI reads
     * from and calls into.
     */
    val stateHolder = ZgIlluminateMoveGoalSelectionStateHolder(
        uiState = uiState,
        goalSelectedEvent = goalSelectedEvent,
        missingMoveGoalDataEvent = missingMoveGoalDataEvent,
        onMoveGoalSelected = ::selectGoal,
        onErrorRetryClick = ::onErrorRetryClick
    )

    internal fun selectGoal(goal: ZgIlluminateMoveGoal) = viewModelScope.launch {
        sendMoveGoalSelection(goal)
    }

    private suspend fun sendMoveGoalSelection(goal: ZgIlluminateMoveGoal) {
        // This is set before the repository call so the combined state shows Loading while the
        // request runs.
        moveGoalUpdateCompletionState.value = ZgIlluminateJourneyPlanMoveGoalUpdateCompletionState.Updating
        val result = repository.setMoveGoal(goal)

        // A Result is either a success or a failure, so exactly one of this block and the
        // exceptionOrNull block below runs.
        if (result.isSuccess) {
            analyticsTracker.trackGoalSelectedEvent(goal.rawValue)
            telemetryContract.logEvent(ZgIlluminateJourneyPlanTelemetry.Event.MoveGoalSelected(goal))
            telemetryContract.logEvent(ZgIlluminateJourneyPlanTelemetry.Event.GqlMoveGoalSelectionSuccess)
            sendGoalSelectedEvent()
        }
        result.exceptionOrNull()?.let {
            moveGoalUpdateCompletionState.value = ZgIlluminateJourneyPlanMoveGoalUpdateCompletionState.Error(goal)
            // The exception message may be null, so a fallback string is passed.
            telemetryContract.logException(ZgIlluminateJourneyPlanTelemetry.Error.GqlMoveGoalSelectionFailure(it, it.message ?: ""))
        }
    }

    private fun sendGoalSelectedEvent() {
        goalSelectedEvent.sendEvent()
    }

    /**
     * This takes the same update path as selectGoal, so a retry again goes through Updating and
     * ends in either the success logging or a new Error state.
     */
    internal fun onErrorRetryClick(moveGoal: ZgIlluminateMoveGoal) {
        viewModelScope.launch {
            sendMoveGoalSelection(moveGoal)
        }
    }
}
