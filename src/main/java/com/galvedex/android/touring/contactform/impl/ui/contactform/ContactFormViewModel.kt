/*
 * Drives the contact form screen: a Composable helper gets the view model from a Dagger assisted
 * factory, and the view model turns UI intents into state updates and one-shot actions. Field
 * edits and checkbox choices live in private mutable fields, chiefly the inputFields map, and
 * updateState copies them into ContactFormState. On submit the fields go through the base
 * validation view model. Success sets isLoading, checks connectivity, builds the lead request
 * through ZgFormDataProvider and submits it in viewModelScope. A successful lead fills
 * contactAgentRepo and the field cache and then emits a navigation action; a failure ends loading
 * and emits an error dialog action.
 */
package com.galvedex.android.touring.contactform.impl.ui.contactform

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.galvedex.android.dagger.Injector
import com.galvedex.android.touring.contactform.impl.ui.ContactFormRepo
import com.callano.android.touring.form.contactagent.ZgFormContactAgentRepo
import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.galvedex.android.event.tracker.OneTimeEventTracker
import com.galvedex.android.submitflow.intent.SubmitFlowIntentProvider
import com.galvedex.android.touring.contactform.impl.domain.analytics.ContactFormAnalyticsTracker
import com.galvedex.android.touring.contactform.impl.domain.telemetry.ContactFormTelemetry
import com.galvedex.android.touring.contactform.pub.models.zgTourFormData
import com.galvedex.android.touring.experimentation.TourFeatureFlags
import com.galvedex.android.touring.models.ContactFormVariant
import com.galvedex.android.touring.models.FinanceType
import com.galvedex.android.touring.models.ZgFormContactFormSubmissionData
import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.models.ZgTourType
import com.galvedex.android.touring.models.form.ZgFormPropertyData
import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadSubmissionData
import com.galvedex.android.touring.models.leadsubmission.ZgTourContactFormImpressionData
import com.galvedex.android.touring.webview.TourWebViewData
import com.galvedex.android.touring.webview.TourWebViewIntentProvider
import com.callano.android.gtacore.mvi.GtaCoreMviIntent
import com.callano.android.touring.TourUpgradeEligibilityUseCase
import com.callano.android.touring.ZgTourConnectivityManager
import com.callano.android.touring.contactform.getFinancingCheckboxData
import com.callano.android.touring.contactform.isCaliforniaState
import com.callano.android.touring.contactform.sanitizePhoneNumber
import com.callano.android.touring.contactform.dataprovider.ZgFormDataProvider
import com.callano.android.touring.form.contactagent.ZgFormContactAgentFormData
import com.callano.android.touring.form.di.InlineModuleRepo
import com.callano.android.touring.form.lead.submitter.ZgFormLeadSubmitter
import com.callano.android.touring.form.lead.submitter.ZgFormLeadSubmitterResult
import com.callano.android.touring.form.lead.submitter.ZgFormLeadSubmitterSource
import com.callano.android.touring.form.standard.postlead.ZgTourFormStandardPostLeadData
import com.callano.android.touring.preferences.TouringDataStore
import com.callano.android.touring.questionnaire.TourQuestionnaireInputData
import com.callano.android.touring.questionnaire.TourQuestionnaireIntentProvider
import com.callano.android.touring.util.SubmitFlowInputConverter
import com.callano.android.touring.validation.ZgTourValidatableIntent
import com.callano.android.touring.validation.ZgTourValidationData
import com.callano.android.touring.validation.ZgTourValidationViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import dagger.assisted.AssistedInject
import dagger.assisted.Assisted

/**
 * Returns the view model stored in the current LocalViewModelStoreOwner. The factory runs only
 * when no instance is stored yet, so repos passed on later recompositions do not reach an existing
 * instance.
 */
