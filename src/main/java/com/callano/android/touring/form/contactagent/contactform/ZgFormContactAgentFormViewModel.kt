/*
 * Runs the contact-agent form: it turns UI intents into telemetry and analytics calls, field
 * validation, lead submission and one-shot navigation actions. Screen state goes through
 * internalStateData as PreparedState or LoadingState, and actions such as navigation or error
 * dialogs go through internalActionData. FetchDataIntent should arrive before a submission,
 * because it sets formTitle, which is published after a successful submit. A submit puts the state
 * in LoadingState, and validation callbacks are ignored until an error handler emits a
 * PreparedState. On success no PreparedState is emitted, so the form stays in LoadingState while
 * navigation is emitted.
 */
package com.callano.android.touring.form.contactagent.contactform

import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.event.tracker.OneTimeEventTracker
import com.galvedex.android.touring.experimentation.TourFeatureFlags
import com.galvedex.android.touring.models.ContactFormVariant
import com.galvedex.android.touring.models.FinanceType
import com.galvedex.android.touring.models.ZgFormContactFormSubmissionData
import com.galvedex.android.touring.models.ZgTourDisplayedFormData
import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.models.ZgTourType
import com.galvedex.android.touring.models.form.ZgFormPropertyData
import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadSubmissionData
import com.galvedex.android.touring.models.leadsubmission.ZgTourContactFormImpressionData
import com.callano.android.touring.TourUpgradeEligibilityUseCase
import com.callano.android.touring.ZgTourConnectivityManager
import com.callano.android.touring.analyticstracker.ZgFormContactAgentAnalyticsTracker
import com.callano.android.touring.contactform.getFinancingCheckboxData
import com.callano.android.touring.contactform.sanitizePhoneNumber
import com.callano.android.touring.contactform.dataprovider.ZgFormDataProvider
import com.callano.android.touring.form.contactagent.ZgFormContactAgentFormData
import com.callano.android.touring.form.contactagent.ZgFormContactAgentRepo
import com.callano.android.touring.form.contactagent.di.ContactAgentFormAnvilScope
import com.callano.android.touring.form.di.InlineModuleRepo
import com.callano.android.touring.form.lead.submitter.ZgFormLeadSubmitError
import com.callano.android.touring.form.lead.submitter.ZgFormLeadSubmitter
import com.callano.android.touring.form.lead.submitter.ZgFormLeadSubmitterResult
import com.callano.android.touring.form.lead.submitter.ZgFormLeadSubmitterSource
import com.callano.android.touring.form.standard.postlead.ZgTourFormStandardPostLeadData
import com.callano.android.touring.questionnaire.TourQuestionnaireInputData
import com.callano.android.touring.questionnaire.TourQuestionnaireIntentProvider
import com.callano.android.touring.validation.ZgTourValidationViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@ContributesMultibinding(ContactAgentFormAnvilScope::class, boundType = ViewModel::class)
class ZgFormContactAgentFormViewModel @Inject constructor(
    internal val contactAgentRepo: ZgFormContactAgentRepo,
    private val inlineModuleRepo: InlineModuleRepo,
    private val contactAgentFormData: ZgFormContactAgentFormData,
    private val telemetry: ContactAgentFormTelemetry,
    private val analyticsTracker: ZgFormContactAgentAnalyticsTracker,
    private val connectivityManager: ZgTourConnectivityManager,
    private val tourUpgradeEligibilityUseCase: TourUpgradeEligibilityUseCase,
    private val oneTimeEventTracker: OneTimeEventTracker,
    private val questionnaireIntentProvider: TourQuestionnaireIntentProvider,
    internal val stateComplianceUseCase: ContactAgentStateComplianceUseCase,
    private val featureFlags: TourFeatureFlags
) : ZgTourValidationViewModel<ZgFormContactAgentFormState, ZgFormContactAgentFormAction, ZgFormContactAgentFormIntent, ZgFormContactAgentFormIntent.EnableSubmissionIntent>(
    PreparedState(false)
), ZgFormDataProvider {

    /**
     * Stays false until the init coroutine finishes reading the flag, so any PreparedState or
     * LoadingState built before then carries a false consent value.
     */
    private var isTcpaConsentEnabled: Boolean = false

    // The TCPA consent flag is resolved asynchronously; until then consent is treated as disabled.
    init {
        viewModelScope.launch {
            isTcpaConsentEnabled = featureFlags.isTcpaConsentEnabled()
        }
    }

    /**
     * True from the start of processLeadSubmission until an error path replaces the state; a
     * successful submission never resets it.
     */
    private val isLoading: Boolean
        get() = internalStateData.value is LoadingState

    /**
     * Requires both the DirectConnect V2 flag and the OPAQUE variant; it is checked only after a
     * successful submission that is not eligible for a tour upgrade, to choose the questionnaire
     * route over the confirmation route.
     */
    private val isDirectConnectV2ContactAgentEnabled: Boolean
        get() {
            val directConnectV2Enabled = contactAgentFormData.featureFlags.isDirectConnectV2ContactAgentEnabled
            val isOpaque = contactAgentFormData.variant == ContactFormVariant.OPAQUE
            return directConnectV2Enabled && isOpaque
        }

    /**
     * This class implements ZgFormDataProvider by forwarding both interface methods to this
     * instance, the contact-agent form's data provider.
     */
    private val dataProvider = ZgFormDataProvider.createFrom(
        isContactAgent = true,
        tourUpgradeEligibilityUseCase = tourUpgradeEligibilityUseCase
    )

    // Submission errors that map to a specific form field key.
    private val errorToKey = mapOf(
        ZgFormLeadSubmitError.INVALID_EMAIL to "email",
        ZgFormLeadSubmitError.INVALID_PHONE_NUMBER to "phone"
    )

    /**
     * The default stays in use unless fetchStateComplianceData has run; after a successful
     * submission it is pushed to inlineModuleRepo as the confirmation title.
     */
    private var formTitle = "Contact agent"

    /**
     * Impression-style branches are gated by oneTimeEventTracker.shouldHandleEvent, so they log
     * only when the tracker accepts that intent; clicks, checkbox changes and errors are logged
     * every time.
     */
    override fun submitIntent(intent: ZgFormContactAgentFormIntent) {
        when (intent) {
            is ZgFormContactAgentFormIntent.FetchDataIntent -> {
                // Compliance data and session data are refreshed on every FetchDataIntent, even
                // when the gated impression logging below is skipped.
                fetchStateComplianceData()
                telemetry.setSessionData(contactAgentFormData.placement)
                if (oneTimeEventTracker.shouldHandleEvent(intent)) {
                    // Starts the load timer that the PageLoadIntent branch stops, so the two
                    // intents must both pass the one-time gate for a complete timing.
                    telemetry.logLoadTimeStart()
                    trackImpression()
                }
            }

            is ZgFormContactAgentFormIntent.PageLoadIntent -> {
                if (oneTimeEventTracker.shouldHandleEvent(intent)) {
                    telemetry.logLoadTimeEnd()
                    getFinancingCheckboxData(
                        contactAgentRepo.contactFormData,
                        contactAgentRepo.contactAgentFormData.tourContactFormRenderData
                    )?.let { telemetry.logCheckboxImpression(it) }
                }
            }

            is ZgFormContactAgentFormIntent.EnableSubmissionIntent -> {
                validateComponents(intent)
            }

            is ZgFormContactAgentFormIntent.SubmitLeadIntent -> {
                processLeadSubmission(intent)
            }

            is ZgFormContactAgentFormIntent.FormCloseIntent -> {
                trackCloseContactAgentForm()
                // The cancel action is emitted only after the close has been tracked.
                internalActionData.tryEmit(ZgFormContactAgentFormAction.CancelContactAgentFormAction)
            }

            is ZgFormContactAgentFormIntent.ActivityNotFoundIntent -> {
                telemetry.logActivityNotFoundError(intent.exception)
            }

            is ZgFormContactAgentFormIntent.TrackPhoneClickedIntent -> {
                trackPhoneClicked()
            }

            is ZgFormContactAgentFormIntent.CheckboxViewIntent -> {
                if (oneTimeEventTracker.shouldHandleEvent(intent)) {
                    trackCheckboxImpression()
                }
            }

            is ZgFormContactAgentFormIntent.DisclaimerViewIntent -> {
                if (oneTimeEventTracker.shouldHandleEvent(intent)) {
                    telemetry.logDisclaimerImpression(intent.isCaliforniaDisclaimer)
                }
            }

            is ZgFormContactAgentFormIntent.DisclaimerHyperlinkClickIntent -> {
                telemetry.logDisclaimerHyperlinkClick()
            }

            is ZgFormContactAgentFormIntent.TcpaCheckboxImpressionIntent -> {
                if (oneTimeEventTracker.shouldHandleEvent(intent)) {
                    telemetry.logTcpaCheckboxImpression()
                }
            }

            is ZgFormContactAgentFormIntent.TcpaCheckboxChangeIntent -> {
                telemetry.logTcpaCheckboxTap(intent.checked)
            }
        }
    }

    /**
     * While a submission is loading, a validation pass would overwrite LoadingState and re-enable
     * the form, so it is ignored.
     */
    override fun onSuccessfulValidation(intent: ZgFormContactAgentFormIntent.EnableSubmissionIntent) {
        if (isLoading) {
            return
        }
        internalStateData.value = PreparedState(true, isTcpaConsentEnabled = isTcpaConsentEnabled)
    }

    /**
     * Same loading guard as the success callback; otherwise it emits a disabled PreparedState with
     * the current consent value.
     */
    override fun onFailedValidation(invalidKeys: List<String>) {
        if (isLoading) {
            return
        }
        internalStateData.value = PreparedState(false, isTcpaConsentEnabled = isTcpaConsentEnabled)
    }

    /**
     * Picks the title and CTA text from the contact form data and form variant, then stores the
     * title locally and copies both into the tracker's displayed form data, with the CTA text
     * wrapped in a one-element array.
     */
    private fun fetchStateComplianceData() {
        val complianceData = stateComplianceUseCase.getMetadata(
            contactAgentRepo.contactFormData,
            contactAgentRepo.contactAgentFormData.variant
        )
        formTitle = complianceData.title
        analyticsTracker.displayedFormData = ZgTourDisplayedFormData(
            title = complianceData.title,
            buttons = arrayOf(complianceData.primaryCTA),
            fields = analyticsTracker.displayedFormData?.fields ?: emptyArray()
        )
    }

    /**
     * LoadingState is emitted first so the form is locked even when the offline branch then emits
     * its error state. The submission data takes the financing checkbox defaults from the repo,
     * overrides only the checked value from the intent, and normalises the phone number before
     * building the lead.
     */
    private fun processLeadSubmission(intent: ZgFormContactAgentFormIntent.SubmitLeadIntent) {
        internalStateData.tryEmit(LoadingState(isTcpaConsentEnabled))
        if (!connectivityManager.isNetworkAvailable()) {
            handleConnectivityError()
            return
        }

        // Eligibility is read at submit time and passed along, so the route chosen after success
        // does not depend on later changes.
        val isTourUpgradeEligible = isTourUpgradeEligible()
        val formSubmissionData = ZgFormContactFormSubmissionData(
            name = intent.name,
            phone = intent.phone,
            email = intent.email,
            financingCheckboxData = getFinancingCheckboxData(contactAgentRepo.contactFormData, contactAgentRepo.contactAgentFormData.tourContactFormRenderData)?.copy(isCheckboxChecked = intent.isCheckboxChecked),
            message = intent.message
        ).sanitizePhoneNumber()

        val tourFormData = contactAgentRepo.contactAgentFormData.toTourFormData()
        // Requires the repo's propertyData to be non-null. Parameters left out here take the
        // defaults declared on ZgFormDataProvider, and agentInfo is replaced afterwards from the
        // repo's form data.
        val leadSubmissionData = getLeadSubmissionData(
            tourFormData = tourFormData,
            contactFormSubmissionData = formSubmissionData,
            propertyData = contactAgentRepo.contactFormData.propertyData!!,
            impressionData = contactAgentRepo.contactAgentFormData.impressionData,
            tourType = contactAgentRepo.tourType
        ).copy(agentInfo = contactAgentRepo.contactAgentFormData.agentInfo)
        // A new submitter is made for each submission; the two-argument call resolves to the
        // private extension below, not to the submitter's own one-argument submitLead.
        ZgFormLeadSubmitter(ZgFormLeadSubmitterSource.CONTACT_FORM, telemetryContract = telemetry).submitLead(
            leadSubmissionData, isTourUpgradeEligible
        )
    }

    /**
     * Runs in viewModelScope; inside it the one-argument submitLead is the submitter's member. On
     * success it tracks the submit, stores post-lead data, picks one of three routes, then hides
     * the ready-to-talk module and publishes the form title. Any non-success result goes to the
     * error handler and is tracked as a submission error.
     */
    private fun ZgFormLeadSubmitter.submitLead(leadSubmissionData: ZgFormLeadSubmissionData, isTourUpgradesEligible: Boolean) = viewModelScope.launch {
        when (val leadSubmitResult = submitLead(leadSubmissionData)) {
            is ZgFormLeadSubmitterResult.Success -> {
                trackSubmission(leadSubmissionData)
                val contactFormSubmissionData = leadSubmissionData.contactFormSubmissionData
                contactAgentRepo.postLeadData =
                    createPostLeadData(contactFormSubmissionData, leadSubmitResult.contactedPal)

                // Routes: ineligible with DirectConnect V2 goes to the questionnaire with a second
                // lead built from the first; ineligible otherwise goes to confirmation with the
                // render data's leadId; eligible goes to tour upgrades.
                if (isTourUpgradesEligible.not()) {
                    if (isDirectConnectV2ContactAgentEnabled) {
                        val tourFormData = contactAgentRepo.contactAgentFormData.toTourFormData()
                        val secondLeadSubmissionData = getSecondLeadSubmissionData(
                            tourFormData,
                            contactFormSubmissionData,
                            leadSubmissionData
                        )
                        internalActionData.emit(
                            ZgFormContactAgentFormAction.NavigateToQuestionnaireAction(
                                getQuestionnaireIntent(
                                    secondLeadSubmissionData
                                )
                            )
                        )
                    } else {
                        internalActionData.emit(
                            ZgFormContactAgentFormAction.NavigateToConfirmationAction(
                                contactAgentFormData.tourContactFormRenderData.leadId
                            )
                        )
                    }
                    telemetry.logTourUpgradesIneligible()
                } else {
                    // The upgrade lead data is stored in the repo before the navigation action is
                    // emitted.
                    contactAgentRepo.tourUpgradeLeadData = leadSubmissionData
                    internalActionData.emit(
                        ZgFormContactAgentFormAction.NavigateToTourUpgradesAction
                    )
                    telemetry.logTourUpgradesEligible()
                }
                inlineModuleRepo.isReadyToTalkVisible().emit(false)
                inlineModuleRepo.getContactAgentConfirmationTitle().emit(formTitle)
            }
            else -> {
                handleLeadSubmissionError(leadSubmitResult)
                trackSubmissionError()
            }
        }
    }

    /**
     * A null result, used by the connectivity path, always gets the generic dialog. A Failure
     * whose error is in errorToKey, for example INVALID_PHONE_NUMBER, emits a PreparedState
     * marking "phone" invalid and returns without a dialog. Every other result re-enables the form
     * and shows a dialog.
     */
    private fun handleLeadSubmissionError(result: ZgFormLeadSubmitterResult? = null) {
        (result as? ZgFormLeadSubmitterResult.Failure)?.let {
            val fieldError = errorToKey[it.leadSubmitError]
            if (fieldError != null) {
                // Only invalidKeys is passed here, so the other PreparedState fields take their
                // constructor defaults and do not use isTcpaConsentEnabled.
                internalStateData.tryEmit(PreparedState(invalidKeys = setOf(fieldError)))
                return
            }
        }
        internalStateData.tryEmit(PreparedState(true, isTcpaConsentEnabled = isTcpaConsentEnabled))
        internalActionData.tryEmit(
            ZgFormContactAgentFormAction.ShowLeadSubmitErrorDialogAction(
                getError(result)
            )
        )
    }

    /**
     * Only Failure and Expired carry a user-facing message; null or any other result gives an
     * Error with no message.
     */
    private fun getError(result: ZgFormLeadSubmitterResult?): Error {
        return when (result) {
            is ZgFormLeadSubmitterResult.Failure -> {
                Error(result.userFriendlyMessage)
            }
            is ZgFormLeadSubmitterResult.Expired -> {
                Error(result.userFriendlyMessage)
            }
            else -> Error()
        }
    }

    /**
     * Only the OPAQUE variant asks the use case; the property data passed may be null. Every other
     * variant is never eligible.
     */
    private fun isTourUpgradeEligible(): Boolean {
        if (contactAgentFormData.variant == ContactFormVariant.OPAQUE) {
            return tourUpgradeEligibilityUseCase.isTourUpgradeEligible(contactAgentRepo.contactFormData.propertyData)
        }
        return false
    }

    /**
     * Zipcode, list price and home type are null when the repo has no property data; leadId comes
     * from the render data, not from the submit result.
     */
    private fun createPostLeadData(
        submissionData: ZgFormContactFormSubmissionData,
        hasContactedPal: Boolean
    ): ZgTourFormStandardPostLeadData = ZgTourFormStandardPostLeadData(
        leadId = contactAgentFormData.tourContactFormRenderData.leadId,
        phone = submissionData.phone,
        email = submissionData.email,
        hasContactedPal = hasContactedPal,
        zip = contactAgentRepo.contactFormData.propertyData?.zipcode,
        price = contactAgentRepo.contactFormData.propertyData?.price,
        homeType = contactAgentRepo.contactFormData.propertyData?.homeType?.toString()
    )

    /**
     * tourUpgradeLeadData is null because this intent is built only on the path that is not
     * eligible for a tour upgrade; isLpMatch is always true here.
     */
    private fun getQuestionnaireIntent(leadSubmissionData: ZgFormLeadSubmissionData): Intent {
        return questionnaireIntentProvider.getLaunchIntent(
            TourQuestionnaireInputData(
                leadSubmissionData = leadSubmissionData,
                featureFlags = contactAgentRepo.contactAgentFormData.featureFlags,
                referralUrl = contactAgentRepo.contactAgentFormData.referralUrl,
                tourType = contactAgentRepo.tourType,
                tourUpgradeLeadData = null,
                placement = contactAgentFormData.placement,
                isLpMatch = true
            )
        )
    }

    /**
     * isZhlChecked is true only when checkbox data exists, its type is ZHL, and the user checked
     * it; for example, a checked box of another finance type sends false.
     */
    private fun trackSubmission(leadSubmissionData: ZgFormLeadSubmissionData) {
        val contactFormSubmissionData = leadSubmissionData.contactFormSubmissionData
        val financingCheckboxData = contactFormSubmissionData.financingCheckboxData
        val checkBoxType = financingCheckboxData?.financeCheckboxType
        val isZhlChecked = financingCheckboxData != null && checkBoxType == FinanceType.ZHL &&
                financingCheckboxData.isCheckboxChecked

        analyticsTracker.trackGaSubmitEvent(contactAgentRepo.contactFormData.propertyData?.zipcode.orEmpty())
        analyticsTracker.trackGaFinancingCheckboxSubmitEvent(isZhlChecked)
        analyticsTracker.trackClickstreamSubmitEvent(
            contactFormSubmissionData,
            contactAgentFormData.placement,
            contactAgentRepo.contactAgentFormData.impressionData.contactFormLocation
        )
    }

    /**
     * Session data is set before the impression events are sent, using the tour type and the
     * financing checkbox data from the lead submit form data, which may be null.
     */
    private fun trackImpression() {
        analyticsTracker.setSessionData(
            contactAgentRepo.tourType,
            contactAgentRepo.contactFormData.leadSubmitFormData?.financingCheckboxData
        )
        analyticsTracker.trackGaImpressionEvent()
        analyticsTracker.trackClickstreamImpressionEvent(
            contactAgentRepo.contactFormData,
            contactAgentRepo.contactAgentFormData.impressionData.contactFormLocation
        )
        telemetry.logFormImpression()
    }

    private fun trackSubmissionError() {
        analyticsTracker.trackGaSubmissionErrorEvent()
    }

    private fun trackCloseContactAgentForm() {
        analyticsTracker.trackCloseEvent(contactAgentFormData.placement)
        telemetry.logFormClose()
    }

    private fun trackPhoneClicked() {
        analyticsTracker.trackPhoneClickedEvent()
    }

    /**
     * Recomputes the financing checkbox data from the repo, updates the session data with it, and
     * logs the impression with the same data.
     */
    private fun trackCheckboxImpression() {
        val data = getFinancingCheckboxData(
            contactAgentRepo.contactFormData,
            contactAgentRepo.contactAgentFormData.tourContactFormRenderData
        )
        analyticsTracker.setSessionData(contactAgentRepo.tourType, data)
        data?.let {
            analyticsTracker.trackCheckboxImpression(
                financingCheckboxData = it,
                contactFormLocation = contactAgentRepo.contactAgentFormData.impressionData.contactFormLocation
            )
        }
    }

    /**
     * Tracks the error, then calls the error handler with no result so the generic dialog is shown
     * and the form is re-enabled, then logs the connectivity failure.
     */
    private fun handleConnectivityError() {
        trackSubmissionError()
        handleLeadSubmissionError()
        telemetry.logConnectivityError()
    }

    /**
     * Pure forwarding to dataProvider; every argument is passed through unchanged.
     */
    override fun getLeadSubmissionData(tourFormData: ZgTourFormData, contactFormSubmissionData: ZgFormContactFormSubmissionData,
                                       propertyData: ZgFormPropertyData, isTablet: Boolean, tourTimes: List<String>,
                                       isWantingVirtualTour: Boolean?, impressionData: ZgTourContactFormImpressionData?,
                                       tourType: ZgTourType?
    ): ZgFormLeadSubmissionData {
        return dataProvider.getLeadSubmissionData(
            tourFormData = tourFormData, contactFormSubmissionData = contactFormSubmissionData, propertyData = propertyData,
            isTablet = isTablet, tourTimes = tourTimes, isWantingVirtualTour = isWantingVirtualTour,
            impressionData = impressionData, tourType = tourType
        )
    }

    /**
     * Pure forwarding to dataProvider; used for the questionnaire route to derive a second lead
     * from the first submission.
     */
    override fun getSecondLeadSubmissionData(tourFormData: ZgTourFormData, contactFormSubmissionData: ZgFormContactFormSubmissionData,
                                             firstLeadSubmissionData: ZgFormLeadSubmissionData): ZgFormLeadSubmissionData {
        return dataProvider.getSecondLeadSubmissionData(
            tourFormData = tourFormData, contactFormSubmissionData = contactFormSubmissionData, firstLeadSubmissionData = firstLeadSubmissionData
        )
    }
}
