/*
 * Drives the inline tour-request picker: intents from the UI move a date and time selection held
 * in state, and submitting turns that selection into one requested tour time and emits navigation
 * to the next submit-flow module. State is mirrored into the SavedStateHandle under the key it is
 * restored from, so the selection survives recreation. A page-view intent seeds inputData,
 * availabilities and the default selection and starts listening for tour confirmations from the
 * inline module repo. Submitting ends in the error action whenever inputData, the selected day or
 * the selected slot is missing.
 */
package com.galvedex.android.touring.timemanagement.ui.inline

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.galvedex.android.event.tracker.OneTimeEventTracker
import com.galvedex.android.submitflow.repo.models.SubmitFlowRequestSource
import com.galvedex.android.submitflow.repo.models.SubmitFlowRequestedTourTime
import com.galvedex.android.submitflow.repo.models.SubmitFlowTourType
import com.galvedex.android.submitflow.repo.models.TourRequestFormInputData
import com.galvedex.android.touring.models.form.ZgFormPropertyTourStatusEnum
import com.galvedex.android.touring.models.telemetry.TourTelemetryIngress
import com.galvedex.android.touring.submitflow.hdp.SubmitFlowInlineModuleRepo
import com.galvedex.android.touring.submitflow.ui.event.SubmitFlowErrorEvent
import com.galvedex.android.touring.submitflow.ui.event.SubmitFlowNextModuleEvent
import com.galvedex.android.touring.submitflow.ui.event.SubmitFlowNextModulesEvent
import com.galvedex.android.touring.submitflow.ui.util.indexOfOrNull
import com.galvedex.android.touring.timemanagement.analytics.InlineRequestTourAnalyticsTracker
import com.callano.android.gtacore.mvi.GtaCoreMviViewModel
import kotlinx.coroutines.launch
import tangle.viewmodel.VMInject

