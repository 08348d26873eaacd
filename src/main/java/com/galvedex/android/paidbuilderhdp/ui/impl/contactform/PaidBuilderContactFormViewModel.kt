/*
 * Runs the paid builder contact form on a single MutableStateFlow of PaidBuilderContactFormUiState
 * that the screen collects. The state starts from the form the builder made, with each field
 * prefilled from the shared field cache. onInputChanged and dismissError edit that state.
 * submitForm validates the fields, writes them back to the cache, and sends a request built from
 * the prefilled submit flow input. It then reads the next screen's modules to show an error,
 * re-render the form, or mark it submitted. Success and close are reported through eventHandler as
 * ContactFormEvent objects.
 */
package com.galvedex.android.paidbuilderhdp.ui.impl.contactform

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.paidbuilderhdp.ui.events.ContactFormEvent
import com.galvedex.android.paidbuilderhdp.ui.state.PaidBuilderContactFormState
import com.galvedex.android.submitflow.repo.SubmitFlowRepo
import com.galvedex.android.submitflow.repo.models.PropertyLeadSubmitFormInputData
import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData
import com.galvedex.android.submitflow.repo.models.error.SubmitFlowModuleError
import com.galvedex.android.submitflow.repo.models.error.SubmitFlowModuleErrorType
import com.galvedex.android.touring.gtacore.datastore.GenericSharedPreferences
import com.galvedex.android.touring.models.form.LeadSubmitFormData
import com.galvedex.android.touring.submitflow.contactform.ContactFormModuleData
import com.galvedex.android.touring.submitflow.contactform.isInputValid
import com.galvedex.android.touring.submitflow.contactform.ui.ContactFormFieldState
import com.callano.android.touring.preferences.TouringDataStore
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * What the paid builder contact form shows: the form, each field's value and errors, whether a
 * submit is running or has gone through, and the form's error.
 */
data class PaidBuilderContactFormUiState(
    val formData: LeadSubmitFormData?,
    val fieldStates: Map<String, ContactFormFieldState>,
    val isLoading: Boolean = false,
    val isSubmitted: Boolean = false,
    val formError: SubmitFlowModuleError? = null,
)

/**
 * Holds the paid builder contact form's fields, validates them and submits the lead through the
 * submit flow; its telemetry events go out through [eventHandler].
 */