@Composable
fun injectContactFormViewModel(
    activity: Activity,
    contactFormRepo: ContactFormRepo,
    contactAgentRepo: ZgFormContactAgentRepo,
): ContactFormViewModel {
    // modelClass is ignored: the factory always builds ContactFormViewModel, and the unchecked
    // cast holds because viewModel() below requests that type.
    val factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Looks up the ContactFormViewModelInjector component for this activity; its assisted
            // factory supplies the injected dependencies, and the two repos are passed in here.
            val injector = Injector.injector(
                activity,
                ContactFormViewModelInjector::class.java
            )
            val viewModel = injector.contactFormViewModelFactory.create(
                contactFormRepo,
                contactAgentRepo,
            )
            return (viewModel as T)
        }
    }
    // Throws IllegalStateException through error() when the composition provides no
    // ViewModelStoreOwner.
    return viewModel(
        factory = factory,
        viewModelStoreOwner = LocalViewModelStoreOwner.current
            ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    )
}

class ContactFormViewModel @AssistedInject constructor(
    @Assisted private val contactFormRepo: ContactFormRepo,
    @Assisted private val contactAgentRepo: ZgFormContactAgentRepo,
    private val inlineModuleRepo: InlineModuleRepo,
    dataStore: TouringDataStore,
    private val connectivityManager: ZgTourConnectivityManager,
    private val telemetry: ContactFormTelemetry,
    private val analyticsTracker: ContactFormAnalyticsTracker,
    private val tourUpgradeEligibilityUseCase: TourUpgradeEligibilityUseCase,
    private val submitFlowInputConverter: SubmitFlowInputConverter,
    private val submitFlowIntentProvider: SubmitFlowIntentProvider,
    private val questionnaireIntentProvider: TourQuestionnaireIntentProvider,
    private val featureFlags: TourFeatureFlags,
    private val oneTimeEventTracker: OneTimeEventTracker,
    private val webViewProvider: TourWebViewIntentProvider,
) : ZgTourValidationViewModel<ContactFormState, ContactFormAction, ContactFormIntent, ContactFormViewModel.Companion.ValidationIntent>(
        ContactFormState(contactFormRepo.contactFormData.leadSubmitFormData),
    ), ZgFormDataProvider {

    /**
     * Built once from the tour type and the contact-agent flag; both ZgFormDataProvider overrides
     * at the end of the class forward to it.
     */
    private val formDataProvider: ZgFormDataProvider = ZgFormDataProvider.createFrom(
        contactFormRepo.tourType,
        contactFormRepo.contactFormStartData.isContactAgentForm,
        true,
        tourUpgradeEligibilityUseCase,
    )

    /**
     * INSTANT_BOOK tours take the questionnaire branch in handleTouringPath even when
     * isDcV2TouringEnabled is false.
     */
    private val isRttTourType = contactFormRepo.tourType == ZgTourType.INSTANT_BOOK
    private val isContactAgent = contactFormRepo.contactFormStartData.isContactAgentForm
    private val formTitle = contactFormRepo.contactFormData.leadSubmitFormData?.title.orEmpty()
    /**
     * Keyed by inputName, so a later field with a duplicate name replaces an earlier one; the map
     * is empty when there is no leadSubmitFormData. It is mutable because init and
     * FieldTextChangeIntent overwrite entries. updateState publishes the values in the map's
     * insertion order.
     */
    private val inputFields = contactFormRepo.contactFormData.leadSubmitFormData?.inputFields?.associateBy { it.inputName }.orEmpty().toMutableMap()
    /**
     * Starts as true whenever the financing type is not NONE, and also when the form data or
     * checkbox data is null, because null != NONE evaluates to true.
     */
    private var isFinancingCheckboxChecked = contactFormRepo.contactFormData.leadSubmitFormData?.financingCheckboxData?.financeCheckboxType != FinanceType.NONE
    /**
     * Null means the form has no TCPA checkbox, and validateInputFieldsAndSubmit then adds no
     * tcpaConsent check.
     */
    private var isTcpaCheckboxChecked: Boolean? = contactFormRepo.contactFormData.leadSubmitFormData?.tcpaCheckboxData?.isCheckedInitialState
    private val isDcV2TouringEnabled = contactFormRepo.contactFormStartData.featureFlags.isDirectConnectV2TouringEnabled
    private val isDcV2ContactAgentEnabled = contactFormRepo.contactFormStartData.featureFlags.isDirectConnectV2ContactAgentEnabled
    /**
     * Evaluated on first use in getContactFormSubmissionData, so the !! throws
     * NullPointerException at that point, not at construction, when tourContactFormRenderData is
     * null. The result may itself be null, which is why callers use ?.copy.
     */
    private val financingCheckboxData by lazy {
        getFinancingCheckboxData(contactFormRepo.contactFormData, contactFormRepo.contactFormStartData.tourContactFormRenderData!!)
    }
    /**
     * Server checkbox data read only by the impression tracking methods; the submission uses
     * financingCheckboxData instead.
     */
    private val dynamicFinanceCheckboxData = contactFormRepo.contactFormData.leadSubmitFormData?.financingCheckboxData
    /**
     * Read in init to prefill blank fields and written by updateCachedFormFields after a
     * successful submission.
     */
    private val cachedFormFields = dataStore.cachedFormFields
    public val placement = contactFormRepo.contactFormStartData.placement
    public val isVisualRefreshEnabled = contactFormRepo.contactFormStartData.isVisualRefreshEnabled

    /**
     * Order matters: inputFields must be prefilled before updateState, which copies the map's
     * values into the initial state.
     */
    init {
        analyticsTracker.setSessionData(contactFormRepo.tourType, contactFormRepo.contactFormStartData, contactFormRepo.contactFormData)
        // Telemetry session data starts empty and is filled when PageViewIntent arrives.
        telemetry.clearSessionData()

        // Blank fields are prefilled from the values cached on the last successful submission
        contactFormRepo.contactFormData.leadSubmitFormData?.inputFields?.forEach {
            // Each null or blank value is replaced with the cached value for that inputName. For
            // example, an empty emailAddress field takes
            // cachedFormFields.getValue("emailAddress"), while a name already sent by the server
            // stays as it is.
            inputFields[it.inputName] = it.copy(value = if (it.value.isNullOrBlank()) cachedFormFields.getValue(it.inputName) else it.value)
        }
        updateState()
    }

    /**
     * Reads current values by the fixed keys name, phoneNumber, emailAddress and message. A
     * missing key gives an empty string and a blank message becomes null. The financing checkbox
     * data takes the user's current choice, and the result then passes through
     * sanitizePhoneNumber.
     */
    private fun getContactFormSubmissionData(): ZgFormContactFormSubmissionData = ZgFormContactFormSubmissionData(
        name = inputFields["name"]?.value.orEmpty(),
        phone = inputFields["phoneNumber"]?.value.orEmpty(),
        email = inputFields["emailAddress"]?.value.orEmpty(),
        financingCheckboxData = financingCheckboxData?.copy(isCheckboxChecked = isFinancingCheckboxChecked),
        message = inputFields["message"]?.value?.ifBlank { null },
    ).sanitizePhoneNumber()

    /**
     * Handles each UI intent: state changes go through internalStateData and one-shot events
     * through internalActionData.
     */
    override fun submitIntent(intent: ContactFormIntent) {
        when (intent) {
            is ContactFormIntent.PageViewIntent -> {
                // Session data is set on every PageViewIntent, repeats included, while the
                // impression is tracked only when shouldHandleEvent allows it.
                telemetry.setSessionData(
                    zpid = contactFormRepo.contactFormStartData.zpid,
                    tourType = contactFormRepo.tourType,
                    isContactAgentDirectConnectV2Enabled = contactFormRepo.contactFormStartData.tourContactFormRenderData?.isContactAgentDirectConnectV2Enabled == true,
                    isTouringDirectConnectV2Enabled = contactFormRepo.contactFormStartData.tourContactFormRenderData?.isTouringDirectConnectV2Enabled == true,
                    placement = contactFormRepo.contactFormStartData.placement,
                )
                if (oneTimeEventTracker.shouldHandleEvent(intent)) {
                    trackImpression()
                }
            }

            is ContactFormIntent.CloseIntent -> {
                internalActionData.tryEmit(ContactFormAction.CancelContactFormAction)
                trackCloseContactForm()
                telemetry.logCloseContactForm()
            }

            is ContactFormIntent.FieldTextChangeIntent -> {
                // Stores a copy of the intent's field carrying the new value, so an inputName that
                // is not in the map yet adds a new entry. updateState then clears invalidKeys, so
                // each edit removes all error highlights.
                inputFields[intent.inputField.inputName] = intent.inputField.copy(value = intent.value)
                updateState()
            }

            is ContactFormIntent.FinancingCheckboxChangeIntent -> {
                // Only stored, with no state update; the value is read when the submission data is
                // built.
                isFinancingCheckboxChecked = intent.checked
            }

            is ContactFormIntent.TcpaCheckboxImpressionIntent -> {
                if (oneTimeEventTracker.shouldHandleEvent(intent)) telemetry.logTcpaCheckboxImpression()
            }

            is ContactFormIntent.TcpaCheckboxChangeIntent -> {
                // Logs a tap only when the value actually changes. The first change from a null
                // initial value always logs, because null differs from both true and false.
                if (isTcpaCheckboxChecked != intent.checked) {
                    isTcpaCheckboxChecked = intent.checked
                    telemetry.logTcpaCheckboxTap(intent.checked)
                }

                // Checking the box removes only tcpaConsent from the current invalid keys, so
                // [emailAddress, tcpaConsent] becomes [emailAddress]; unchecking leaves the keys
                // as they are.
                if (intent.checked) updateState(invalidKeys = internalStateData.value.invalidKeys.map { if (it == "tcpaConsent") null else it }.filterNotNull())
            }

            is ContactFormIntent.SubmitIntent -> validateInputFieldsAndSubmit()

            is ContactFormIntent.DismissErrorDialogIntent -> internalStateData.tryEmit(internalStateData.value.copy(isLoading = false))

            is ContactFormIntent.CheckboxViewIntent -> {
                if (oneTimeEventTracker.shouldHandleEvent(intent)) trackCheckboxImpression()
            }

            is ContactFormIntent.DisclaimerViewIntent -> {
                if (oneTimeEventTracker.shouldHandleEvent(intent)) {
                    telemetry.logDisclaimerImpression(isCaliforniaDisclaimer = isCaliforniaState(contactFormRepo.contactFormData))
                }
            }

            is ContactFormIntent.DisclaimerHyperlinkClickIntent -> {
                telemetry.logDisclaimerHyperlinkClick(
                    isCaliforniaDisclaimer = isCaliforniaState(contactFormRepo.contactFormData),
                    url = intent.dynamicHyperlinkUrl,
                )
                // The view model does not start the activity; it emits an action carrying the web
                // view launch Intent, with the toolbar hidden.
                val data = TourWebViewData(url = intent.dynamicHyperlinkUrl, showToolbar = false)
                internalActionData.tryEmit(ContactFormAction.LaunchIntentAction(webViewProvider.getActivityIntent(data)))
            }
        }
    }

    /**
     * Saves every current field value under its inputName, with null stored as an empty string, so
     * the next form's init can prefill blank fields. In this class it is called only after a
     * successful lead.
     */
    internal fun updateCachedFormFields() {
        inputFields.entries.forEach {
            cachedFormFields.setValue(it.value.inputName, it.value.value.orEmpty())
        }
    }

    /**
     * Rebuilds the state's input fields from inputFields and replaces invalidKeys; the default
     * empty list clears every highlight. isLoading and hasError are left as they are. If the state
     * has no form data, it stays null and only invalidKeys changes.
     */
    private fun updateState(invalidKeys: List<String> = emptyList()) = internalStateData.run {
        val uiState = internalStateData.value

        tryEmit(
            uiState.copy(
                leadSubmitFormData = uiState.leadSubmitFormData?.copy(inputFields = inputFields.values.toList()),
                invalidKeys = invalidKeys,
            ),
        )
    }

    private fun validateInputFieldsAndSubmit() {
        // Adds one regex check per field, using that field's isRequired and validationRegex, plus
        // a required checkbox check only when the form has a TCPA checkbox. The overrides
        // onSuccessfulValidation and onFailedValidation below handle the result.
        val validationComponents = buildList<ZgTourValidationData<*>> {
            inputFields.map { currentField ->
                add(
                    ZgTourValidationData.RegexValidationData(
                        key = currentField.value.inputName,
                        value = currentField.value.value.orEmpty(),
                        isRequired = currentField.value.isRequired,
                        regex = currentField.value.validationRegex,
                    ),
                )
            }

            // TCPA checkbox
            isTcpaCheckboxChecked?.let {
                // The key tcpaConsent is the same one that TcpaCheckboxChangeIntent and
                // onFailedValidation match on.
                add(
                    ZgTourValidationData.ZgTourCheckboxValidationData(
                        key = "tcpaConsent",
                        value = it,
                        isRequired = true,
                    ),
                )
            }
        }
        validateComponents(ValidationIntent(validationComponents))
    }

    /**
     * Clears highlights before submitting. The success telemetry is logged once
     * processLeadSubmission returns, which happens before the launched network call finishes and
     * also when it returns early because propertyData is missing.
     */
    override fun onSuccessfulValidation(intent: ValidationIntent) {
        // Show validation state in UI
        updateState()

        processLeadSubmission()
        telemetry.logLocalValidationSuccess()
    }

    /**
     * Besides publishing the failing keys, a missing TCPA consent sends an analytics error event,
     * but only when the CTA button defines onErrorEvent.
     */
    override fun onFailedValidation(invalidKeys: List<String>) {
        // Show validation state in UI
        updateState(invalidKeys = invalidKeys)
        telemetry.logLocalValidationFailure(invalidKeys)

        // Checkbox not accepted
        if (invalidKeys.contains("tcpaConsent")) {
            contactFormRepo.contactFormData.leadSubmitFormData?.ctaButton?.onErrorEvent?.let {
                analyticsTracker.trackTcpaCheckboxNotAcceptedError(event = it, contactFormSubmissionData = getContactFormSubmissionData())
            }
        }
    }

    /**
     * True only for the contact-agent form when the impression's contactFormVariant equals OPAQUE
     * ignoring case (for example "opaque") and the use case accepts the property data.
     */
    private fun isTourUpgradeEligible(): Boolean {
        val started = contactFormRepo.contactFormStartData.impressionData.contactFormVariant.equals(ContactFormVariant.OPAQUE.toString(), ignoreCase = true)
        val isEligible = tourUpgradeEligibilityUseCase.isTourUpgradeEligible(contactFormRepo.contactFormData.propertyData)
        return isContactAgent && started && isEligible
    }

    /**
     * Returns without touching state when the form has no propertyData, so isLoading stays false.
     */
    private fun processLeadSubmission() {
        val propertyData = contactFormRepo.contactFormData.propertyData ?: return

        // The error flag is cleared and isLoading is set before the connectivity check, so the
        // offline path below resets isLoading through handleLeadSubmissionError.
        internalStateData.tryEmit(
            internalStateData.value.copy(
                hasError = false,
                isLoading = true,
            ),
        )

        // The offline path passes no result to handleLeadSubmissionError, so the dialog gets a
        // plain Error.
        if (connectivityManager.isNetworkAvailable().not()) {
            handleLeadSubmissionError()
            telemetry.logConnectivityError()
            return
        }

        // Built through the getLeadSubmissionData override, which forwards to formDataProvider;
        // this screen always passes isTablet as false.
        val leadSubmissionData = getLeadSubmissionData(
            tourFormData = zgTourFormData(startData = contactFormRepo.contactFormStartData),
            contactFormSubmissionData = getContactFormSubmissionData(),
            propertyData = propertyData,
            isTablet = false,
            tourTimes = contactFormRepo.tourTimes,
            isWantingVirtualTour = contactFormRepo.contactFormStartData.standardTourTimeSelectionData?.isWantingVirtualTour,
            impressionData = contactFormRepo.contactFormStartData.impressionData,
            tourType = contactFormRepo.tourType,
        )

        // A new submitter is created for each attempt, tagged with the CONTACT_FORM source and
        // reporting to this screen's telemetry.
        val leadSubmitter = ZgFormLeadSubmitter(ZgFormLeadSubmitterSource.CONTACT_FORM, telemetryContract = telemetry)
        submitLead(leadSubmitter, leadSubmissionData)
    }

    /**
     * Runs in viewModelScope, so it is cancelled when the view model is cleared. On Success the
     * repos and the field cache are updated before any navigation action is emitted. Every result
     * other than Success goes to handleLeadSubmissionError.
     */
    private fun submitLead(leadSubmitter: ZgFormLeadSubmitter, leadSubmissionData: ZgFormLeadSubmissionData): Job =
        viewModelScope.launch {
            when (val result = leadSubmitter.submitLead(leadSubmissionData)) {
                is ZgFormLeadSubmitterResult.Success -> {
                    contactFormRepo.isConfirmedLead = true
                    trackSubmission(leadSubmissionData)
                    updateContactAgentRepo(leadSubmissionData, result.contactedPal)
                    updateCachedFormFields()

                    // The tour upgrade path takes precedence over both the questionnaire and the
                    // confirmation paths.
                    if (isTourUpgradeEligible()) handleTourUpgradePath()
                    else handleNonTourUpgradePath(leadSubmissionData, result.contactedPal)

                    // Runs after either path above, the tour upgrade included: contact-agent forms
                    // emit false to isReadyToTalkVisible and pass the form title as the
                    // confirmation title.
                    if (isContactAgent) {
                        inlineModuleRepo.isReadyToTalkVisible().emit(false)
                        inlineModuleRepo.getContactAgentConfirmationTitle().emit(formTitle)
                    }
                }

                else -> handleLeadSubmissionError(result)
            }
        }

    /**
     * Only logs eligibility and emits the action; the lead data is already in
     * contactAgentRepo.tourUpgradeLeadData, set by updateContactAgentRepo.
     */
    internal fun handleTourUpgradePath() {
        telemetry.logTourUpgradeEligible()

        internalActionData.tryEmit(
            ContactFormAction.NavigateToTourUpgradeAction,
        )
    }

    /**
     * Touring forms first store the lead for standard tour confirmation and then choose between
     * the questionnaire and the confirmation.
     */
    private suspend fun handleNonTourUpgradePath(leadSubmissionData: ZgFormLeadSubmissionData, hasContactedPal: Boolean) {
        if (isContactAgent) {
            handleContactAgentNonTourUpgradePath(leadSubmissionData)
            telemetry.logTourUpgradeIneligible()
        } else {
            inlineModuleRepo.updateStandardTourConfirmationData(leadSubmissionData)
            handleTouringPath(leadSubmissionData, hasContactedPal)
        }
    }

    /**
     * Either flag leads to a questionnaire built from a second lead request derived from the
     * first. Otherwise the standard confirmation action carries the first lead and the
     * contactedPal result.
     */
    private suspend fun handleTouringPath(leadSubmissionData: ZgFormLeadSubmissionData, hasContactedPal: Boolean) {
        when {
            isDcV2TouringEnabled || isRttTourType -> {
                // The contact form submission data is rebuilt here from the current fields instead
                // of being reused from the first lead.
                val secondLeadSubmissionData = getSecondLeadSubmissionData(
                    zgTourFormData(startData = contactFormRepo.contactFormStartData),
                    getContactFormSubmissionData(),
                    leadSubmissionData,
                )
                val intent = getQuestionnaireIntent(secondLeadSubmissionData)
                internalActionData.emit(ContactFormAction.NavigateToQuestionnaireAction(intent))
            }
            else ->
                internalActionData.emit(
                    ContactFormAction.NavigateToStandardConfirmationAction(
                        leadSubmissionData = leadSubmissionData,
                        contactedPal = hasContactedPal,
                        isTourAbcFormShown = contactFormRepo.contactFormStartData.tourContactFormRenderData?.isTourAbcFormShown == true,
                        analyticsTourType = contactFormRepo.tourType,
                        referralUrl = contactFormRepo.contactFormStartData.referralUrl,
                    ),
                )
        }
    }

    /**
     * With isDcV2ContactAgentEnabled the questionnaire intent is built with tourType null;
     * otherwise the confirmation action carries only the lead id.
     */
    private suspend fun handleContactAgentNonTourUpgradePath(leadSubmissionData: ZgFormLeadSubmissionData) {
        when {
            isDcV2ContactAgentEnabled -> {
                val secondLeadSubmissionData = getSecondLeadSubmissionData(
                    zgTourFormData(startData = contactFormRepo.contactFormStartData),
                    getContactFormSubmissionData(),
                    leadSubmissionData,
                )
                val intent = getQuestionnaireIntent(secondLeadSubmissionData, tourType = null)
                internalActionData.tryEmit(ContactFormAction.NavigateToQuestionnaireAction(intent))
            }
            else ->
                internalActionData.emit(
                    ContactFormAction.NavigateToContactAgentConfirmationAction(
                        leadSubmissionData.leadInfoData.leadId,
                    ),
                )
        }
    }

    /**
     * Copies the session and render data from the start data into contactAgentRepo, along with the
     * form data, the first lead as tourUpgradeLeadData, and the post-lead data.
     */
    internal fun updateContactAgentRepo(leadSubmissionData: ZgFormLeadSubmissionData, contactedPal: Boolean) {
        val formStartData = contactFormRepo.contactFormStartData

        // Throws IllegalArgumentException when tourContactFormRenderData is null, inside the
        // submit coroutine and after the lead was sent; the !! below depends on this check.
        requireNotNull(formStartData.tourContactFormRenderData) { "Required value was null." }

        contactAgentRepo.contactAgentFormData = ZgFormContactAgentFormData(
            zpid = formStartData.zpid,
            zuid = formStartData.zuid,
            sid = formStartData.sid,
            ssid = formStartData.ssid,
            loginMemento = formStartData.loginMemento,
            tourContactFormRenderData = formStartData.tourContactFormRenderData!!,
            featureFlags = formStartData.featureFlags,
            impressionData = formStartData.impressionData,
            placement = formStartData.placement,
            propertyTypeForAnalytics = formStartData.propertyTypeForAnalytics,
            referralUrl = formStartData.referralUrl,
        )
        contactAgentRepo.contactFormData = contactFormRepo.contactFormData
        contactAgentRepo.tourUpgradeLeadData = leadSubmissionData

        contactAgentRepo.postLeadData = createPostLeadData(
            submissionData = leadSubmissionData.contactFormSubmissionData,
            hasContactedPal = contactedPal,
            leadId = leadSubmissionData.leadInfoData.leadId,
        )
    }

    /**
     * Zip code, price and home type are null when the form has no propertyData; home type is
     * passed as its toString() text.
     */
    private fun createPostLeadData(submissionData: ZgFormContactFormSubmissionData, hasContactedPal: Boolean, leadId: String): ZgTourFormStandardPostLeadData {
        val phone = submissionData.phone
        val email = submissionData.email
        val zipCode = contactFormRepo.contactFormData.propertyData?.zipcode
        val price = contactFormRepo.contactFormData.propertyData?.price
        val homeType = contactFormRepo.contactFormData.propertyData?.homeType?.toString()
        return ZgTourFormStandardPostLeadData(leadId, phone, email, hasContactedPal, zipCode, price, homeType)
    }

    /**
     * The submit-flow intent is used only for non-contact-agent forms that are instant-book or
     * have the questionnaire expansion flag on, and only when isNsfQuestionnaireEnabled is also
     * true. Every other case, including every contact-agent form, falls through to the tour
     * questionnaire intent, with isContactAgentFlow set from isContactAgent.
     */
    private suspend fun getQuestionnaireIntent(
        leadSubmissionData: ZgFormLeadSubmissionData,
        tourType: ZgTourType? = contactFormRepo.tourType,
    ): Intent {
        val isRttEligible = isContactAgent.not() && isRttTourType
        // For contact-agent forms, && short-circuits, so isNsfQuestionnaireExpansionEnabled is
        // never queried.
        val isExpansionEligible = isContactAgent.not() && featureFlags.isNsfQuestionnaireExpansionEnabled()
        if (isRttEligible || isExpansionEligible) {
            if (featureFlags.isNsfQuestionnaireEnabled()) {
                // The contact-agent flow and lead-submission-supported values are always passed as
                // false here.
                val submitFlowInputData = submitFlowInputConverter.convert(
                    leadSubmissionData = leadSubmissionData,
                    isContactAgentFlow = false,
                    isLeadSubmissionSupported = false,
                )
                return submitFlowIntentProvider.getActivityIntent(submitFlowInputData)
            }
        }

        val inputData = TourQuestionnaireInputData(
            leadSubmissionData = leadSubmissionData,
            featureFlags = contactFormRepo.contactFormStartData.featureFlags,
            referralUrl = contactFormRepo.contactFormStartData.referralUrl,
            tourType = tourType,
            placement = contactFormRepo.contactFormStartData.placement,
            isContactAgentFlow = isContactAgent,
        )

        return questionnaireIntentProvider.getLaunchIntent(inputData)
    }

    /**
     * Ends loading, sets hasError and emits the error dialog action; DismissErrorDialogIntent
     * later resets only isLoading, so hasError stays true until the next submission.
     */
    private fun handleLeadSubmissionError(result: ZgFormLeadSubmitterResult? = null) {
        internalStateData.tryEmit(
            internalStateData.value.copy(
                hasError = true,
                isLoading = false,
            ),
        )

        internalActionData.tryEmit(ContactFormAction.ShowLeadSubmitErrorDialogAction(getError(result)))
    }

    /**
     * Failure and Expired put their userFriendlyMessage into the Error; any other result, or null,
     * gives an Error whose message is null.
     */
    private fun getError(result: ZgFormLeadSubmitterResult?): Error {
        return when (result) {
            is ZgFormLeadSubmitterResult.Failure -> Error(result.userFriendlyMessage)
            is ZgFormLeadSubmitterResult.Expired -> Error(result.userFriendlyMessage)
            else -> Error()
        }
    }

    /**
     * A missing checkbox and a NONE type both map to NONE through the elvis, and both log
     * checkbox-not-returned telemetry.
     */
    private fun trackImpression() {
        analyticsTracker.trackContactFormImpressionEvent()
        telemetry.logImpression()

        val financingCheckboxType = dynamicFinanceCheckboxData?.financeCheckboxType ?: FinanceType.NONE

        if (financingCheckboxType == FinanceType.NONE) {
            telemetry.logCheckboxNotReturned()
        }
    }

    /**
     * Nothing is tracked unless the server checkbox data has an onPageViewEvent in its initial
     * clickstream metadata.
     */
    private fun trackCheckboxImpression() {
        dynamicFinanceCheckboxData?.let {
            it.initialClickstreamMetadata?.onPageViewEvent?.let { onPageViewData ->
                analyticsTracker.trackCheckboxImpression(it, onPageViewData)
                telemetry.logCheckboxImpression(it)
            }
        }
    }

    internal fun trackSubmission(leadSubmissionData: ZgFormLeadSubmissionData) {
        analyticsTracker.trackSubmitEvent(leadSubmissionData.contactFormSubmissionData)
    }

    private fun trackCloseContactForm() {
        analyticsTracker.trackCloseEvent()
    }

    /**
     * Both ZgFormDataProvider overrides forward their arguments unchanged to formDataProvider.
     */
    override fun getLeadSubmissionData(
        tourFormData: ZgTourFormData,
        contactFormSubmissionData: ZgFormContactFormSubmissionData,
        propertyData: ZgFormPropertyData,
        isTablet: Boolean,
        tourTimes: List<String>,
        isWantingVirtualTour: Boolean?,
        impressionData: ZgTourContactFormImpressionData?,
        tourType: ZgTourType?,
    ): ZgFormLeadSubmissionData = formDataProvider.getLeadSubmissionData(
        tourFormData,
        contactFormSubmissionData,
        propertyData,
        isTablet,
        tourTimes,
        isWantingVirtualTour,
        impressionData,
        tourType,
    )

    override fun getSecondLeadSubmissionData(
        tourFormData: ZgTourFormData,
        contactFormSubmissionData: ZgFormContactFormSubmissionData,
        firstLeadSubmissionData: ZgFormLeadSubmissionData,
    ): ZgFormLeadSubmissionData = formDataProvider.getSecondLeadSubmissionData(
        tourFormData,
        contactFormSubmissionData,
        firstLeadSubmissionData,
    )

    companion object {
        // Wraps the list built in validateInputFieldsAndSubmit and is passed to
        // validateComponents; onSuccessfulValidation receives an intent of this type.
        data class ValidationIntent(override val validationData: List<ZgTourValidationData<*>>) : GtaCoreMviIntent, ZgTourValidatableIntent
    }
}