class InlineRequestTourViewModel @VMInject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val telemetry: InlineRequestTourTelemetry,
    private val oneTimeEventTracker: OneTimeEventTracker,
    private val analyticsTracker: InlineRequestTourAnalyticsTracker,
    private val inlineModuleRepo: SubmitFlowInlineModuleRepo
) : GtaCoreMviViewModel<InlineRequestTourState, InlineRequestTourAction, InlineRequestTourIntent>(
    savedStateHandle["nsf_inline_request_tour_state"] ?: InlineRequestTourState()
) {

    /**
     * Backed by the base class's state flow; every write also goes into the SavedStateHandle.
     */
    private var state: InlineRequestTourState
        get() = internalStateData.value
        set(state) {
            internalStateData.tryEmit(state)
            // Uses the same key as the constructor's restore, so a recreated view model resumes
            // with this state.
            savedStateHandle["nsf_inline_request_tour_state"] = state
        }

    /**
     * Page-view and value-proposition intents act only when the one-time tracker allows them,
     * while selection and submit intents act on every delivery.
     */
    override fun submitIntent(intent: InlineRequestTourIntent) {
        when (intent) {
            is PageViewIntent -> {
                if (oneTimeEventTracker.shouldHandleEvent(intent)) {
                    onPageView(intent)
                }
            }

            is SelectDateIntent -> onDateIndexSelected(intent.index)
            is SelectTimeIntent -> onTimeIndexSelected(intent.index)
            is SubmitIntent -> {
                // The click is logged before submitPage validates anything, so it is counted even
                // when submitting ends in the error action.
                telemetry.logCtaButtonClick()
                analyticsTracker.trackSubmitButtonClick()
                submitPage()
            }
            is ValuePropositionViewIntent -> {
                if (oneTimeEventTracker.shouldHandleEvent(intent)) {
                    telemetry.logValuePropositionImpression()
                }
            }
        }
    }

    /**
     * Writes the transformed state back through the setter, so every change is also saved.
     */
    private fun updateState(block: (InlineRequestTourState) -> InlineRequestTourState) {
        state = block(state)
    }

    private fun onPageView(intent: PageViewIntent) {
        // Instant-book tours get their own ingress; every other tour type is reported as a
        // standard inline tour.
        val ingress = when (intent.inputData.initialSubmitFlowStateData.tourType) {
            SubmitFlowTourType.INSTANT_BOOK -> TourTelemetryIngress.INLINE_IB_TOUR
            else -> TourTelemetryIngress.INLINE_STANDARD_TOUR
        }
        telemetry.setSessionData(tourTelemetryIngress = ingress)
        telemetry.logInlineRequestTourImpression()

        analyticsTracker.initialize(intent.inputData, intent.moduleData)
        analyticsTracker.trackPageImpression()

        setDefaultTime(intent)

        // Runs until viewModelScope is cancelled, handling each confirmation the repo emits.
        viewModelScope.launch {
            inlineModuleRepo.onTourConfirmed.collect {
                // Once the tour is confirmed, navigate with the inline render source
                val updatedInputData = it.copy(
                    initialSubmitFlowStateData = it.initialSubmitFlowStateData.copy(
                        requestSource = SubmitFlowRequestSource.HDP_INLINE_RENDER
                    ),
                    isSubmitting = false
                )
                // Unlike submitPage, this marks the input as not submitting and has the flow
                // query its next modules for the inline render.
                internalActionData.tryEmit(
                    NavigateToNextModuleAction(
                        SubmitFlowNextModulesEvent(
                            updatedInputData,
                            modules = emptyList(),
                            isQueryRequired = true,
                            isInlineRender = true,
                        )
                    )
                )
            }
        }
    }

    private fun setDefaultTime(intent: PageViewIntent) {
        // Picks the first day that is AVAILABLE and has at least one service time; e.g. with days
        // [unavailable, available with no times, available with times] the index is 2.
        val avaliableIndex =
            intent.moduleData.timeSelectionData.availabilities.indexOfOrNull { dayAvailabilityModel ->
                dayAvailabilityModel.status == ZgFormPropertyTourStatusEnum.AVAILABLE &&
                    dayAvailabilityModel.serviceTimes.isNotEmpty()
            }

        // With no such day only the error is logged; state, inputData included, is not updated.
        when (avaliableIndex) {
            null -> telemetry.logDefaultTimeSelectionError()
            else -> updateState {
                it.copy(
                    inputData = intent.inputData,
                    availabilities = intent.moduleData.timeSelectionData.availabilities,
                    selectedDateIndex = avaliableIndex,
                    selectedTimeIndex = 0
                )
            }
        }
    }

    private fun onDateIndexSelected(index: Int) {
        updateState {
            it.copy(
                selectedDateIndex = if (index < 0 || index >= state.availabilities.size) {
                    0
                } else {
                    index
                },
                selectedTimeIndex = 0
            )
        }
    }

    private fun onTimeIndexSelected(index: Int) {
        // Times are checked against the day already selected, so a date must be chosen before its
        // time.
        val selectedDate = state.availabilities[state.selectedDateIndex]
        val times = selectedDate.serviceTimes

        updateState {
            it.copy(
                selectedTimeIndex = if (index < 0 || index >= times.size) {
                    0
                } else {
                    index
                }
            )
        }
    }

    private fun submitPage() {
        // Each missing piece, whether the input, the day at the selected index or the slot at the
        // selected time index, ends in the error action instead of submitting.
        val currentInputData = state.inputData ?: return showFatalError()
        val selectedDate = state.availabilities.getOrNull(state.selectedDateIndex) ?: return showFatalError()
        val selectedTime = selectedDate.serviceTimes.getOrNull(state.selectedTimeIndex) ?: return showFatalError()

        // Tags the request as coming from the inline module, unlike the confirmation path, which
        // uses HDP_INLINE_RENDER.
        val updatedSubmitFlowData = currentInputData.initialSubmitFlowStateData.copy(
            requestSource = SubmitFlowRequestSource.HDP_INLINE
        )
        // The request carries exactly one tour time built from the chosen day and slot, and is
        // marked as submitting for the next module.
        val updatedInputData = currentInputData.copy(
            initialSubmitFlowStateData = updatedSubmitFlowData,
            tourRequestFormInput = TourRequestFormInputData(
                listOf(
                    SubmitFlowRequestedTourTime(
                        date = selectedDate.serviceDate,
                        startTime = selectedTime
                    )
                )
            ),
            isSubmitting = true
        )

        // Logged once the input is built and before navigation is emitted.
        telemetry.logSubmitSuccess()

        internalActionData.tryEmit(
            NavigateToNextModuleAction(
                SubmitFlowNextModuleEvent(
                    inputData = updatedInputData,
                    animateNav = true
                )
            )
        )
    }

    /**
     * Returns Unit, so the guards in submitPage can return its result directly after logging and
     * emitting SubmitFlowErrorEvent as the navigation target.
     */
    private fun showFatalError() {
        telemetry.logSubmitError()
        internalActionData.tryEmit(NavigateToNextModuleAction(SubmitFlowErrorEvent))
    }
}
