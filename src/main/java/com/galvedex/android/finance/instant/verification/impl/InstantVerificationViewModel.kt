/*
 * Runs a multi-page asset verification wizard for one loan and exposes it to the UI as a single
 * StateFlow of State. On creation it fetches the current page from the repository. After that,
 * each UI event goes through onEvent, which either edits the active screen locally (selected
 * option, error flag, link token) or calls onSubmit. onSubmit posts the current screen's input
 * with a page action and replaces the active screen with the page the repository returns. A timed
 * telemetry transaction is opened before each repository call and stopped on every outcome, and
 * analytics are attributed to the screen that is active when an event arrives.
 */
package com.galvedex.android.finance.instant.verification.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.finance.instant.verification.impl.analytics.InstantVerificationAnalyticsUseCase
import com.galvedex.android.finance.instant.verification.impl.compose.model.mapper.toSubmitInput
import com.galvedex.android.finance.instant.verification.impl.compose.model.mapper.toDomainAction
import com.galvedex.android.finance.instant.verification.impl.model.ActiveScreen
import com.galvedex.android.finance.instant.verification.impl.model.PageAction
import com.galvedex.android.finance.instant.verification.impl.model.ZHLPreApprovalWizardAssetPageUiModel
import com.galvedex.android.finance.instant.verification.impl.repository.InstantVerificationRepository
import com.galvedex.android.finance.instant.verification.impl.repository.InstantVerificationState
import com.galvedex.android.finance.instant.verification.impl.repository.PlaidLinkToken
import com.galvedex.android.finance.instant.verification.impl.telemetry.InstantVerificationTelemetry
import com.galvedex.android.finance.instant.verification.impl.telemetry.InstantVerificationTelemetryError
import com.galvedex.android.finance.instant.verification.impl.telemetry.InstantVerificationTelemetryEventType
import com.galvedex.android.finance.instant.verification.impl.telemetry.handler.InstantVerificationTelemetryEventHandler
import com.galvedex.android.finance.instant.verification.pub.analytics.DigitalPreApprovalAnalyticsEvent
import com.galvedex.android.finance.instant.verification.pub.analytics.trigger.DigitalPreApprovalTriggerObject
import com.galvedex.android.finance.instant.verification.pub.analytics.trigger.DigitalPreApprovalTriggerSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * loanId is fixed for the instance's lifetime and passed to every repository call, so one instance
 * serves exactly one loan.
 */