class PaidBuilderContactFormViewModel @AssistedInject constructor(
    @Assisted private val contactFormState: PaidBuilderContactFormState,
    @Assisted private val eventHandler: (HdpUserEvent) -> Unit,
    private val submitFlowRepo: SubmitFlowRepo,
    touringDataStore: TouringDataStore,
) : ViewModel() {

    /**
     * Cached values are keyed by the field's input name, shared with the other contact forms.
     */
    private val cachedFormFields: GenericSharedPreferences = touringDataStore.cachedFormFields

    /**
     * Built once when the view model is created. A null form gives null formData and no field
     * states, and the screen then draws nothing.
     */
    private val _uiState = MutableStateFlow(initialUiState(contactFormState.paidBuilderContactFormData))
    val uiState: StateFlow<PaidBuilderContactFormUiState> = _uiState.asStateFlow()

    /**
     * Holds the latest submit so closeForm can cancel it.
     */
    private var submitJob: Job? = null

    /**
     * Every state change goes through this copy of the current value, so any property the block
     * doesn't name keeps its value.
     */
    private fun updateState(block: (PaidBuilderContactFormUiState) -> PaidBuilderContactFormUiState) {
        _uiState.value = block(_uiState.value)
    }

    // Priority: non-blank cached value > value from the form > empty
    private fun initialUiState(moduleData: ContactFormModuleData?): PaidBuilderContactFormUiState {
        // Example: a cached "  " with form value "Ann" gives "Ann"; a null cached value with a
        // null form value gives "". The initial form error comes from the module data.
        val formData = moduleData?.formData
        return PaidBuilderContactFormUiState(
            formData = formData,
            fieldStates = formData?.inputFields?.associate { field ->
                field.inputName to ContactFormFieldState(
                    cachedFormFields.getValue(field.inputName)?.ifBlank { null } ?: field.value ?: "",
                )
            }.orEmpty(),
            formError = moduleData?.error,
        )
    }

    /**
     * Replaces the field's state with a fresh ContactFormFieldState holding only the value, which
     * drops that field's client and server errors. It also clears the form error, which closes the
     * error dialog. An input name not yet in the map is simply added.
     */
    fun onInputChanged(inputName: String, value: String) {
        updateState {
            it.copy(
                fieldStates = it.fieldStates + (inputName to ContactFormFieldState(value)),
                formError = null,
            )
        }
    }

    /**
     * Order matters. Validation comes first, so an invalid form is neither cached nor sent.
     * Caching comes before the request, so the values are stored whatever the reply. The loading
     * flag comes last and disables the fields and button while the request runs.
     */
    fun submitForm() {
        submitJob = viewModelScope.launch {
            if (!validateForm()) return@launch
            cacheFormFields()
            updateState { it.copy(isLoading = true) }

            // Suspends in viewModelScope until the repo returns the next screen.
            val nextScreen = submitFlowRepo.getSubmitFlowNextScreen(constructInputData())
            val modules = nextScreen.modules
            val nextScreenData = modules.firstOrNull()
            when {
                // An empty reply shows the generic recoverable error and re-enables the form.
                modules.isEmpty() -> showGenericError()
                // A reply holding only a contact form re-renders this form with the returned data
                // and error.
                modules.size == 1 && nextScreenData is ContactFormModuleData -> updateState {
                    // isSubmitted stays false, so the user can correct the form and submit again.
                    it.copy(isLoading = false, formData = nextScreenData.formData, formError = nextScreenData.error)
                }
                else -> {
                    // Any other reply, whether one non-form module or several modules, counts as
                    // success. The form stays disabled from then on and SubmitSuccess is sent.
                    updateState { it.copy(isLoading = false, isSubmitted = true) }
                    eventHandler(ContactFormEvent.SubmitSuccess)
                }
            }
        }
    }

    fun dismissError() {
        updateState { it.copy(formError = null) }
    }

    /**
     * Stops a submit still running and reports the close.
     */
    fun closeForm() {
        // If the submit is still waiting on the repo, cancelling keeps its reply from updating the
        // state or sending SubmitSuccess. The close event is sent whether or not a submit was
        // running.
        submitJob?.cancel()
        eventHandler(ContactFormEvent.CloseForm)
    }

    /**
     * Each field is checked against its own pattern; an invalid field shows its client side
     * message and the others are cleared.
     */
    private fun validateForm(): Boolean {
        // With no form there is nothing to submit, so submitForm stops without caching or loading.
        val formData = _uiState.value.formData ?: return false
        // isInputValid gets the field's current value, or null when the field has no state.
        // Example: with fields name and emailAddress where only the email fails, the map is
        // emailAddress to that field's client message.
        val invalidInputs = formData.inputFields
            .filter { field -> !field.isInputValid(_uiState.value.fieldStates[field.inputName]?.value) }
            .associate { it.inputName to it.clientSideValidationErrorMessage }
        // Only fields present in fieldStates are updated. Server messages from an earlier reply
        // are cleared on every attempt.
        updateState {
            it.copy(
                fieldStates = it.fieldStates.mapValues { (name, state) ->
                    state.copy(
                        hasClientError = name in invalidInputs,
                        clientErrorMessage = invalidInputs[name],
                        serverErrorMessage = null,
                    )
                },
            )
        }
        // True only when no field failed.
        return invalidInputs.isEmpty()
    }

    /**
     * Every field value is written, blank ones included. Because initialUiState ignores blank
     * cached values, a blank written here does not hide a form's own value next time.
     */
    private fun cacheFormFields() {
        _uiState.value.fieldStates.forEach { (name, state) ->
            cachedFormFields.setValue(name, state.value)
        }
    }

    /**
     * Maps field values by input name onto the lead input. emailAddress, name and phoneNumber
     * default to "" when absent. A blank message falls back to the message field's
     * defaultSubmitValue, and a missing message field leaves the message null.
     */
    private fun constructInputData(): SubmitFlowInputData {
        val formData = _uiState.value.formData
        val results = _uiState.value.fieldStates.mapValues { it.value.value }
        val message = formData?.inputFields?.firstOrNull { it.inputName == "message" }
        return contactFormState.submitFlowInputData.copy(
            propertyLeadSubmitFormInput = PropertyLeadSubmitFormInputData(
                email = results["emailAddress"] ?: "",
                financingCheckbox = formData?.financingCheckboxData,
                message = results["message"]?.ifBlank { message?.defaultSubmitValue },
                name = results["name"] ?: "",
                phoneNumber = results["phoneNumber"] ?: "",
                isCxnInZimForm = formData?.isCxnInZimForm,
            ),
            isSubmitting = true,
        )
    }

    /**
     * The error is recoverable and typed UNKNOWN_ERROR. It shows in the screen's dialog until it
     * is dismissed or a field changes.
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

    /**
     * Builds the view model for a form state and the handler its events go to; the rest comes
     * from the graph.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            contactFormState: PaidBuilderContactFormState,
            eventHandler: (HdpUserEvent) -> Unit,
        ): PaidBuilderContactFormViewModel
    }
}
