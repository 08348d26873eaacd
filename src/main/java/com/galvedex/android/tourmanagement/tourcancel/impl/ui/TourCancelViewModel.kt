/*
 * Drives the tour-cancel screen by merging the user's selected answer with the repository's data
 * stream into a UI state that starts as Loading, and exposes that state and its callbacks through
 * one state holder. A telemetry transaction timing the render starts at construction and stops
 * once a Loaded state is rendered or the model is cleared. Tapping cancel emits the selected
 * answer as a one-shot event.
 */
package com.galvedex.android.tourmanagement.tourcancel.impl.ui

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventState
import com.galvedex.android.illuminate.eventhandler.sendEvent
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.util.ext.stateInDefault
import com.galvedex.android.tourmanagement.tourcancel.impl.data.TourCancelRepository
import com.galvedex.android.tourmanagement.tourcancel.impl.ui.model.TourCancelStateHolder
import com.galvedex.android.tourmanagement.tourcancel.impl.ui.model.TourCancelUiState
import com.galvedex.android.tourmanagement.tourcancel.pub.telemetry.TourCancelTelemetry.Event
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.FeedbackAnswer
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.FeedbackAnswersState
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.RadioSelectWithFormFieldAnswerState

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapNotNull

@StabilityInferred(parameters = 0)
class TourCancelViewModel(
    repository: TourCancelRepository,
    private val telemetryContract: ZgIlluminateTelemetryContract,
) : ViewModel() {
    private val selectedOption = MutableStateFlow<FeedbackAnswer?>(null)

    private val submitCancelEvent: MutableStateFlow<ZgIlluminateEventState<FeedbackAnswer>?> =
        MutableStateFlow(null)

    /**
     * Null repository emissions are dropped, and combine waits for both flows, so the state stays
     * Loading until real data arrives. After that, each selection change rebuilds Loaded, whose
     * selected value may still be null.
     */
    private val uiState: StateFlow<TourCancelUiState> =
        combine(
            selectedOption,
            repository.tourCancelDataStream.mapNotNull { it },
        ) { selected, data ->
            TourCancelUiState.Loaded(
                tourCancelData = data,
                selected = selected,
            )
        }.stateInDefault(viewModelScope, TourCancelUiState.Loading)

    val stateHolder: TourCancelStateHolder =
        TourCancelStateHolder(
            uiState = uiState,
            onInfoLoaded = ::handleRender,
            onOptionSelected = ::onAnswerSelected,
            onCancelTourClick = ::onCancelTourClick,
            submitCancelEvent = submitCancelEvent,
        )

    init {
        telemetryContract.transactionStart(Event.TourCancelModuleRenderTime.name.value)
    }

    /**
     * Only a Loaded state logs the rendered event and stops the render timing; a Loading state is
     * ignored.
     */
    private fun handleRender(loaded: TourCancelUiState) {
        if (loaded is TourCancelUiState.Loaded) {
            telemetryContract.logEvent(Event.TourCancelModuleRendered)
            telemetryContract.transactionStop(Event.TourCancelModuleRenderTime.name.value)
        }
    }

    /**
     * Only radio-with-form-field answers update the selection; any other answer state leaves it
     * unchanged.
     */
    private fun onAnswerSelected(answer: FeedbackAnswersState) {
        when (answer) {
            is RadioSelectWithFormFieldAnswerState -> {
                selectedOption.value = answer.selection
            }
        }
    }

    private fun onCancelTourClick() {
        // With nothing selected the tap is ignored and no event is sent.
        val selectedAnswer = selectedOption.value ?: return
        submitCancelEvent.sendEvent(selectedAnswer)
    }

    override fun onCleared() {
        // Stops the render timing here as well, so a screen cleared before it ever loaded still
        // ends its transaction.
        telemetryContract.transactionStop(Event.TourCancelModuleRenderTime.name.value)
    }
}
