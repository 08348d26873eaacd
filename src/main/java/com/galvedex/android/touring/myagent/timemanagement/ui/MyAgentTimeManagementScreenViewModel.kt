/*
 * Drives a screen where the viewer picks a tour time and submits it, keeping a small state of
 * selected times and an optional form error. The state is restored from the SavedStateHandle at
 * construction. Every change goes through updateState and setState, which push it to the base
 * class's state flow and write it back to the handle. On submit, the view model merges navigation
 * data and the chosen time into a SubmitFlowInputData. It asks SubmitFlowRepo for the following
 * modules, then either emits a navigation action or stores an error in state.
 */
package com.galvedex.android.touring.myagent.timemanagement.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.galvedex.android.submitflow.repo.SubmitFlowRepo
import com.galvedex.android.submitflow.repo.models.PropertyLeadSubmitFormInputData
import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData
import com.galvedex.android.submitflow.repo.models.SubmitFlowModuleData
import com.galvedex.android.submitflow.repo.models.SubmitFlowPropertyData
import com.galvedex.android.submitflow.repo.models.TourRequestFormInputData
import com.galvedex.android.submitflow.repo.models.error.SubmitFlowLeadSubmitError
import com.galvedex.android.submitflow.repo.models.error.SubmitFlowModuleError
import com.galvedex.android.submitflow.repo.models.error.SubmitFlowModuleErrorType
import com.galvedex.android.touring.models.form.ZgFormContactFormViewerData
import com.galvedex.android.touring.models.form.ZgFormPropertyTourType
import com.galvedex.android.touring.models.leadsubmission.ZgFormAgentInfo
import com.galvedex.android.touring.models.leadsubmission.ZgFormDelayData
import com.galvedex.android.touring.myagent.reconnections.MyAgentReconnectionsModuleData
import com.galvedex.android.touring.submitflow.repo.leadsubmit.toModuleError
import com.galvedex.android.touring.submitflow.ui.event.SubmitFlowNextModulesEvent
import com.callano.android.gtacore.mvi.GtaCoreMviViewModel
import kotlinx.coroutines.launch
import tangle.viewmodel.VMInject

/**
 * Starts from the state saved under STATE_KEY when one exists, otherwise from a default
 * MyAgentTimeManagementScreenState.
 */
