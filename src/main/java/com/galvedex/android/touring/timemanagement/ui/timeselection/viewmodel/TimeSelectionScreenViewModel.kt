/*
 * Drives a date-and-time picker screen. A page view builds the picker's starting positions from
 * the module's availabilities and the caller's excluded times, each later pick replaces the
 * current selection, and submit splits the chosen string back into a tour time and emits a
 * navigation action. Every state change goes through updateState, which emits the new state and
 * also saves it in SavedStateHandle under the key the constructor reads at start. Submit does
 * nothing until a page view or a pick has set currentSelection.
 */
package com.galvedex.android.touring.timemanagement.ui.timeselection.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.galvedex.android.submitflow.repo.models.SubmitFlowRequestedTourTime
import com.galvedex.android.touring.timemanagement.ui.timeselection.TimeSelectionInputData
import com.galvedex.android.touring.timemanagement.RequestTourModuleData
import com.galvedex.android.touring.timemanagement.telemetry.TimeManagementTelemetry
import com.callano.android.gtacore.mvi.GtaCoreMviViewModel
import com.callano.android.touring.components.datetimepicker.compose.models.ZgTourDateTimePickerData
import com.callano.android.touring.form.timeselection.ZgTourFormTimeSelectionPickerAdapter
import tangle.viewmodel.VMInject

class TimeSelectionScreenViewModel @VMInject constructor(
    private val telemetry: TimeManagementTelemetry,
    private val savedStateHandle: SavedStateHandle,
) :
    GtaCoreMviViewModel<TimeSelectionScreenState, TimeSelectionScreenAction, TimeSelectionScreenIntent>(
        initialState = savedStateHandle["nsf_time_selection_state"] ?: TimeSelectionScreenState()
    ) {

    /**
     * Reads the latest value held by internalStateData, so it always reflects the last state
     * passed to updateState.
     */
    private val state: TimeSelectionScreenState
        get() = internalStateData.value

    override fun submitIntent(intent: TimeSelectionScreenIntent) {
        when (intent) {
            is PageViewIntent -> {
                telemetry.logTimeSelectionImpression()
                // The page view both logs an impression and rebuilds the picker data from the
                // intent, replacing any earlier selection.
                prepareDateTimeData(intent.inputData, intent.moduleData)
            }

            is DateTimeSelectedIntent -> {
                telemetry.logDateTimeSelected()
                updateState { state -> state.copy(currentSelection = intent.data) }
            }

            is SubmitDateTimeIntent -> submitDateTime()
        }
    }

    private fun updateState(
        block: (TimeSelectionScreenState) -> TimeSelectionScreenState,
    ) {
        val newState = block(state)
        internalStateData.tryEmit(newState)
        // Saving under the same key the constructor reads lets a recreated view model start from
        // this state instead of a blank one.
        savedStateHandle["nsf_time_selection_state"] = newState
    }

    private fun prepareDateTimeData(
        inputData: TimeSelectionInputData,
        moduleData: RequestTourModuleData,
    ) {
        // Excluded times are formatted exactly like the lookup string below, so the adapter can
        // compare them as plain strings.
        val excludedDateTimesAsStrings = inputData.excludedDateTimes.map { toFormattedString(it) }
        val adapter = ZgTourFormTimeSelectionPickerAdapter(
            propertyTourAvailabilityList = moduleData.timeSelectionData.availabilities,
            excludedDateTimes = excludedDateTimesAsStrings
        )
        val dateTimeString = toFormattedString(inputData.initialDateTimeSelection)
        // For a time with date d and startTime s, the lookup string is "dTs", and the adapter
        // returns the date and time positions the picker should show for it.
        val (datePosition, timePosition) = adapter.findValuePositions(dateTimeString)
        val initialDateTimePickerData = ZgTourDateTimePickerData(
            selectedDatePosition = datePosition,
            selectedTimePosition = timePosition,
            selectedDateTime = dateTimeString,
            dateTimePickerInitialized = true,
        )
        // Both initialData and currentSelection get the same picker data, so submitting without
        // any change sends back the initial time.
        updateState {
            it.copy(
                initialData = initialDateTimePickerData,
                currentSelection = initialDateTimePickerData,
                excludedDateTimes = excludedDateTimesAsStrings,
            )
        }
    }

    private fun toFormattedString(time: SubmitFlowRequestedTourTime): String =
        "${time.date}T${time.startTime}"

    private fun submitDateTime() {
        // With no selection, or a selection without a date-time string, submit returns without
        // logging or navigating.
        val currentSelection = state.currentSelection ?: return
        val selectedDateTimeString = currentSelection.selectedDateTime ?: return
        // Relies on the "dateTtime" shape built by toFormattedString: the part before the first
        // 'T' is the date and the next part is the time.
        val dateTime = selectedDateTimeString.split('T')
        val date = dateTime[0]
        val time = dateTime[1]
        telemetry.logDateTimeSubmission(date, time)
        internalActionData.tryEmit(
            NavigateToTimeManagementPageAction(
                timeSelection = SubmitFlowRequestedTourTime(date, time)
            )
        )
    }
}
