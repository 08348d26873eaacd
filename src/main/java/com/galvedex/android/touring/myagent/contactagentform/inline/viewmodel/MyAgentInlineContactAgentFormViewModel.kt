package com.galvedex.android.touring.myagent.contactagentform.inline.viewmodel

import androidx.lifecycle.viewModelScope
import com.galvedex.android.event.tracker.OneTimeEventTracker
import com.galvedex.android.touring.models.ContactRecipientData
import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.models.form.ZgFormPropertyData
import com.galvedex.android.touring.myagent.analytics.MyAgentInlineAnalyticsTracker
import com.galvedex.android.touring.myagent.contactagentform.impl.R
import com.galvedex.android.touring.myagent.telemetry.MyAgentInlineContactAgentFormTelemetry
import com.galvedex.android.touring.myagent.usecase.Failure
import com.galvedex.android.touring.myagent.usecase.MyAgentCancelRelationshipUseCase
import com.galvedex.android.touring.myagent.usecase.MyAgentSendMessageUseCase
import com.galvedex.android.touring.myagent.usecase.MyAgentUpgradeRelationshipUseCase
import com.galvedex.android.touring.myagent.usecase.Success
import com.callano.android.gtacore.mvi.GtaCoreMviViewModel
import kotlinx.coroutines.launch
import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.galvedex.android.dagger.Injector
import javax.inject.Inject
import com.galvedex.android.touring.myagent.inlinecontactform.viewmodel.MyAgentInlineContactAgentFormInjector
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class MyAgentInlineContactAgentFormViewModel @AssistedInject constructor(
    @Assisted val formData: ZgTourFormData,
    @Assisted val propertyData: ZgFormPropertyData,
    private val sendMessageUseCase: MyAgentSendMessageUseCase,
    private val upgradeRelationshipUseCase: MyAgentUpgradeRelationshipUseCase,
    private val removeAgentUseCase: MyAgentCancelRelationshipUseCase,
    private val telemetry: MyAgentInlineContactAgentFormTelemetry,
    private val analytics: MyAgentInlineAnalyticsTracker,
    private val oneTimeEventTracker: OneTimeEventTracker,
) : GtaCoreMviViewModel<MyAgentInlineContactAgentFormState, MyAgentInlineContactAgentFormAction, MyAgentInlineContactAgentFormIntent>(
    MyAgentInlineContactAgentFormState(),
) {

    /**
     * Always reads the latest emitted state; the property setters below copy this value and emit
     * it, so every flag change goes through emitState.
     */
    private val state: MyAgentInlineContactAgentFormState get() = internalStateData.value
    private val myAgentData: ContactRecipientData? =
        formData.tourContactFormRenderData.myAgentData
    private val isL1: Boolean = formData.tourContactFormRenderData.isL1Relationship
    /**
     * A null agent or a missing flag counts as false, so the reconnection modal is shown unless it
     * is explicitly suppressed.
     */
    private val suppressReconnectionModal: Boolean = myAgentData?.suppressReconnectionModal == true

    /**
     * The getter reads state.isSubmitting, so the guard in submitMessage sees only what has
     * already been emitted.
     */
    private var isSubmitting: Boolean
        get() = state.isSubmitting
        private set(value) { emitState(state.copy(isSubmitting = value)) }

    private var isUpgradingToL2: Boolean
        get() = state.isUpgradingToL2
        private set(value) { emitState(state.copy(isUpgradingToL2 = value)) }

    private var isRemovingAgent: Boolean
        get() = state.isRemovingAgent
        private set(value) { emitState(state.copy(isRemovingAgent = value)) }

    /**
     * Held outside the state, so typing does not emit new states; whatever the last non-null
     * update stored is what submitMessage sends.
     */
    private var messageText: String = ""

    /**
     * Session data is set before any intent arrives, so every later telemetry and analytics event
     * is tied to this form.
     */
    init {
        telemetry.setSessionData(formData)
        analytics.setSessionData(formData)
    }

    override fun submitIntent(intent: MyAgentInlineContactAgentFormIntent) {
        when (intent) {
            is InitialRenderIntent ->
                handleInitialRender(intent)
            is SendMessageIntent ->
                handleSendMessageIntent()
            is UpdateMessageIntent ->
                handleMessageUpdateIntent(intent.message)
            is DismissReconnectionBottomSheetIntent ->
                handleReconnectionBottomSheetDismissal()
            is ContinueWithThisAgentIntent ->
                handleContinueWithThisAgentIntent()
            is RequestNewAgentIntent ->
                handleRequestNewAgentIntent()
        }
    }

    // -- Intent handlers ------------------------------------------------------

    private fun handleInitialRender(intent: InitialRenderIntent) {
        // The impression is logged only when the one-time tracker accepts this intent, so a
        // repeated render does not log it again.
        if (oneTimeEventTracker.shouldHandleEvent(intent)) {
            telemetry.logImpressionEvent()
        }
    }

    private fun handleMessageUpdateIntent(message: String?) {
        // A null update is ignored and the previous text stays.
        if (message != null) {
            messageText = message
            // Clear validation error when user edits the message
            if (state.validationErrorResId != null) {
                // Builds the state positionally, keeping the three busy flags and passing null for
                // the last two fields. This clears the error set by showGenericInlineError. A
                // state is emitted only when an error was showing.
                emitState(
                    MyAgentInlineContactAgentFormState(
                        state.isSubmitting,
                        state.isUpgradingToL2,
                        state.isRemovingAgent,
                        null,
                        null,
                    ),
                )
            }
        }
    }

    private fun handleSendMessageIntent() {
        // Example: isL1 true and suppression false sends a delayed message whose success opens the
        // reconnection sheet. isL1 false, or suppression true, sends a plain message whose success
        // goes straight to confirmation.
        if (isL1 && !suppressReconnectionModal) {
            submitMessage(
                isDelay = true,
                wantsOtherAgent = null,
                onSuccess = {
                    telemetry.logSendMessageSuccess(true)
                    analytics.trackSendMessageSuccessEvent()
                    openReconnectionBottomSheet()
                },
                onFailure = { error -> handleSubmissionFailure(error, isDelay = true) },
            )
        } else {
            submitMessage(
                isDelay = null,
                wantsOtherAgent = null,
                onSuccess = {
                    telemetry.logSendMessageSuccess(null)
                    analytics.trackSendMessageSuccessEvent()
                    emitAction(NavigateToConfirmationAction(myAgentData?.firstName))
                },
                onFailure = { error -> handleSubmissionFailure(error, isDelay = null) },
            )
        }
    }

    /**
     * isDelay is passed on only to telemetry; the user sees the same snackbar in both branches.
     */
    private fun handleSubmissionFailure(
        error: Failure?,
        isDelay: Boolean?,
    ) {
        // When submitMessage fails before any request, error is null and a fixed description is
        // logged.
        telemetry.logSendMessageFailure(
            error?.exception?.toString() ?: "unknown submission error",
            isDelay,
        )
        emitAction(
            ShowErrorSnackbarAction(
                R.string.my_agent_inline_contact_agent_form_message_not_sent_error,
            ),
        )
    }

    /**
     * Dismissing the sheet without choosing still confirms, because the delayed message had
     * already been sent successfully.
     */
    private fun handleReconnectionBottomSheetDismissal() {
        emitAction(NavigateToConfirmationAction(myAgentData?.firstName))
    }

    private fun handleContinueWithThisAgentIntent() {
        // Blocks a second upgrade request while one is running.
        if (isUpgradingToL2) return
        telemetry.logContinueClick()
        // Without a relationship id, the click is logged and nothing else happens; no error is
        // shown.
        val myAgentRelationshipId = formData.tourContactFormRenderData.myAgentRelationshipId ?: return
        viewModelScope.launch {
            isUpgradingToL2 = true
            val result = upgradeRelationshipUseCase.upgradeRelationship(
                loginMemento = formData.loginMemento,
                zuid = formData.zuid,
                ssid = formData.ssid,
                sid = formData.sid,
                relationshipId = myAgentRelationshipId,
            )
            // Cleared before the result is checked, so both success and failure let the user try
            // again.
            isUpgradingToL2 = false
            when (result) {
                is Success -> {
                    telemetry.logL1UpgradeSuccess()
                    analytics.trackReconnectionBottomSheetContinueComplete()
                    // Only after the upgrade succeeds is the final lead sent, marking that the
                    // user kept this agent.
                    sendFinalMessageLead(wantsOtherAgent = false)
                }
                is Failure -> {
                    telemetry.logL1UpgradeFailure()
                    showGenericInlineError()
                }
            }
        }
    }

    private fun handleRequestNewAgentIntent() {
        if (isRemovingAgent) return
        telemetry.logRequestNewAgentClick()
        // The agent's encodedZuid is what is passed as relationshipId to the cancel call; if it is
        // missing, an inline error is shown and no request is made.
        val myAgentRelationshipId = formData.tourContactFormRenderData.myAgentData?.encodedZuid
        if (myAgentRelationshipId == null) {
            telemetry.logRemoveAgentFailure()
            showGenericInlineError()
            return
        }
        viewModelScope.launch {
            isRemovingAgent = true
            val result = removeAgentUseCase.cancelRelationship(
                loginMemento = formData.loginMemento,
                zuid = formData.zuid,
                ssid = formData.ssid,
                sid = formData.sid,
                encodedZuid = myAgentRelationshipId,
            )
            // isRemovingAgent is reset only on failure. After a success it stays true, so the
            // new-agent option stays blocked while the final lead is sent.
            when (result) {
                is Success -> {
                    telemetry.logRemoveAgentSuccess()
                    analytics.trackReconnectionBottomSheetNewAgentComplete()
                    sendFinalMessageLead(wantsOtherAgent = true)
                }
                is Failure -> {
                    isRemovingAgent = false
                    telemetry.logRemoveAgentFailure()
                    showGenericInlineError()
                }
            }
        }
    }

    /**
     * Shown inline through the state rather than as an action; the next non-null message edit
     * clears it.
     */
    private fun showGenericInlineError() {
        emitState(
            state.copy(
                validationErrorResId = R.string.my_agent_confirmation_bottom_sheet_generic_error,
            ),
        )
    }

    /**
     * The impression is tracked even when myAgentData is null, but the sheet action needs the
     * agent data and is emitted only when it exists.
     */
    private fun openReconnectionBottomSheet() {
        analytics.trackReconnectionBottomSheetImpression()
        myAgentData?.let {
            emitAction(ShowReconnectionBottomSheetAction(it))
        }
    }

    /**
     * Sends the lead that follows the user's choice in the sheet. On failure, the removal branch
     * emits RemoveAgentAndShowErrorAction, because the agent is already cancelled by then. The
     * continue branch only shows a snackbar.
     */
    private fun sendFinalMessageLead(wantsOtherAgent: Boolean) {
        submitMessage(
            isDelay = false,
            wantsOtherAgent = wantsOtherAgent,
            onSuccess = {
                telemetry.logSendMessageSuccess(false)
                if (wantsOtherAgent) {
                    emitAction(RemoveAgentAndShowConfirmationAction)
                } else {
                    emitAction(NavigateToConfirmationAction(myAgentData?.firstName))
                }
            },
            onFailure = { error ->
                telemetry.logSendMessageFailure(
                    error?.exception?.toString() ?: "unknown submission error",
                    false,
                )
                if (wantsOtherAgent) {
                    emitAction(
                        RemoveAgentAndShowErrorAction(
                            R.string.my_agent_inline_contact_agent_form_generic_error,
                        ),
                    )
                } else {
                    emitAction(
                        ShowErrorSnackbarAction(
                            R.string.my_agent_inline_contact_agent_form_generic_error,
                        ),
                    )
                }
            },
        )
    }

    /**
     * Unified lead submission method for both L1 and first-time contact.
     *
     * Sends the message via [MyAgentSendMessageUseCase.sendMessage] when the agent has an encoded zuid,
     * otherwise reports a failure without a result.
     *
     * @param isDelay `true` for the first L1 message sent before the reconnection choice, `false` for the
     *                final lead sent after it, `null` otherwise.
     * @param wantsOtherAgent non-null when sending the final lead after the reconnection modal choice.
     *                        `true` when the agent was removed, `false` when continuing with the same agent.
     */
    private fun submitMessage(
        isDelay: Boolean?,
        wantsOtherAgent: Boolean?,
        onSuccess: () -> Unit,
        onFailure: (Failure?) -> Unit,
    ) {
        // A call made while a send is running returns without calling onSuccess or onFailure, so
        // the caller gets no callback.
        if (isSubmitting) return
        val myAgentData = formData.tourContactFormRenderData.myAgentData
        // Without an agent or an encoded zuid, onFailure(null) runs at once; no request is made
        // and isSubmitting stays unchanged.
        if (myAgentData == null || myAgentData.encodedZuid == null) {
            onFailure(null)
            return
        }
        // The high-value flow is entered only once these checks pass, just before the request
        // starts.
        telemetry.enterHighValueFlow("my agent submit message button clicked")
        viewModelScope.launch {
            isSubmitting = true
            val result = sendMessageUseCase.sendMessage(
                message = messageText,
                formData = formData,
                propertyData = propertyData,
                isDelay = isDelay,
                wantsOtherAgent = wantsOtherAgent,
            )
            // Cleared before the callbacks run, so both outcomes leave the form able to submit
            // again.
            isSubmitting = false
            when (result) {
                is Success -> onSuccess()
                is Failure -> onFailure(result)
            }
        }
    }

    // -- State / action emitters ----------------------------------------------

    private fun emitAction(action: MyAgentInlineContactAgentFormAction) {
        // tryEmit does not suspend, so handlers can emit actions from plain code as well as from
        // coroutines.
        internalActionData.tryEmit(action)
    }

    private fun emitState(newState: MyAgentInlineContactAgentFormState) {
        // Every state change, including the busy-flag setters, passes through here; the new state
        // becomes the value the state getter returns.
        internalStateData.tryEmit(newState)
    }
}

/**
 * Composable entry point that injects a [MyAgentInlineContactAgentFormViewModel] from the current
 * [androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner].
 *
 * @return The [MyAgentInlineContactAgentFormViewModel] keyed by the encoded zuid of the user's agent
 */
@Composable
public fun injectMyAgentInlineContactAgentFormViewModel(
    activity: Activity,
    formData: ZgTourFormData,
    propertyData: ZgFormPropertyData,
): MyAgentInlineContactAgentFormViewModel {
    // modelClass is ignored and the result is cast straight to T, which holds because the
    // viewModel call below only ever asks for this one type.
    val factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return Injector.injector(activity, MyAgentInlineContactAgentFormInjector::class.java)
                .myAgentInlineContactFormFactory
                .create(formData, propertyData) as T
        }
    }
    // When myAgentData is absent the key is null and viewModel uses its default class-based key.
    // Later recompositions with the same key get the stored instance back, even if formData
    // differs.
    return viewModel<MyAgentInlineContactAgentFormViewModel>(
        key = formData.tourContactFormRenderData.myAgentData?.encodedZuid,
        factory = factory,
    )
}