internal class InstantVerificationViewModel(
    private val repository: InstantVerificationRepository,
    private val telemetryEventHandler: InstantVerificationTelemetryEventHandler,
    private val analyticsUseCase: InstantVerificationAnalyticsUseCase,
    private val loanId: String,
) : ViewModel() {

    /**
     * activeScreen stays Loading until the first fetch succeeds. error holds the last failure and
     * is cleared by the next successful page. isFinished is set by the save-and-exit, send-to-web,
     * escape and done paths. escapeUrl is non-null only when an escape event carried a URL.
     */
    data class State(
        val activeScreen: ActiveScreen = ActiveScreen.Loading,
        val error: Throwable? = null,
        val isLoading: Boolean = false,
        val isFinished: Boolean = false,
        val escapeUrl: String? = null,
    )

    private val _state = MutableStateFlow(State())

    /**
     * The UI gets a read-only view; every write goes through _state.update, so updates from
     * concurrent coroutines apply atomically instead of overwriting each other.
     */
    val state = _state.asStateFlow()

    init {
        /**
         * Loading starts as soon as the instance is created; the fetch is launched, so state stays
         * Loading until the repository answers.
         */
        screenReset()
        /**
         * Starts the flow-wide exit-duration transaction; its stop is logged on save-and-exit, on
         * done and in onCleared.
         */
        telemetryEventHandler.log(
            InstantVerificationTelemetry.InstantVerificationTransactionStartEvent.AssetsFlowExitDuration.transaction
        )
    }

    /**
     * Required trigger source and trigger object for digital pre-approval analytics
     * specific to assets flow
     */
    fun getTriggerSourceFromActiveScreen(
        activeScreen: ActiveScreen
    ): Pair<DigitalPreApprovalTriggerSource?, DigitalPreApprovalTriggerObject?> {
        // Each mapped screen gives a source and an object built from the same constant name.
        // Screens not listed, such as Loading or PlaidContainer, give null to null, and callers
        // use that null to skip analytics entirely.
        return when (activeScreen) {
            is ActiveScreen.Intro -> {
                DigitalPreApprovalTriggerSource.ZHL_VERIFY_ASSET_EXPECTATIONS to
                    DigitalPreApprovalTriggerObject.ZHL_VERIFY_ASSET_EXPECTATIONS
            }
            is ActiveScreen.MultipleChoice -> {
                DigitalPreApprovalTriggerSource.ZHL_VERIFY_CHECKING_SAVINGS_ADDITIONAL to
                    DigitalPreApprovalTriggerObject.ZHL_VERIFY_CHECKING_SAVINGS_ADDITIONAL
            }
            is ActiveScreen.VerificationTypeSelection -> {
                DigitalPreApprovalTriggerSource.ZHL_VERIFY_ASSET_PLAID_SELECTION to
                    DigitalPreApprovalTriggerObject.ZHL_VERIFY_ASSET_PLAID_SELECTION
            }
            is ActiveScreen.Confirmation -> {
                DigitalPreApprovalTriggerSource.ZHL_VERIFY_ASSET_PLAID_VERIFICATION to
                    DigitalPreApprovalTriggerObject.ZHL_VERIFY_ASSET_PLAID_VERIFICATION
            }
            is ActiveScreen.Expectation -> {
                DigitalPreApprovalTriggerSource.ZHL_VERIFY_ASSET_EXPECTATION_SUMMARY to
                    DigitalPreApprovalTriggerObject.ZHL_VERIFY_ASSET_EXPECTATION_SUMMARY
            }
            is ActiveScreen.ConfirmationPage -> {
                DigitalPreApprovalTriggerSource.ZHL_VERIFY_PROPERTY_SECTION_SUMMARY to
                    DigitalPreApprovalTriggerObject.ZHL_VERIFY_PROPERTY_SECTION_SUMMARY
            }
            is ActiveScreen.FinalPage -> {
                DigitalPreApprovalTriggerSource.ZHL_VERIFY_COMPLETE to
                    DigitalPreApprovalTriggerObject.ZHL_VERIFY_COMPLETE
            }
            is ActiveScreen.LoanOfficer -> {
                DigitalPreApprovalTriggerSource.ZHL_VERIFY_LO_EXPECTATION_SET to
                    DigitalPreApprovalTriggerObject.ZHL_VERIFY_LO_EXPECTATION_SET
            }
            else -> {
                null to null
            }
        }
    }

    // Analytics event handler when the active screen changes
    fun onActiveScreenAnalytics(activeScreen: ActiveScreen) {
        // Only the source half is used here; for an unmapped screen the source is null, so no view
        // event is sent.
        val source = getTriggerSourceFromActiveScreen(activeScreen).first

        source?.let { trigger ->
            analyticsUseCase(DigitalPreApprovalAnalyticsEvent.ViewContentEventGuidedFlowQuestionPage(trigger))
        }
    }

    /**
     * Pass-through so every tracked event goes through the one analytics use case.
     */
    fun onTrackAnalyticsEvent(event: DigitalPreApprovalAnalyticsEvent) {
        analyticsUseCase(event)
    }

    /**
     * Public so the UI can refetch the server's current page, for example after an error; each
     * call launches a new, independent fetch in viewModelScope.
     */
    fun screenReset() {
        viewModelScope.launch {
            getCurrentScreen(loanId)
        }
    }

    /**
     * Opens the get-current-page timing, waits for the repository, and stops the timing on both
     * outcomes before touching state.
     */
    private suspend fun getCurrentScreen(loanId: String) {
        telemetryEventHandler.log(
            InstantVerificationTelemetry.InstantVerificationTransactionStartEvent.GetCurrentPageDuration.transaction
        )
        val state = repository.getAssetPage(loanId)
        when (state) {
            is InstantVerificationState.Error -> {
                telemetryEventHandler.log(InstantVerificationTelemetry.InstantVerificationTransactionStopEvent.GetCurrentPageDuration.transaction)

                // On failure only error is set; activeScreen keeps its previous value, which is
                // Loading on the first call.
                _state.update {
                    it.copy(error = state.throwable)
                }
            }
            is InstantVerificationState.Success -> {
                telemetryEventHandler.log(InstantVerificationTelemetry.InstantVerificationTransactionStopEvent.GetCurrentPageDuration.transaction)

                // SEND_TO_WEB and DONE are logged as unexpected for this query, but the page still
                // becomes the active screen below.
                state.page.pageID.let { pageId ->
                    val errorMessage = when (pageId) {
                        ZHLPreApprovalWizardAssetPageUiModel.SEND_TO_WEB -> "sendToWebStateUnexpectedlyReturned"
                        ZHLPreApprovalWizardAssetPageUiModel.DONE -> "doneStateUnexpectedlyReturned"
                        else -> null
                    }
                    errorMessage?.let { message ->
                        val error = InstantVerificationTelemetryError.EmptyStateReturnedForGetCurrentPageQuery(message = message)
                        // simpleName is nullable in Kotlin reflection, so an empty string is
                        // logged when it is absent.
                        telemetryEventHandler.log(InstantVerificationTelemetry.Error.InstantVerificationError(error, InstantVerificationViewModel::class.simpleName ?: ""))
                    }
                }

                _state.update {
                    // Success clears any earlier error together with replacing the screen, so the
                    // UI leaves its error state.
                    it.copy(activeScreen = state.page, error = null)
                }
            }
        }
    }

    fun onEvent(event: InstantVerificationEvent) {
        // The trigger object is read before this call changes any state, so analytics name the
        // page the user acted on. It is null on unmapped screens, which suppresses the
        // event-specific analytics below.
        val triggerObj = getTriggerSourceFromActiveScreen(_state.value.activeScreen).second

        when (event) {
            is InstantVerificationEvent.BackClicked -> {
                triggerObj?.let { trigger ->
                    onTrackAnalyticsEvent(
                        DigitalPreApprovalAnalyticsEvent.SubmitEvent(
                            DigitalPreApprovalTriggerSource.ZHL_BACK_BUTTON,
                            trigger
                        )
                    )
                }

                // Back and Next share one submit path; only the analytics source differs, and the
                // direction travels in event.pageAction.
                onSubmit(event.pageAction)
            }

            is InstantVerificationEvent.NextClicked -> {
                triggerObj?.let { trigger ->
                    onTrackAnalyticsEvent(
                        DigitalPreApprovalAnalyticsEvent.SubmitEvent(
                            DigitalPreApprovalTriggerSource.ZHL_NEXT_BUTTON,
                            trigger
                        )
                    )
                }

                onSubmit(event.pageAction)
            }

            is InstantVerificationEvent.OnMultipleChoiceClicked -> {
                triggerObj?.let {
                    // The additional-assets event is sent only when the identifier contains "yes"
                    // in any letter case. For example, "YES_MORE" matches and "no" does not.
                    if (event.identifier.lowercase().contains("yes")) {
                        val triggerSource = DigitalPreApprovalTriggerSource.ZHL_VERIFY_ASSETS_ADDITIONAL
                        onTrackAnalyticsEvent(DigitalPreApprovalAnalyticsEvent.VerifyActionEvent(triggerSource, triggerObj))
                    }
                }

                // The choice is stored on the screen only if it is still MultipleChoice, so a late
                // click from another page is dropped. Nothing is sent to the server until Next.
                _state.update { previousState ->
                    if (previousState.activeScreen is ActiveScreen.MultipleChoice) {
                        previousState.copy(
                            activeScreen = previousState.activeScreen.copy(
                                selectedId = event.identifier
                            )
                        )
                    } else {
                        previousState
                    }
                }
            }

            is InstantVerificationEvent.OnButtonVerificationClicked -> {
                triggerObj?.let {
                    // The manual-verification event fires for any identifier not containing
                    // "instant" in any case. For example, "manual_upload" fires it and "Instant"
                    // does not.
                    if (!event.identifier.lowercase().contains("instant")) {
                        val triggerSource = DigitalPreApprovalTriggerSource.ZHL_VERIFY_ASSET_PLAID_MANUAL
                        onTrackAnalyticsEvent(DigitalPreApprovalAnalyticsEvent.VerifyActionEvent(triggerSource, triggerObj))
                    }
                }

                // Same rule as the multiple-choice case: the identifier is stored only while
                // VerificationTypeSelection is still active, and only Next submits it.
                _state.update { previousState ->
                    if (previousState.activeScreen is ActiveScreen.VerificationTypeSelection) {
                        previousState.copy(
                            activeScreen = previousState.activeScreen.copy(
                                currentVerificationIdSelected = event.identifier
                            )
                        )
                    } else {
                        previousState
                    }
                }
            }

            is InstantVerificationEvent.SaveAndExitClicked -> {
                triggerObj?.let { trigger ->
                    onTrackAnalyticsEvent(DigitalPreApprovalAnalyticsEvent.SaveAndExitEvent(trigger))
                }

                // Save-and-exit makes no repository call; it stops the exit timing and finishes
                // locally with no escape URL.
                telemetryEventHandler.log(InstantVerificationTelemetry.InstantVerificationTransactionStopEvent.AssetsFlowExitDuration.transaction)

                _state.update {
                    it.copy(isFinished = true, escapeUrl = null)
                }
            }

            is InstantVerificationEvent.Done -> {
                // Unlike the other events, FinishEvent is sent whether or not the active screen
                // has a trigger mapping.
                onTrackAnalyticsEvent(DigitalPreApprovalAnalyticsEvent.FinishEvent(DigitalPreApprovalTriggerSource.ZHL_VERIFY_ASSET_SUMMARY))

                telemetryEventHandler.log(InstantVerificationTelemetry.InstantVerificationTransactionStopEvent.AssetsFlowExitDuration.transaction)
                telemetryEventHandler.log(InstantVerificationTelemetry.Event.InstantVerificationEvent(InstantVerificationTelemetryEventType.ASSETS_FLOW_DONE))
                // isFinished is passed into onSubmit, so the flow only finishes once the submit
                // succeeds. On error it stays open with error set.
                onSubmit(event.pageAction, isFinished = true)
            }

            is InstantVerificationEvent.SendToWeb -> {
                // Finishes locally without submitting or logging the exit timing.
                _state.update {
                    it.copy(isFinished = true, escapeUrl = null)
                }
            }

            is InstantVerificationEvent.EscapeActionEvent -> {
                // With triggerSubmit, the escape URL is stored alongside the page the submit
                // returns, and only when it succeeds. Otherwise the flow is marked finished at
                // once with the URL.
                if (event.triggerSubmit) {
                    onSubmit(pageAction = event.pageAction, escapeUrl = event.escapeUrl)
                } else {
                    _state.update {
                        it.copy(isFinished = true, escapeUrl = event.escapeUrl)
                    }
                }
            }

            is InstantVerificationEvent.OnPlaidLinkTokenRequested -> {
                // The token it fetches is written into the PlaidContainer screen's uiState.
                onInstantlyVerifyRequested(event.borrowerId)
            }

            is InstantVerificationEvent.OnPlaidLinkResult -> {
                // A successful link result advances by submitting NEXT with the current screen's
                // input. A failure only raises showError, and only if the container screen is
                // still active.
                if (event.success) {
                    onSubmit(PageAction.NEXT)
                } else {
                    _state.update { previousState ->
                        if (previousState.activeScreen is ActiveScreen.PlaidContainer) {
                            previousState.copy(
                                activeScreen = previousState.activeScreen.copy(
                                    uiState = previousState.activeScreen.uiState.copy(
                                        hasPlaidError = true
                                    )
                                )
                            )
                        } else {
                            previousState
                        }
                    }
                }
            }
        }
    }

    /**
     * The conversion to submit input happens synchronously and the network call runs in a
     * coroutine. isFinished and escapeUrl are applied only on success, and they then overwrite the
     * previous values. For example, a plain Next resets isFinished to false and escapeUrl to null.
     */
    private fun onSubmit(
        pageAction: PageAction,
        isFinished: Boolean = false,
        escapeUrl: String? = null
    ) {
        telemetryEventHandler.log(
            InstantVerificationTelemetry.InstantVerificationTransactionStartEvent.SubmitInputDuration.transaction
        )

        // The snapshot is taken before the loading update. Input and telemetry page IDs therefore
        // come from the page being submitted, even if state changes while the request is in
        // flight.
        val currentState = _state.value

        _state.update {
            it.copy(
                isLoading = true
            )
        }

        // Both conversions run before launching, so the request carries exactly what the snapshot
        // held.
        val input = currentState.activeScreen.toSubmitInput()
        val submitAction = pageAction.toDomainAction()

        viewModelScope.launch {

            when (val state = repository.submitAssetPage(loanId, submitAction, input)) {
                is InstantVerificationState.Error -> {
                    // Logs the failing page, escape-hatch button and selected button; getOrNull
                    // unwraps the optional input fields to null when they were not set.
                    telemetryEventHandler.log(
                        InstantVerificationTelemetry.Error.InstantVerificationSubmitError(
                            pageID = currentState.activeScreen.pageID,
                            escapeHatch = input.escapeHatchParameters.getOrNull()?.escapeHatchID?.getOrNull(),
                            selectedButtonID = input.selectedButtonID.getOrNull(),
                            pageAction = pageAction,
                            errorCatalogId = this@InstantVerificationViewModel::class.simpleName ?: ""
                        )
                    )

                    telemetryEventHandler.log(InstantVerificationTelemetry.InstantVerificationTransactionStopEvent.SubmitInputDuration.transaction)

                    // isLoading is cleared and activeScreen is kept, so the user stays on the same
                    // page and can submit again.
                    _state.update {
                        it.copy(error = state.throwable, isLoading = false)
                    }
                }
                is InstantVerificationState.Success -> {
                    // A SEND_TO_WEB response logs a web event naming the previous page; the
                    // returned page still becomes the active screen below.
                    if (state.page.pageID == ZHLPreApprovalWizardAssetPageUiModel.SEND_TO_WEB) {
                        telemetryEventHandler.log(
                            InstantVerificationTelemetry.Event.InstantVerificationWebEvent(
                                prevPageID = currentState.activeScreen.pageID,
                                escapeHatch = input.escapeHatchParameters.getOrNull()?.escapeHatchID?.getOrNull(),
                                selectedButtonID = input.selectedButtonID.getOrNull(),
                                pageAction = pageAction
                            )
                        )
                    }

                    telemetryEventHandler.log(InstantVerificationTelemetry.InstantVerificationTransactionStopEvent.SubmitInputDuration.transaction)

                    _state.update {
                        // One update replaces the screen, clears the error and loading flags, and
                        // applies the caller's finish flag and escape URL together, so the UI
                        // never sees a partial transition.
                        it.copy(activeScreen = state.page, error = null, isLoading = false, isFinished = isFinished, escapeUrl = escapeUrl)
                    }
                }
            }
        }
    }

    private fun onInstantlyVerifyRequested(
        borrowerId: String
    ) {
        // Opens the link-creation timing; both branches below stop it once the repository answers.
        telemetryEventHandler.log(
            InstantVerificationTelemetry.InstantVerificationTransactionStartEvent.CreatePlaidLinkDuration.transaction
        )

        viewModelScope.launch {
            val linkToken = repository.getPlaidLinkToken(loanId = loanId, borrowerId)

            when (linkToken) {
                is PlaidLinkToken.Success -> {
                    telemetryEventHandler.log(
                        InstantVerificationTelemetry.InstantVerificationTransactionStopEvent.CreatePlaidLinkDuration.transaction
                    )

                    // Stores the token on the active container and clears any earlier error
                    // flag, so the UI can open the link with the fresh token.
                    _state.update { previousState ->
                        if (previousState.activeScreen is ActiveScreen.PlaidContainer) {
                            previousState.copy(
                                activeScreen = previousState.activeScreen.copy(
                                    uiState = previousState.activeScreen.uiState.copy(
                                        plaidLinkToken = linkToken.token,
                                        hasPlaidError = false
                                    )
                                )
                            )
                        } else {
                            previousState
                        }
                    }
                }
                else -> {
                    telemetryEventHandler.log(
                        InstantVerificationTelemetry.InstantVerificationTransactionStopEvent.CreatePlaidLinkDuration.transaction
                    )

                    // Every non-success result lands here. The message is taken only from the
                    // Error variant and is null for any other variant. State is left unchanged.
                    val error = InstantVerificationTelemetryError.CreatePlaidLinkFailed(
                        message = (linkToken as? PlaidLinkToken.Error)?.throwable?.message
                    )
                    telemetryEventHandler.log(InstantVerificationTelemetry.Error.InstantVerificationError(error, this@InstantVerificationViewModel::class.simpleName ?: ""))
                }
            }
        }
    }

    override fun onCleared() {

        // Stops the exit-duration timing before clearing. Pending viewModelScope requests are
        // cancelled when the ViewModel is cleared, so they no longer update state.
        telemetryEventHandler.log(InstantVerificationTelemetry.InstantVerificationTransactionStopEvent.AssetsFlowExitDuration.transaction)
        super.onCleared()
    }
}
