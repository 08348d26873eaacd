/*
 * Keeps the list of tour times a user wants before moving on to a contact form. A page view sets
 * up analytics and preselects the first available time. The add and select intents open the
 * time-selection screen with the other chosen times excluded. The returned pick replaces or
 * appends an entry, clear removes one, and submit copies all chosen times into the submit-flow
 * input. Every state change goes through updateState, which emits the state and saves it in
 * SavedStateHandle under the key the constructor reads. Navigation happens only by emitting
 * actions on internalActionData.
 */
package com.galvedex.android.touring.timemanagement.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.galvedex.android.event.tracker.OneTimeEventTracker
import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData
import com.galvedex.android.submitflow.repo.models.SubmitFlowRequestedTourTime
import com.galvedex.android.submitflow.repo.models.TourRequestFormInputData
import com.galvedex.android.touring.timemanagement.ui.timeselection.TimeSelectionInputData
import com.galvedex.android.touring.submitflow.ui.util.findFirstAvailableTime
import com.galvedex.android.touring.submitflow.ui.util.toSelectedTimeData
import com.galvedex.android.touring.timemanagement.RequestTourModuleData
import com.galvedex.android.touring.timemanagement.analytics.TimeManagementAnalyticsTracker
import com.galvedex.android.touring.timemanagement.telemetry.TimeManagementTelemetry
import com.galvedex.android.touring.timemanagement.ui.AddDateTimeIntent
import com.galvedex.android.touring.timemanagement.ui.ClearTimeIntent
import com.galvedex.android.touring.timemanagement.ui.CloseIntent
import com.galvedex.android.touring.timemanagement.ui.DateTimeSelectedIntent
import com.galvedex.android.touring.timemanagement.ui.DismissErrorIntent
import com.galvedex.android.touring.timemanagement.ui.DismissPageAction
import com.galvedex.android.touring.timemanagement.ui.LearnMoreIntent
import com.galvedex.android.touring.timemanagement.ui.NavigateToContactFormAction
import com.galvedex.android.touring.timemanagement.ui.NavigateToLearnMoreAction
import com.galvedex.android.touring.timemanagement.ui.NavigateToTimeSelectionAction
import com.galvedex.android.touring.timemanagement.ui.PageViewIntent
import com.galvedex.android.touring.timemanagement.ui.SubmitButtonClickIntent
import com.galvedex.android.touring.timemanagement.ui.TimeManagementScreenAction
import com.galvedex.android.touring.timemanagement.ui.TimeManagementScreenIntent
import com.galvedex.android.touring.timemanagement.ui.TimeManagementScreenState
import com.callano.android.gtacore.mvi.GtaCoreMviViewModel
import com.callano.android.touring.components.timemanager.ZgTourTimeManagerProcessorDelegateImpl
import com.callano.android.touring.formatters.ZgTourDateTimeFormatter
import tangle.viewmodel.VMInject

