/*
 * Runs a contact form screen in a submit flow, turning UI intents into state changes, analytics
 * and telemetry calls, and one-shot actions such as launching intents or navigating to the next
 * modules. Screen state lives in internalStateData and is copied into the SavedStateHandle on each
 * write through the state property, so initialState can restore it. A submit clears errors,
 * validates locally, caches field values, builds a lead input from fieldStates and checkboxStates,
 * and asks SubmitFlowRepo for the next screen. An empty reply shows a generic error, a single
 * contact form module re-renders this form, and any other reply emits navigation events.
 */
package com.galvedex.android.touring.submitflow.contactform.ui.viewmodel

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.galvedex.android.event.tracker.OneTimeEventTracker
import com.galvedex.android.submitflow.repo.SubmitFlowRepo
import com.galvedex.android.submitflow.repo.models.LeadSubmitFormFinancingCheckboxFieldData
import com.galvedex.android.submitflow.repo.models.PropertyLeadSubmitFormInputData
import com.galvedex.android.submitflow.repo.models.SubmitFlowFormInputField
import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData
import com.galvedex.android.submitflow.repo.models.SubmitFlowModuleData
import com.galvedex.android.submitflow.repo.models.SubmitFlowNextModulesResult
import com.galvedex.android.submitflow.repo.models.SubmitFlowRequestSource
import com.galvedex.android.submitflow.repo.models.SubmitFlowSwitchInputFieldData
import com.galvedex.android.submitflow.repo.models.error.SubmitFlowLeadSubmitError
import com.galvedex.android.submitflow.repo.models.error.SubmitFlowModuleError
import com.galvedex.android.submitflow.repo.models.error.SubmitFlowModuleErrorType
import com.galvedex.android.submitflow.repo.models.error.SubmitFlowNetworkConnectivityError
import com.galvedex.android.touring.gtacore.datastore.GenericSharedPreferences
import com.galvedex.android.touring.models.CheckboxData
import com.galvedex.android.touring.models.FinanceCheckboxSource
import com.galvedex.android.touring.models.FinanceType
import com.galvedex.android.touring.submitflow.contactform.ContactFormModuleData
import com.galvedex.android.touring.submitflow.contactform.analytics.ContactFormAnalyticsTracker
import com.galvedex.android.touring.submitflow.contactform.isInputValid
import com.galvedex.android.touring.submitflow.contactform.telemetry.ContactFormTelemetry
import com.galvedex.android.touring.submitflow.contactform.ui.ContactFormCheckboxState
import com.galvedex.android.touring.submitflow.contactform.ui.ContactFormFieldState
import com.galvedex.android.touring.submitflow.hdp.SubmitFlowInlineModuleRepo
import com.galvedex.android.touring.submitflow.ui.event.SubmitFlowNextModulesEvent
import com.galvedex.android.touring.webview.TourWebViewData
import com.galvedex.android.touring.webview.TourWebViewIntentProvider
import com.callano.android.gtacore.mvi.GtaCoreMviViewModel
import com.callano.android.touring.preferences.TouringDataStore
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import dagger.assisted.AssistedInject
import dagger.assisted.Assisted

/**
 * moduleData, inputData and savedStateHandle are assisted, so the creator passes them in; the rest
 * are injected. The first state is built from the three values before the class body runs.
 */
