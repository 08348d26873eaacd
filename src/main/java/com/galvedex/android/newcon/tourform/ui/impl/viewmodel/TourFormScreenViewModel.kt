/*
 * Drives a tour contact form screen: intents come in through submitIntent, one TourFormUiState is
 * published through a StateFlow, and one-off navigation or launch actions go out through a
 * SharedFlow. A display intent builds the initial state once, from module data, the optional
 * contact form state and values cached in shared preferences. Edits change field values in place.
 * Submitting clears old error flags, validates, flags invalid fields, writes the values to the
 * cache and then emits a success navigation. Those cached values prefill the fields the next time
 * an initial state is built.
 */
package com.galvedex.android.newcon.tourform.ui.impl.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.newcon.tourform.domain.TourFormInputFieldDomain
import com.galvedex.android.newcon.tourform.domain.isInputValid
import com.galvedex.android.newcon.tourform.ui.ShouldUseEnrichedDisclaimerUseCase
import com.galvedex.android.newcon.tourform.ui.TourFormModuleData
import com.galvedex.android.newcon.tourform.domain.TourFormVariant
import com.galvedex.android.newcon.tourform.ui.impl.R as TourR
import com.galvedex.android.newcon.tourform.ui.selectedTourDayAndTimeSlot
import com.galvedex.android.newcon.tourform.ui.states.TourFormContactFormState
import com.galvedex.android.touring.gtacore.datastore.GenericSharedPreferences
import com.galvedex.android.touring.webview.TourWebViewData
import com.galvedex.android.touring.webview.TourWebViewIntentProvider
import com.callano.android.touring.preferences.TouringDataStore
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class TourFormScreenViewModel(
    touringDataStore: TouringDataStore,
    private val shouldUseEnrichedDisclaimerUseCase: ShouldUseEnrichedDisclaimerUseCase,
    private val webViewProvider: TourWebViewIntentProvider
) : ViewModel() {

    companion object {
        /**
         * The order of these keys sets the order of fields in the form list. The same strings are
         * read back from cachedFormFields when prefilling.
         */
        private val TOUR_FORM_INPUT_FIELD_KEYS = listOf("name", "phoneNumber", "emailAddress")
    }

    private val cachedFormFields: GenericSharedPreferences = touringDataStore.cachedFormFields

    private val _uiTourFormScreenState = MutableStateFlow(TourFormUiState())
    val uiTourFormScreenState: StateFlow<TourFormUiState> = _uiTourFormScreenState.asStateFlow()

    // One-slot buffer so tryEmit succeeds without a suspended collector; older pending actions are dropped
    private val _screenActions = MutableSharedFlow<TourFormScreenAction>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val screenActions: SharedFlow<TourFormScreenAction> = _screenActions.asSharedFlow()

    /**
     * Reads and writes go straight to the StateFlow's value, so every assignment is published to
     * collectors.
     */
    private var currentScreenState
        get() = _uiTourFormScreenState.value
        set(value) {
            _uiTourFormScreenState.value = value
        }

    /**
     * Builds the next state from the current one with a copy-style block and publishes the result
     * in a single assignment.
     */
    private fun updateState(updateBlock: TourFormUiState.() -> TourFormUiState) {
        currentScreenState = currentScreenState.updateBlock()
    }

    /**
     * The dismiss and change-date intents use tryEmit, which never suspends here because the
     * buffer drops the oldest pending action instead.
     */
    fun submitIntent(intent: TourFormScreenIntent) {
        when (intent) {
            is TourContactFormDisplayIntent -> initPageState(intent)
            is DismissPageIntent -> _screenActions.tryEmit(CloseTourFormAction)
            is SubmitTourIntent -> submitForm()
            is ChangeDateTimeIntent -> _screenActions.tryEmit(NavigateBackToDateTimeAction)
            is InputFieldChangedIntent -> {
                updateInputField(intent)
            }
            is TermsOfUseClickIntent -> launchTermsOfUseWebView()
        }
    }

    private fun initPageState(intent: TourContactFormDisplayIntent) {
        // The page state is only built once
        if (currentScreenState.moduleData != null) {
            return
        }
        viewModelScope.launch {
            currentScreenState = buildInitialUiState(
                moduleData = intent.moduleData,
                contactFormState = intent.contactFormState
            )
        }
    }

    /**
     * Errors are cleared before validating, so fields corrected since the last attempt lose their
     * flag. A failed validation returns before anything is cached or any navigation is emitted.
     */
    private fun submitForm() = viewModelScope.launch {
        clearInputErrors()
        if (!validateForm()) return@launch
        cacheFormFields()
        _screenActions.emit(NavigateToSuccessAction())
    }

    private fun clearInputErrors() =
        updateState {
            copy(tourFormInputFieldDomainList = tourFormInputFieldDomainList.map {
                it.copy(hasError = false)
            })
        }

    /**
     * A field counts as an error when isInputValid rejects its current value. For example, if name
     * and emailAddress fail, the set is {name, emailAddress}, both are flagged, phoneNumber is
     * left as it is, and false is returned.
     */
    private fun validateForm(): Boolean {
        val errorsFieldName = currentScreenState.tourFormInputFieldDomainList
            .mapNotNull { domain ->
                domain.inputName.takeUnless { isInputValid(domain, domain.value) }
            }
            .toSet()
        if (errorsFieldName.isEmpty()) return true
        updateState {
            copy(tourFormInputFieldDomainList = tourFormInputFieldDomainList.map {
                if (it.inputName in errorsFieldName) it.copy(hasError = true) else it
            })
        }
        return false
    }

    /**
     * Only the field whose inputName matches gets the new value. Clearing the state-level
     * errorMessage leaves each field's hasError flag in place until the next submit.
     */
    private fun updateInputField(intent: InputFieldChangedIntent) =
        updateState {
            copy(
                tourFormInputFieldDomainList = tourFormInputFieldDomainList.map { domain ->
                    if (domain.inputName == intent.inputFieldName) {
                        domain.copy(value = intent.value)
                    } else {
                        domain
                    }
                },
                errorMessage = null
            )
        }

    /**
     * A null value is stored as an empty string, which the prefill step treats as blank and skips
     * in favour of the contact-state value.
     */
    private fun cacheFormFields() =
        currentScreenState.tourFormInputFieldDomainList.forEach { domain ->
            cachedFormFields.setValue(domain.inputName, domain.value.orEmpty())
        }

    /**
     * The terms page opens in a web-view activity; the intent is handed to the screen as an action
     * rather than started here.
     */
    private fun launchTermsOfUseWebView() {
        val intent = webViewProvider.getActivityIntent(
            TourWebViewData(url = "https://www.homes.example/corp/terms/")
        )
        _screenActions.tryEmit(LaunchBrowserAction(intent))
    }

    private suspend fun buildInitialUiState(
        moduleData: TourFormModuleData,
        contactFormState: TourFormContactFormState?
    ): TourFormUiState {
        // The disclaimer use case runs once per helper with the same id. A missing contact form
        // state passes null.
        val disclaimerPrefixResId = disclaimerPrefixResId(contactFormState?.builderBrokerId)
        val disclaimerSuffixResId = disclaimerSuffixResId(contactFormState?.builderBrokerId)
        return TourFormUiState(
            moduleData = moduleData,
            disclaimerPrefixResId = disclaimerPrefixResId,
            disclaimerSuffixResId = disclaimerSuffixResId,
            toolbarTitleResId = toolbarTitleResId(moduleData.variant),
            contactSectionTitleResId = contactSectionTitleResId(moduleData.variant),
            selectedFormattedDateTime = moduleData.entryTourFormData.selectedTourDayAndTimeSlot()
                ?.let { (tourDay, timeSlot) -> tourDay.formattedSelection(timeSlot) },
            tourFormInputFieldDomainList = getDefaultInputFieldValues(contactFormState)
        )
    }

    private suspend fun disclaimerPrefixResId(builderBrokerId: Int?): Int =
        if (shouldUseEnrichedDisclaimerUseCase.invoke(builderBrokerId)) {
            TourR.string.tour_form_enriched_disclaimer_prefix
        } else {
            TourR.string.tour_form_disclaimer_prefix
        }

    /**
     * Only the enriched disclaimer has a suffix; the plain one has prefix text only.
     */
    private suspend fun disclaimerSuffixResId(builderBrokerId: Int?): Int? =
        if (shouldUseEnrichedDisclaimerUseCase.invoke(builderBrokerId)) {
            TourR.string.tour_form_enriched_disclaimer_suffix
        } else {
            null
        }

    /**
     * Only AGENT gets the tour-with-agent title; every other variant shares the request-tour
     * title.
     */
    private fun toolbarTitleResId(variant: TourFormVariant): Int =
        when (variant) {
            TourFormVariant.AGENT -> TourR.string.tour_form_title_tour_with_agent
            else -> TourR.string.tour_form_title_request_tour
        }

    /**
     * This when has no else branch, so adding a variant fails to compile until it is mapped here.
     */
    private fun contactSectionTitleResId(variant: TourFormVariant): Int =
        when (variant) {
            TourFormVariant.BUILDER -> TourR.string.tour_form_contact_title_builder
            TourFormVariant.AGENT -> TourR.string.tour_form_contact_title_agent
            TourFormVariant.VERTICAL -> TourR.string.tour_form_contact_title_sales_representative
        }

    // Priority: non-blank cached value > value from the contact form state > empty
    private fun getDefaultInputFieldValues(
        contactFormState: TourFormContactFormState?
    ): List<TourFormInputFieldDomain> {
        val inputFieldMap = contactFormState?.inputFieldMap.orEmpty()
        // Keys missing from the contact state's map are dropped, so the list can hold fewer than
        // three fields. For example, with a cached name "Ann" and a contact value "Bob", the field
        // gets "Ann". A cached "  " yields "Bob", and if both are null the field gets "". Error
        // flags and messages are always reset.
        return TOUR_FORM_INPUT_FIELD_KEYS.mapNotNull { key ->
            inputFieldMap[key]?.let { domain ->
                domain.copy(
                    value = cachedFormFields.getValue(key)?.ifBlank { null }
                        ?: domain.value
                        ?: "",
                    hasError = false,
                    errorMessage = null
                )
            }
        }
    }
}