class TimeManagementScreenViewModel @VMInject constructor(
    private val telemetry: TimeManagementTelemetry,
    private val savedStateHandle: SavedStateHandle,
    private val analyticsTracker: TimeManagementAnalyticsTracker,
    private val oneTimeEventTracker: OneTimeEventTracker,
) : GtaCoreMviViewModel<TimeManagementScreenState, TimeManagementScreenAction, TimeManagementScreenIntent>(
    initialState = savedStateHandle["nsf_time_management_state"] ?: TimeManagementScreenState()
) {
    private val timeManagerDelegate = ZgTourTimeManagerProcessorDelegateImpl()
    /**
     * One formatter is reused for every toSelectedTimeData conversion in this view model.
     */
    private val dateTimeFormatter = ZgTourDateTimeFormatter()

    private val state: TimeManagementScreenState
        get() = internalStateData.value

    override fun submitIntent(intent: TimeManagementScreenIntent) {
        when (intent) {
            is PageViewIntent -> {
                telemetry.logTimeManagementImpression()
                onPageView(intent)
                // setDefaultTime runs on every page view, but it returns early once any time is
                // chosen, so a restored or user-built list is kept.
                setDefaultTime(intent.moduleData)
            }

            is CloseIntent -> {
                telemetry.logTimeManagementClose()
                analyticsTracker.trackPageClose()
                internalActionData.tryEmit(DismissPageAction)
            }

            is SubmitButtonClickIntent -> {
                telemetry.logSubmitButtonClick()
                analyticsTracker.trackSubmitButtonClick()
                submitTimeSelection(intent.inputData)
            }

            is LearnMoreIntent -> {
                telemetry.logLearnMoreClick()
                internalActionData.tryEmit(NavigateToLearnMoreAction)
            }

            is AddDateTimeIntent -> {
                telemetry.logAddDateTimeClick()
                selectDateTime(selectionIndex = intent.selectionIndex, moduleData = intent.moduleData)
            }

            is DateTimeSelectedIntent -> {
                telemetry.logDateTimeSelectedOnTimeManagementPage()
                onDateTimeSelected(intent.selectionIndex, intent.timeSelection)
            }

            is ClearTimeIntent -> {
                telemetry.logClearDateTime()
                clearDateTime(clearIndex = intent.clearIndex)
            }

            is DismissErrorIntent -> {
                telemetry.logDismissError()
                // Only formError is cleared; the selected times and the loading flag stay as they
                // are.
                updateState { state -> state.copy(formError = null)}
            }
        }
    }

    private fun updateState(block: (TimeManagementScreenState) -> TimeManagementScreenState) {
        val newState = block(state)
        internalStateData.tryEmit(newState)
        // Same persistence rule as the constructor: the key here must match the one used for the
        // initial state.
        savedStateHandle["nsf_time_management_state"] = newState
    }

    private fun onPageView(intent: PageViewIntent) {
        analyticsTracker.initialize(intent.inputData, intent.moduleData)
        // Analytics is initialised on every page view, but an impression is tracked only when
        // shouldHandleEvent returns true for this intent.
        if (oneTimeEventTracker.shouldHandleEvent(intent)) {
            analyticsTracker.trackPageImpression()
        }
    }

    private fun selectDateTime(
        selectionIndex: Int,
        moduleData: RequestTourModuleData,
    ) {
        // An index that exists edits that entry's time. Otherwise the first available time is
        // looked up given the current selections. If neither yields a time, nothing changes and no
        // navigation happens. For example, with times [A, B], index 1 opens on B and index 2 asks
        // for a new time.
        val dateTime = state.selectedTimes.getOrNull(selectionIndex)?.time
            ?: moduleData.timeSelectionData.findFirstAvailableTime(
                selectedTimes = state.selectedTimes,
            )
            ?: return
        updateState { currentState ->
            val selectedDateTimes = state.selectedTimes.map { it.time }
            currentState.copy(
                timeSelectionData = TimeSelectionInputData(
                    initialDateTimeSelection = dateTime,
                    excludedDateTimes = selectedDateTimes - dateTime,
                    selectionIndex = selectionIndex,
                )
            )
        }
        // The navigation action is emitted only after timeSelectionData is stored in state.
        internalActionData.tryEmit(NavigateToTimeSelectionAction)
    }

    private fun clearDateTime(clearIndex: Int) {
        updateState { currentState ->
            val newTimes = currentState.selectedTimes.toMutableList()
            // An out-of-range index removes nothing, yet the unchanged list is still emitted and
            // saved.
            if (clearIndex in newTimes.indices) {
                newTimes.removeAt(clearIndex)
            }
            currentState.copy(selectedTimes = newTimes)
        }
    }

    private fun onDateTimeSelected(
        selectionIndex: Int,
        timeSelection: SubmitFlowRequestedTourTime,
    ) {
        updateState { currentState ->
            val newTimes = currentState.selectedTimes.toMutableList()
            // With two chosen times, index 0 replaces the first entry, while index 2 or any other
            // index outside the list appends a third.
            if (selectionIndex in newTimes.indices) {
                newTimes[selectionIndex] = timeSelection.toSelectedTimeData(dateTimeFormatter)
            } else {
                newTimes.add(timeSelection.toSelectedTimeData(dateTimeFormatter))
            }
            currentState.copy(selectedTimes = newTimes)
        }
    }

    private fun submitTimeSelection(inputData: SubmitFlowInputData) {
        // The times are passed on in the same order as the on-screen list.
        val selectedTimes = state.selectedTimes.map { it.time }
        // Only tourRequestFormInput is replaced; every other field of the incoming input data is
        // carried over by copy.
        val submitFlowInputData = inputData.copy(
            tourRequestFormInput = TourRequestFormInputData(requestedTourTimes = selectedTimes)
        )
        internalActionData.tryEmit(
            NavigateToContactFormAction(inputData = submitFlowInputData)
        )
    }

    /**
     * Preselects the first available time when no time has been selected yet.
     */
    private fun setDefaultTime(moduleData: RequestTourModuleData) {
        // A non-empty list means times were already chosen or restored, so no default is applied
        // and isLoading is left untouched.
        if (state.selectedTimes.isNotEmpty()) return
        val defaultTime = moduleData.timeSelectionData.findFirstAvailableTime(state.selectedTimes)
        // When no default time is found, isLoading is cleared, moduleData.error is shown and
        // telemetry records the failure.
        if (defaultTime == null) {
            telemetry.logDefaultTimeSelectionError()
            updateState { it.copy(isLoading = false, formError = moduleData.error) }
            return
        }
        // When the list was empty and a default time exists, it is selected, isLoading is cleared
        // and moduleData.error is shown.
        updateState {
            it.copy(
                isLoading = false,
                selectedTimes = listOf(defaultTime.toSelectedTimeData(dateTimeFormatter)),
                formError = moduleData.error,
            )
        }
    }
}