class ContactFormScreenViewModel @AssistedInject constructor(
    @Assisted private val moduleData: ContactFormModuleData,
    @Assisted private val inputData: SubmitFlowInputData,
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val submitFlowRepo: SubmitFlowRepo,
    private val dataStore: TouringDataStore,
    private val webViewProvider: TourWebViewIntentProvider,
    private val analyticsTracker: ContactFormAnalyticsTracker,
    private val oneTimeEventTracker: OneTimeEventTracker,
    private val telemetry: ContactFormTelemetry,
    private val inlineModuleRepo: SubmitFlowInlineModuleRepo,
) : GtaCoreMviViewModel<
    ContactFormScreenState,
    ContactFormScreenAction,
    ContactFormScreenIntent,
    >(
    initialState(savedStateHandle, moduleData, dataStore),
) {

    /**
     * Key-value store keyed by input name. It is written after local validation passes and read by
     * initialState to prefill blank fields.
     */
    private val cachedFormFields: GenericSharedPreferences = dataStore.cachedFormFields

    /**
     * Both trackers get this screen's input and module data once, at construction, before any
     * intent is handled.
     */
    init {
        analyticsTracker.initialize(inputData, moduleData)
        telemetry.initialize(inputData, moduleData)
    }
    /**
     * ACTION_DIAL opens the dialer with the number filled in from the tel: URI; it does not place
     * the call.
     */
    private fun launchDialer(phoneNumber: String) {
        val dialIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
        internalActionData.tryEmit(LaunchIntentAction(dialIntent))
    }

    /**
     * Opens the URL with a plain ACTION_VIEW intent, unlike ClickUrlIntent, which builds its
     * intent through the web view provider.
     */
    private fun launchUrl(url: String) {
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        internalActionData.tryEmit(LaunchIntentAction(browserIntent))
    }

    /**
     * The setter publishes the value and stores it under "ContactFormScreenState", the same key
     * initialState reads, so the two keys must stay equal.
     */
    private var state: ContactFormScreenState
        get() = internalStateData.value
        set(value) {
            internalStateData.tryEmit(value)
            savedStateHandle["ContactFormScreenState"] = value
        }

    /**
     * Impression intents are logged only when oneTimeEventTracker.shouldHandleEvent returns true
     * for that intent; other intents act every time.
     */
    override fun submitIntent(intent: ContactFormScreenIntent) {
        when (intent) {
            is CheckboxViewIntent -> telemetry.logCheckboxImpression(intent.inputField)
            is SharePhoneNumberHintIntent -> telemetry.logHintImpression()
            is CheckboxCheckedIntent -> onCheckboxChecked(intent.inputField, intent.isChecked)
            is FinanceCheckboxCheckedIntent -> updateState {
                // This deprecated flag is still read by constructInputData, but only when the form
                // has no financing checkbox field in its field sets.
                @Suppress("DEPRECATION")
                it.copy(isFinanceCheckboxChecked = intent.isChecked)
            }
            is InputFieldChangedIntent -> updateInputField(intent)
            is DismissPageIntent -> {
                // Closing the page only logs; it changes no state and emits no action.
                analyticsTracker.trackPageClose()
                telemetry.logPageClose()
            }
            is SubmitPageIntent -> submitForm()
            is FinanceCheckboxImpressionIntent -> {
                if (oneTimeEventTracker.shouldHandleEvent(intent)) {
                    analyticsTracker.trackFinanceCheckboxImpression()
                    telemetry.logFinanceCheckboxImpression()
                }
            }
            is TcpaCheckboxCheckedIntent -> onTcpaCheckboxChecked(intent.isChecked)
            is TcpaCheckboxImpressionIntent -> {
                if (oneTimeEventTracker.shouldHandleEvent(intent)) {
                    telemetry.logTcpaCheckboxImpression()
                }
            }
            is DisclaimerImpressionIntent -> {
                if (oneTimeEventTracker.shouldHandleEvent(intent)) {
                    analyticsTracker.trackDisclaimerImpression()
                    telemetry.logDisclaimerImpression()
                }
            }
            is ClickUrlIntent -> {
                // The URL goes through the web view provider and is then logged as a disclaimer
                // link click.
                launchWebView(intent.url)
                telemetry.logDisclaimerUrlClick(intent.url)
            }
            is PageViewIntent -> handlePageView(intent)
            is DismissErrorIntent -> updateState { state -> state.copy(formError = null) }
            is RecipientProfileClickIntent -> launchUrl(intent.profileUrl)
            is RecipientPhoneClickIntent -> launchDialer(intent.phoneNumber)
        }
    }

    /**
     * Only switch and financing checkbox fields carry an input name here; any other field type
     * returns before logging or changing state. The map plus replaces an earlier entry for the
     * same name, so toggling "sharePhoneNumberWithAgent" twice leaves one entry holding the last
     * value.
     */
    private fun onCheckboxChecked(inputField: SubmitFlowFormInputField, checked: Boolean) {
        val inputName = when (inputField) {
            is SubmitFlowSwitchInputFieldData -> inputField.inputName
            is LeadSubmitFormFinancingCheckboxFieldData -> inputField.inputName
            else -> return
        }
        telemetry.logCheckboxChecked(inputName = inputName, checked = checked)
        updateState {
            it.copy(
                checkboxStates = it.checkboxStates + (inputName to ContactFormCheckboxState(checked)),
            )
        }
    }

    /**
     * Reads the current state, applies block and writes through the state setter, so each change
     * also lands in savedStateHandle.
     */
    private fun updateState(block: (ContactFormScreenState) -> ContactFormScreenState) {
        state = block(state)
    }

    /**
     * This clears the server error only on the edited field. fieldStates is rebuilt from
     * inputFields, so names absent from that list are dropped. Untouched fields keep
     * their last state, or else start from the field's own value.
     */
    private fun updateInputField(intent: InputFieldChangedIntent) {
        updateState {
            // Kept under its own name because the map lambda below declares a parameter also
            // called field, which is why that lambda compares against intent.inputField.
            val field = intent.inputField
            it.copy(
                formData = it.formData?.copy(
                    inputFields = it.formData?.inputFields?.map { field ->
                        if (field.inputName == intent.inputField.inputName) {
                            field.copy(serverSideValidationErrorMessage = null)
                        } else {
                            field
                        }
                    } ?: emptyList(),
                ),
                fieldStates = it.formData?.inputFields?.associate { inputField ->
                    if (inputField.inputName == field.inputName) {
                        inputField.inputName to ContactFormFieldState(intent.value, serverErrorMessage = null)
                    } else {
                        // A field with no entry yet and a null value starts as an empty string,
                        // for example a blank phone field not yet typed in.
                        val lastState = it.fieldStates[inputField.inputName]
                            ?: ContactFormFieldState(inputField.value ?: "")
                        inputField.inputName to lastState
                    }
                } ?: emptyMap(),
            )
        }
    }

    /**
     * Every field value is written, blank ones included, keyed by input name, for the next form's
     * initialState to read.
     */
    private fun cacheFormFields() {
        state.fieldStates.forEach { (name, state) ->
            cachedFormFields.setValue(name, state.value)
        }
    }

    /**
     * Resets client flags and messages and the server message on every field state, and the server
     * message on every input field of formData.
     */
    private fun clearInputErrors() {
        updateState {
            it.copy(
                formData = it.formData?.copy(
                    inputFields = it.formData?.inputFields?.map {
                        it.copy(serverSideValidationErrorMessage = null)
                    } ?: emptyList(),
                ),
                fieldStates = it.fieldStates.mapValues { (_, state) ->
                    state.copy(hasClientError = false, clientErrorMessage = null, serverErrorMessage = null)
                },
            )
        }
    }

    /**
     * The order matters here. Errors are cleared before validation so that stale client and server
     * messages never survive a new attempt. Field values are cached only after validation passes.
     * isLoading is set before the network call and is reset only by showGenericError or
     * updatePageState, so it stays set when navigation follows.
     */
    private fun submitForm(): Job = viewModelScope.launch {
        clearInputErrors()
        // On failed validation nothing is cached or sent and isLoading stays unchanged.
        if (!validateForm()) return@launch
        cacheFormFields()

        updateState { it.copy(isLoading = true) }

        val formInputData = constructInputData()
        // Suspends inside viewModelScope, so the request stops if the scope is cancelled.
        val nextScreen = submitFlowRepo.getSubmitFlowNextScreen(formInputData)
        // Connectivity errors are logged before branching, so they are counted even when modules
        // come back.
        logErrors(nextScreen)

        val modules = nextScreen.modules
        val nextScreenData = modules.firstOrNull()
        when {
            modules.isEmpty() -> showGenericError()
            // Example: the server answers with one ContactFormModuleData carrying server
            // validation messages; updatePageState swaps in that formData and the form shows the
            // messages while fieldStates keep the typed values.
            modules.size == 1 && nextScreenData is ContactFormModuleData -> updatePageState(nextScreenData)
            else -> {
                // Falls back to the input that was just sent when the reply carries no input data.
                val nextInputData = nextScreen.inputData ?: formInputData
                // Success tracking and the tour confirmation happen only when the reply has no
                // errors, but navigation below runs either way.
                if (nextScreen.errors.isEmpty()) {
                    analyticsTracker.trackSubmitSuccess()
                    inlineModuleRepo.onTourConfirmed.emit(nextInputData)
                }
                // Passes the request source from the constructor input, not the rewritten one, so
                // HDP_INLINE_RENDER is still seen here after constructInputData sent HDP_INLINE.
                navigateToNextPages(
                    nextInputData,
                    nextScreen.modules,
                    inputData.initialSubmitFlowStateData.requestSource,
                )
            }
        }
    }

    private fun constructInputData(): SubmitFlowInputData {
        val formData = state.formData
        // Maps each input name to its current typed value.
        val results = state.fieldStates.mapValues { it.value.value }
        val message = formData?.inputFields?.firstOrNull { it.inputName == "message" }
        // Takes the first financing checkbox field from any field set of the form.
        val financeCheckboxField = formData?.fieldSets
            ?.flatMap { it.fields }
            ?.filterIsInstance<LeadSubmitFormFinancingCheckboxFieldData>()
            ?.firstOrNull()
        // With a field, a checkbox state for its name wins over the field's initial state; without
        // one, the older financingCheckboxData is copied with the deprecated flag; with no
        // formData the result is null.
        var checkboxData = if (financeCheckboxField != null) {
            val financeState = state.checkboxStates[financeCheckboxField.inputName]
            val checked = financeState?.checked ?: financeCheckboxField.isCheckedInitialState
            CheckboxData.FinancingCheckboxData(
                checked,
                financeCheckboxField.financingType,
                source = FinanceCheckboxSource.GQL,
            )
        } else {
            formData?.financingCheckboxData?.copy(
                isCheckboxChecked = @Suppress("DEPRECATION") state.isFinanceCheckboxChecked,
            )
        }
        // Missing names give an empty string for email, name and phone. A blank message such as "
        // " becomes the message field's defaultSubmitValue, and a missing one stays null.
        // shareUserPhoneNumberWithAgent is null until that checkbox is toggled.
        val submitValue = PropertyLeadSubmitFormInputData(
            email = results["emailAddress"] ?: "",
            financingCheckbox = checkboxData,
            message = results["message"]?.ifBlank { message?.defaultSubmitValue },
            name = results["name"] ?: "",
            phoneNumber = results["phoneNumber"] ?: "",
            isCxnInZimForm = formData?.isCxnInZimForm,
            shareUserPhoneNumberWithAgent = state.checkboxStates["sharePhoneNumberWithAgent"]?.checked,
        )
        // Copies the constructor input, rewrites HDP_INLINE_RENDER to HDP_INLINE and marks the
        // copy as submitting.
        return inputData.copy(
            initialSubmitFlowStateData = inputData.initialSubmitFlowStateData.copy(
                requestSource = when (inputData.initialSubmitFlowStateData.requestSource) {
                    SubmitFlowRequestSource.HDP_INLINE_RENDER -> SubmitFlowRequestSource.HDP_INLINE
                    else -> inputData.initialSubmitFlowStateData.requestSource
                },
            ),
            propertyLeadSubmitFormInput = submitValue,
            isSubmitting = true,
        )
    }

    private fun validateForm(): Boolean {
        // Without formData the form counts as invalid and submitForm stops without any message.
        val formData = state.formData ?: return false

        val invalidInputs = formData.inputFields
            ?.filter { inputField ->
                val fieldState = state.fieldStates[inputField.inputName]
                // A field with no entry in fieldStates is treated as valid.
                val isInvalid = fieldState?.let { !inputField.isInputValid(it.value) } ?: false
                isInvalid
            }
            ?.map { it.inputName }
            ?.toSet()
            .orEmpty()
        // The TCPA error applies only when the form has TCPA checkbox data and the box is
        // unchecked.
        val showTcpaError = formData.tcpaCheckboxData != null && !stateData.value.isTcpaCheckboxChecked

        if (showTcpaError) {
            analyticsTracker.trackTcpaError()
            telemetry.logTcpaUncheckedError()
        }

        // Maps each input name to its client-side error message, used only for names that failed.
        val errorMessages = formData.inputFields?.associate {
            it.inputName to it.clientSideValidationErrorMessage
        } ?: emptyMap()

        // On failure each field state is rewritten: failed names get the flag and their message,
        // all others are cleared. Example: with name and email failing, both are flagged and
        // phoneNumber loses any earlier client error.
        if (showTcpaError || invalidInputs.isNotEmpty()) {
            updateState {
                it.copy(
                    isTcpaErrorVisible = showTcpaError,
                    fieldStates = it.fieldStates.mapValues { (name, state) ->
                        state.copy(
                            hasClientError = name in invalidInputs,
                            clientErrorMessage = if (name in invalidInputs) errorMessages[name] else null,
                        )
                    },
                )
            }
            // One failure log per invalid input name.
            invalidInputs.forEach { inputName ->
                telemetry.logLocalValidationFailure(inputName = inputName)
            }
            return false
        }

        telemetry.logLocalValidationSuccess()
        return true
    }

    private fun handlePageView(intent: PageViewIntent) {
        // The financing check reads the constructor's moduleData, not the current state's
        // formData.
        if (oneTimeEventTracker.shouldHandleEvent(intent)) {
            analyticsTracker.trackPageImpression()
            telemetry.logPageImpression()
            if (moduleData.formData.financingCheckboxData.financeCheckboxType == FinanceType.NONE) {
                telemetry.logCheckboxNotReturned()
            }
        }
    }

    /**
     * Only isLoading, formError and formData change; fieldStates and checkbox states keep what the
     * user entered.
     */
    private fun updatePageState(moduleData: ContactFormModuleData) {
        updateState {
            it.copy(
                isLoading = false,
                formError = moduleData.error,
                formData = moduleData.formData,
            )
        }
    }

    /**
     * The error is marked recoverable and stays until DismissErrorIntent clears formError.
     */
    private fun showGenericError() {
        updateState {
            it.copy(
                isLoading = false,
                formError = SubmitFlowModuleError(
                    isRecoverable = true,
                    message = "We're sorry, but we ran into an unexpected problem. Please try again.",
                    errorType = SubmitFlowModuleErrorType.UNKNOWN_ERROR,
                ),
            )
        }
    }

    private suspend fun navigateToNextPages(
        inputData: SubmitFlowInputData,
        modules: List<SubmitFlowModuleData>,
        requestSource: SubmitFlowRequestSource,
    ) {
        // For inline render, a submitted-only event goes first, carrying an empty module list,
        // isSubmitting = false and the HDP_INLINE_RENDER source. The real navigation event follows
        // it.
        val isInlineRender = requestSource == SubmitFlowRequestSource.HDP_INLINE_RENDER
        // The list holds two events for inline render and one otherwise.
        val actions = buildList {
            if (isInlineRender) {
                add(
                    SubmitFlowNextModulesEvent(
                        inputData = inputData.toInlineRenderInputData(),
                        modules = emptyList(),
                        isQueryRequired = false,
                        emitSubmittedEventOnly = true,
                    ),
                )
            }
            add(
                SubmitFlowNextModulesEvent(
                    inputData = inputData,
                    modules = modules,
                    isQueryRequired = false,
                    emitSubmittedEventOnly = false,
                    isInlineRender = isInlineRender,
                ),
            )
        }
        // Sent with the suspending emit, unlike the tryEmit calls used for the other actions.
        internalActionData.emit(NavigateToNextModulesAction(actions))
    }

    private fun launchWebView(url: String) {
        val intent = webViewProvider.getActivityIntent(TourWebViewData(url))
        internalActionData.tryEmit(LaunchIntentAction(intent))
    }

    /**
     * Any tap hides the TCPA error, even one that unchecks the box; the next submit runs
     * validation and shows the error again.
     */
    private fun onTcpaCheckboxChecked(isChecked: Boolean) {
        telemetry.logTcpaCheckboxTap(isChecked)
        updateState { it.copy(isTcpaErrorVisible = false, isTcpaCheckboxChecked = isChecked) }
    }

    /**
     * Only connectivity errors are logged here; lead submit errors are skipped, though they still
     * block success tracking in submitForm.
     */
    private fun logErrors(nextScreen: SubmitFlowNextModulesResult) {
        for (error in nextScreen.errors) {
            when (error) {
                is SubmitFlowNetworkConnectivityError -> telemetry.logConnectivityError()
                is SubmitFlowLeadSubmitError -> Unit
            }
        }
    }

    /**
     * Puts back the HDP_INLINE_RENDER source that constructInputData replaced and marks the input
     * as not submitting.
     */
    private fun SubmitFlowInputData.toInlineRenderInputData(): SubmitFlowInputData =
        copy(
            initialSubmitFlowStateData = initialSubmitFlowStateData.copy(
                requestSource = SubmitFlowRequestSource.HDP_INLINE_RENDER,
            ),
            isSubmitting = false,
        )

    companion object {
        // A state saved under the shared key wins over module data. A fresh state defaults the
        // TCPA box to checked when the form has no TCPA data, so validation never flags it, and a
        // null cached value falls back to an empty string.
        private fun initialState(
            savedStateHandle: SavedStateHandle,
            moduleData: ContactFormModuleData,
            dataStore: TouringDataStore,
        ) =
            savedStateHandle.get<ContactFormScreenState>("ContactFormScreenState")
                ?: ContactFormScreenState(
                    formData = moduleData.formData,
                    formError = moduleData.error,
                    isFinanceCheckboxChecked = moduleData.formData.financingCheckboxData.isCheckboxChecked,
                    isTcpaCheckboxChecked = moduleData.formData.tcpaCheckboxData?.isCheckedInitialState ?: true,
                    isLoading = false,
                    fieldStates = moduleData.formData.inputFields?.associate { inputField ->
                        inputField.inputName to ContactFormFieldState(
                            value = (
                                if (moduleData.formData.isCxnInZimForm == true) {
                                    // Only the phone number falls back to the cached value on these forms
                                    if (inputField.inputName == "phoneNumber") {
                                        // A blank phone number on these forms takes the cached
                                        // value, for example the number cached after an earlier
                                        // submit.
                                        if (inputField.value.isNullOrBlank()) {
                                            dataStore.cachedFormFields.getValue(inputField.inputName)
                                        } else {
                                            inputField.value
                                        }
                                    } else {
                                        inputField.value
                                    }
                                } else {
                                    // On other forms each blank field, such as an empty email,
                                    // takes the value cached under its input name.
                                    if (inputField.value.isNullOrBlank()) {
                                        dataStore.cachedFormFields.getValue(inputField.inputName)
                                    } else {
                                        inputField.value
                                    }
                                }
                                ) ?: "",
                            serverErrorMessage = inputField.serverSideValidationErrorMessage,
                        )
                    }.orEmpty(),
                )
    }
}