class MyAgentTimeManagementScreenViewModel @VMInject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val submitFlowRepo: SubmitFlowRepo,
) : GtaCoreMviViewModel<MyAgentTimeManagementScreenState, MyAgentTimeManagementScreenAction, MyAgentTimeManagementScreenIntent>(
    savedStateHandle[STATE_KEY] ?: MyAgentTimeManagementScreenState()
) {
    private companion object {
        /**
         * The same key is used for restoring in the constructor and for saving in setState, so the
         * two must stay identical.
         */
        private const val STATE_KEY = "nsf_my_agent_time_management_state"

        /**
         * Recoverable fallback error shown when the repo returns no lead-submit error or the
         * request throws.
         */
        private val GENERIC_ERROR = SubmitFlowModuleError(
            isRecoverable = true,
            message = "We're sorry, but we ran into an unexpected problem. Please try again.",
            errorType = SubmitFlowModuleErrorType.UNKNOWN_ERROR,
        )
    }

    /**
     * A getter rather than a stored copy, so each read sees the latest emitted state.
     */
    private val state: MyAgentTimeManagementScreenState
        get() = internalStateData.value

    /**
     * Writes to both the flow and the saved-state handle so the UI and a recreated view model see
     * the same value.
     */
    private fun setState(value: MyAgentTimeManagementScreenState) {
        internalStateData.tryEmit(value)
        savedStateHandle[STATE_KEY] = value
    }

    override fun submitIntent(intent: MyAgentTimeManagementScreenIntent) {
        when (intent) {
            is PageViewIntent -> {
                // no-op
            }

            is SelectDateTimeIntent -> {
                // Replaces the whole list, so at most one selected time is kept at once.
                updateState {
                    it.copy(selectedTimes = listOf(intent.selectedTime))
                }
            }

            is ClearTimeIntent -> {
                // no-op
            }

            is SubmitButtonClickIntent -> {
                submitPage(intent)
            }

            is CloseIntent -> {
                // Closing only emits an action and leaves state untouched.
                internalActionData.tryEmit(DismissPageAction)
            }

            is DismissErrorIntent -> {
                // Setting formError to null is what removes the error from the screen.
                updateState {
                    it.copy(formError = null)
                }
            }
        }
    }

    private fun updateState(
      block: (MyAgentTimeManagementScreenState) -> MyAgentTimeManagementScreenState
    ) {
        // Builds the new state from the current one, so callers only describe the change.
        setState(block(state))
    }

    private fun submitPage(intent: SubmitButtonClickIntent) = viewModelScope.launch {
        // If any required navigation data is missing, submission stops silently with no error
        // shown.
        val navState = intent.navState ?: return@launch
        val inputData = navState.inputData ?: return@launch
        val propertyData = navState.propertyData ?: return@launch
        val viewerData = propertyData.viewerData ?: return@launch

        val moduleList = navState.moduleList
        val submitInputData = getSubmitInputData(
            inputData = inputData,
            propertyData = propertyData,
            viewerData = viewerData,
            moduleList = moduleList,
        )

        try {
            // Remaining modules are those after the current one, e.g. list [A, B, C] with current
            // B (index 1) gives subList(2, 3) = [C]; if the current module is not found, none are
            // passed.
            val moduleIndex = moduleList.indexOf(intent.moduleData)
            val result = submitFlowRepo.getSubmitFlowNextScreen(
                inputData = submitInputData,
                remainingModules = if (moduleIndex != -1) moduleList.subList(
                    moduleIndex + 1,
                    moduleList.size
                ) else listOf(),
            )

            // Only the first error is considered.
            val moduleError = result.errors.firstOrNull()

            // Navigation wins whenever modules come back, even if errors are also present; the
            // repo's input data is preferred over the locally built one.
            if (result.modules.isNotEmpty()) {
                // emit action to navigate to next page
                val nextEvent = SubmitFlowNextModulesEvent(
                    inputData = result.inputData ?: submitInputData,
                    modules = result.modules,
                    isQueryRequired = false,
                )
                internalActionData.tryEmit(NavigateToNextModuleAction(nextEvent))
            } else {
                // Lead-submit errors are converted to a module error to show their own message;
                // any other case uses GENERIC_ERROR.
                when (moduleError) {
                    is SubmitFlowLeadSubmitError -> showError(moduleError.toModuleError())
                    else -> showError()
                }
            }
        } catch (exception: Exception) {
            // Any thrown exception ends in the generic error state.
            showError()
        }
    }

    private fun getSubmitInputData(
      inputData: SubmitFlowInputData,
      propertyData: SubmitFlowPropertyData,
      viewerData: ZgFormContactFormViewerData,
      moduleList: List<SubmitFlowModuleData>
    ): SubmitFlowInputData {
        val eligibilityData = propertyData.propertyData.eligibilityData

        val formPropertyTourType = eligibilityData?.propertyTourType

        // Instant book is checked first, so an instant-book property with a reconnections module
        // still yields "subsequent_tour".
        val delayReason = when {
            formPropertyTourType == ZgFormPropertyTourType.INSTANT_BOOK -> "subsequent_tour"
            moduleList.any { it is MyAgentReconnectionsModuleData } -> "my_agent_reconnections"
            else -> null
        }

        val requestFormInputData = run {
            // Times are read from state at call time, so the latest selection is the one
            // submitted.
            val selectedDateTimes = state.selectedTimes.map { it.time }
            TourRequestFormInputData(
                requestedTourTimes = selectedDateTimes,
            )
        }

        // When leadSubmissionData is null, it stays null and no delay data or agent info is
        // attached.
        val leadSubmission = inputData.leadSubmissionData?.let {
            // Tour type is the enum's name for instant book, otherwise "MY_AGENT"; agent position
            // is fixed at 0.
            val impressionData = it.impressionData.copy(
                contactSubType = "my_agent_tour",
                tourType = if (formPropertyTourType == ZgFormPropertyTourType.INSTANT_BOOK) formPropertyTourType.name else "MY_AGENT",
                agentPosition = 0,
            )

            // Delay data exists only when a delay reason was chosen above.
            val delayData = if (delayReason != null) ZgFormDelayData(
                isDelay = true,
                delayReason = delayReason,
            ) else null

            // The agent's encoded id comes from render data and may be null if that data is
            // absent.
            it.copy(
                delayData = delayData,
                impressionData = impressionData,
                agentInfo = ZgFormAgentInfo(
                    encodedAgentZuid = propertyData.contactFormRenderData?.myAgentData?.encodedZuid,
                ),
            )
        }

        val leadSubmitFormInputData = run {
            val emailAddress = viewerData.email
            // Phone number and financing checkbox are always sent as null.
            val phoneNumber = null
            // The message is the render data's default message, or null without render data.
            val messageText = propertyData.contactFormRenderData?.defaultMessage

            PropertyLeadSubmitFormInputData(
                email = emailAddress,
                financingCheckbox = null,
                phoneNumber = phoneNumber,
                message = messageText,
                name = viewerData.name,
            )
        }

        // The returned copy is always marked as submitting.
        return inputData.copy(
            propertyLeadSubmitFormInput = leadSubmitFormInputData,
            tourRequestFormInput = requestFormInputData,
            leadSubmissionData = leadSubmission,
            isSubmitting = true,
        )
    }

    /**
     * Defaults to GENERIC_ERROR; storing the error in state is how the screen learns of it.
     */
    private fun showError(error: SubmitFlowModuleError = GENERIC_ERROR) {
        updateState {
            it.copy(
                formError = error,
            )
        }
    }
}
