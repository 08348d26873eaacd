/*
 * Runs the standard-tour contact form: UI intents become analytics and telemetry calls,
 * render-state updates, back handling, or validation of a tour request. Once a request passes
 * validation, it emits a submitting state, checks connectivity, builds lead data through a
 * provider for the standard tour type, and submits it. A success caches contact fields, records
 * analytics, updates the inline module repo and emits a navigation action. A failure becomes
 * either a field error state or an error dialog that restores the prepared state. The formatted
 * tour time and address from the last render are kept in fields so the error paths can re-emit the
 * same prepared state.
 */
package com.callano.android.touring.form.standard.contactform

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.galvedex.android.touring.analytics.TourClickstreamEventType
import com.galvedex.android.touring.analytics.TourClickstreamTriggerSource
import com.galvedex.android.touring.models.CheckboxData.FinancingCheckboxData
import com.galvedex.android.touring.models.FinanceType
import com.galvedex.android.touring.models.ZgFormContactFormSubmissionData
import com.galvedex.android.touring.models.ZgTourDisplayedFormData
import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.models.ZgTourType
import com.galvedex.android.touring.models.form.ZgFormPropertyData
import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadSubmissionData
import com.galvedex.android.touring.models.leadsubmission.ZgTourContactFormImpressionData
import com.callano.android.touring.TourUpgradeEligibilityUseCase
import com.callano.android.touring.ZgTour
import com.callano.android.touring.ZgTourConnectivityManager
import com.callano.android.touring.analyticstracker.ZgTourContactFormAnalyticsTracker
import com.callano.android.touring.contactform.logCheckboxTelemetry
import com.callano.android.touring.contactform.logDisclaimerImpression
import com.callano.android.touring.contactform.dataprovider.ZgFormDataProvider
import com.callano.android.touring.form.di.InlineModuleRepo
import com.callano.android.touring.form.lead.submitter.ZgFormLeadSubmitError
import com.callano.android.touring.form.lead.submitter.ZgFormLeadSubmitter
import com.callano.android.touring.form.lead.submitter.ZgFormLeadSubmitterResult
import com.callano.android.touring.form.lead.submitter.ZgFormLeadSubmitterSource
import com.callano.android.touring.form.standard.confirmation.ZgTourFormStandardConfirmationData
import com.callano.android.touring.formatters.ZgTourDateTimeFormatter
import com.callano.android.touring.formatters.ZgTourDateTimeFormatterContract
import com.callano.android.touring.preferences.TouringDataStore
import com.callano.android.touring.telemetry.ZgTourTelemetryContract
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorReason
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorType
import com.callano.android.touring.validation.ZgTourValidationViewModel
import java.text.ParseException
import java.text.SimpleDateFormat
import kotlinx.coroutines.launch

/**
 * Starts in LoadingState. It meets the date-format and lead-data contracts by forwarding to the
 * formatter and provider it holds. Telemetry defaults to the shared ZgTour instance when the
 * caller does not supply one, which is what Factory relies on.
 */
class ZgTourFormStandardContactViewModel(
    private val tourFormData: ZgTourFormData,
    private val isTablet: Boolean,
    private val analyticsTracker: ZgTourContactFormAnalyticsTracker,
    private val dataStore: TouringDataStore,
    private val connectivityManager: ZgTourConnectivityManager,
    private val displayedFormData: ZgTourDisplayedFormData,
    private val tourTelemetry: ZgTourTelemetryContract = ZgTour.zgTourTelemetry,
    private val financingCheckboxData: FinancingCheckboxData,
    private val hdpModuleRepo: InlineModuleRepo,
) : ZgTourValidationViewModel<ZgTourFormStandardContactState, ZgTourFormStandardContactAction, ZgTourFormStandardContactIntent, ZgTourFormStandardContactIntent.RequestTourIntent>(ZgTourFormStandardContactState.LoadingState),
    ZgTourDateTimeFormatterContract by ZgTourDateTimeFormatter(),
    ZgFormDataProvider {

    /**
     * Every lead from this screen is submitted with the CONTACT_FORM source tag.
     */
    private val leadSubmitter = ZgFormLeadSubmitter(ZgFormLeadSubmitterSource.CONTACT_FORM)
    private val dateTimeFormatter = ZgTourDateTimeFormatter()
    /**
     * The two ZgFormDataProvider overrides at the bottom forward here. Lead data is therefore
     * always built with the STANDARD tour type's rules, whatever tour type a caller passes.
     */
    private val formDataProvider: ZgFormDataProvider = ZgFormDataProvider.createFrom(
        tourType = ZgTourType.STANDARD,
        tourUpgradeEligibilityUseCase = TourUpgradeEligibilityUseCase(tourTelemetry),
    )

    // Form field keys flagged as invalid for the matching lead submit errors
    private val errorToKey: Map<ZgFormLeadSubmitError, String> = mapOf(
        ZgFormLeadSubmitError.INVALID_EMAIL to "email",
        ZgFormLeadSubmitError.INVALID_PHONE_NUMBER to "phone"
    )

    /**
     * These hold the last values shown by formatDetailTourInfo. handleGeneralError reuses them to
     * rebuild PreparedState after a failed submit. tourTimeText stays empty when the input time
     * could not be parsed.
     */
    private var tourTimeText: String = ""
    private var tourAddressText: String = ""

    /**
     * Routes each intent to a single handler. Only RequestTourIntent goes through the base class's
     * validateComponents. Its outcome arrives through the onSuccessfulValidation and
     * onFailedValidation overrides below.
     */
    override fun submitIntent(intent: ZgTourFormStandardContactIntent) {
        when (intent) {
            is ZgTourFormStandardContactIntent.PageViewIntent -> {
                analyticsTracker.trackTourFormContactFormPageView(
                    tourFormData.contactFormLocation,
                    displayedFormData
                )
                // Telemetry here uses the checkbox data given at construction. CheckboxViewIntent
                // instead tracks the checkbox data carried by the intent itself.
                tourTelemetry.logCheckboxTelemetry(financingCheckboxData, HashMap())
            }

            is ZgTourFormStandardContactIntent.CheckboxViewIntent -> analyticsTracker.trackTourFormContactFormCheckboxView(
                tourFormData.contactFormLocation,
                displayedFormData,
                intent.financingCheckboxData
            )

            is ZgTourFormStandardContactIntent.RequestTourIntent -> validateComponents(intent)
            is ZgTourFormStandardContactIntent.RenderPageIntent -> formatDetailTourInfo(intent)
            is ZgTourFormStandardContactIntent.BackIntent -> handleBackIntent()
            is ZgTourFormStandardContactIntent.TrackChangeDateTimeIntent -> analyticsTracker.trackChangeDateTimeEvent()
            is ZgTourFormStandardContactIntent.DisclaimerViewIntent -> tourTelemetry.logDisclaimerImpression(
                intent.isCaliforniaDisclaimer
            )
        }
    }

    override val serviceInputDateFormat: SimpleDateFormat
        get() = dateTimeFormatter.serviceInputDateFormat

    override val serviceInputTimeFormat: SimpleDateFormat
        get() = dateTimeFormatter.serviceInputTimeFormat

    override val serviceInputTourTimeFormat: SimpleDateFormat
        get() = dateTimeFormatter.serviceInputTourTimeFormat

    /**
     * Unlike the three service formats above, this one is not part of the formatter contract. It
     * is used to turn a parsed tour time into display text.
     */
    override val userFriendlyLongTourTimeFormat: SimpleDateFormat
        get() = dateTimeFormatter.userFriendlyLongTourTimeFormat

    /**
     * All submission work runs in viewModelScope, so it is cancelled if the view model is cleared
     * mid-request.
     */
    override fun onSuccessfulValidation(intent: ZgTourFormStandardContactIntent.RequestTourIntent) {
        viewModelScope.launch {
            // This state is emitted before anything else so that a back press during submission
            // shows the cancel dialog instead of leaving.
            internalStateData.emit(ZgTourFormStandardContactState.SubmittingLeadState)

            // Checkbox analytics fire before the network check, so they are recorded even when the
            // submit is then abandoned as offline.
            handleZhlCheckboxAnalytics(intent)

            // When offline, nothing is submitted. handleConnectivityError logs the problem and
            // returns the screen to PreparedState.
            if (!connectivityManager.isNetworkAvailable) {
                handleConnectivityError()
                return@launch
            }

            // The lead carries a one-element list holding the chosen tour time.
            val firstTourLeadSubmissionData = getLeadSubmissionData(
                tourFormData = tourFormData,
                contactFormSubmissionData = intent.contactFormData,
                propertyData = intent.propertyData,
                isTablet = isTablet,
                tourTimes = listOf(intent.tourTime),
                isWantingVirtualTour = intent.isWantingVirtualTour,
                tourType = ZgTourType.STANDARD
            )


            // Only Success moves the flow forward. Failure may map to a field error, while Expired
            // always ends in the general error dialog with no message.
            when (val leadResult =
                submitLead(firstTourLeadSubmissionData)) {
                is ZgFormLeadSubmitterResult.Success -> {
                    // The second lead data is derived from the first. It is only used when the
                    // questionnaire path is taken.
                    val secondTourLeadSubmissionData = getSecondLeadSubmissionData(
                        tourFormData = tourFormData,
                        contactFormSubmissionData = intent.contactFormData,
                        firstLeadSubmissionData = firstTourLeadSubmissionData
                    )
                    // Contact fields are cached only after a successful submit, so a rejected
                    // email or phone never replaces the stored values.
                    cacheFormFields(intent)

                    analyticsTracker.trackScheduleATourSubmittedEvent(
                        eventType = TourClickstreamEventType.SUBMIT_STANDARD_TOUR,
                        triggerSource = TourClickstreamTriggerSource.SCHEDULE_STANDARD_TOUR,
                        displayedFormData = displayedFormData,
                        formSubmissionData = firstTourLeadSubmissionData.contactFormSubmissionData,
                        contactFormLocation = firstTourLeadSubmissionData.impressionData.contactFormLocation
                    )
                    analyticsTracker.trackEmailContactFormEvent(intent.propertyData.zipcode)

                    // The repo receives the first lead's data even when navigation goes to the
                    // questionnaire.
                    hdpModuleRepo.updateStandardTourConfirmationData(firstTourLeadSubmissionData)

                    // The feature flag decides the next screen. With it on, the questionnaire gets
                    // the second lead data and that lead's tour time. With it off, the
                    // confirmation screen is built from the first lead and the submitter's
                    // contactedPal flag.
                    if (tourFormData.featureFlags.isDirectConnectV2TouringEnabled) {
                        internalActionData.emit(
                            ZgTourFormStandardContactAction.NavigateToQuestionnaireScreenAction(
                                leadSubmissionData = secondTourLeadSubmissionData,
                                selectedDate = secondTourLeadSubmissionData.tourTime
                            )
                        )
                    } else {
                        internalActionData.emit(
                            getNavigateToConfirmationAction(
                                firstTourLeadSubmissionData,
                                leadResult.contactedPal
                            )
                        )
                    }
                }

                is ZgFormLeadSubmitterResult.Failure -> handleSubmissionError(leadResult)
                is ZgFormLeadSubmitterResult.Expired -> handleSubmissionError()
            }
        }
    }

    /**
     * Sets the value directly rather than emitting in a coroutine. Each key in the list marks a
     * form field to show as invalid.
     */
    override fun onFailedValidation(invalidKeys: List<String>) {
        internalStateData.value = ZgTourFormStandardContactState.ErrorState(invalidKeys)
    }

    /**
     * The current state decides the action. While a lead is submitting, the user is asked whether
     * to cancel; otherwise a plain back action is sent.
     */
    private fun handleBackIntent() {
        if (internalStateData.value is ZgTourFormStandardContactState.SubmittingLeadState) {
            internalActionData.tryEmit(ZgTourFormStandardContactAction.ShowCancelLeadSubmitDialogAction)
        } else {
            internalActionData.tryEmit(ZgTourFormStandardContactAction.BackAction)
        }
    }

    /**
     * Thin suspend wrapper around the contact-form lead submitter, returning its result unchanged.
     */
    suspend fun submitLead(
        leadSubmissionData: ZgFormLeadSubmissionData,
    ): ZgFormLeadSubmitterResult = leadSubmitter.submitLead(leadSubmissionData)

    /**
     * Null fields are skipped, leaving whatever value was cached before for that field.
     */
    private fun cacheFormFields(intent: ZgTourFormStandardContactIntent.RequestTourIntent) {
        val contactFormData = intent.contactFormData
        contactFormData.name?.let { dataStore.cachedName = it }
        contactFormData.email?.let { dataStore.cachedEmail = it }
        contactFormData.phone?.let { dataStore.cachedPhone = it }
    }

    /**
     * Copies address, contact, tour time and listing details from the submitted lead into the
     * confirmation payload. It pairs that payload with the form's ABC-form flag.
     */
    private fun getNavigateToConfirmationAction(
        leadSubmissionData: ZgFormLeadSubmissionData,
        contactedPal: Boolean
    ): ZgTourFormStandardContactAction {
        val standardTourConfirmationData = ZgTourFormStandardConfirmationData(
            leadId = leadSubmissionData.leadInfoData.leadId,
            address = leadSubmissionData.propertyData.fullFormattedAddress,
            phone = leadSubmissionData.contactFormSubmissionData.phone,
            email = leadSubmissionData.contactFormSubmissionData.email,
            tourTime = leadSubmissionData.tourTime!!,
            hasContactedPal = contactedPal,
            isWantingVirtualTour = leadSubmissionData.isWantingVirtualTour!!,
            zip = leadSubmissionData.propertyData.zipcode,
            price = leadSubmissionData.propertyData.price,
            homeType = leadSubmissionData.propertyData.homeType.toString(),
            homeImageUrl = leadSubmissionData.propertyData.highResImageUrl,
        )
        return ZgTourFormStandardContactAction.NavigateToConfirmationScreenAction(
            standardTourConfirmationData,
            tourFormData.tourContactFormRenderData.isTourAbcFormShown
        )
    }

    /**
     * The time text is cleared first, so a time that fails to parse never leaves stale text from
     * an earlier render. If inputTourTime does not match the service format, the ParseException
     * becomes null and the time text stays empty. PreparedState is still emitted with the address.
     */
    private fun formatDetailTourInfo(intent: ZgTourFormStandardContactIntent.RenderPageIntent) {
        tourTimeText = ""
        val tourTime = try {
            serviceInputTourTimeFormat.parse(intent.inputTourTime)
        } catch (exception: ParseException) {
            null
        }

        tourTime?.let {
            tourTimeText = userFriendlyLongTourTimeFormat.format(it)
        }
        tourAddressText = intent.propertyData.fullFormattedAddress
        internalStateData.tryEmit(
            ZgTourFormStandardContactState.PreparedState(
                tourTimeText,
                tourAddressText
            )
        )
    }


    /**
     * Example: a Failure whose error is INVALID_EMAIL yields ErrorState(["email"]). Any other
     * error, or a call with no failure (Expired), shows the dialog with failure's
     * userFriendlyMessage, or null when there is none. The error event is tracked in every case.
     */
    private suspend fun handleSubmissionError(failure: ZgFormLeadSubmitterResult.Failure? = null) {
        analyticsTracker.trackContactFormSubmissionErrorEvent()
        val key = failure?.leadSubmitError?.let { errorToKey[it] }
        if (key != null) {
            internalStateData.emit(ZgTourFormStandardContactState.ErrorState(listOf(key)))
        } else {
            handleGeneralError(failure?.userFriendlyMessage)
        }
    }

    /**
     * The dialog action is emitted before the state change, and the state is rebuilt from the
     * cached time and address text. This takes the screen out of SubmittingLeadState so back
     * navigation works normally again.
     */
    private suspend fun handleGeneralError(message: String? = null) {
        internalActionData.emit(ZgTourFormStandardContactAction.ShowRequestErrorDialogAction(message))
        internalStateData.emit(
            ZgTourFormStandardContactState.PreparedState(
                tourTimeText,
                tourAddressText
            )
        )
    }

    /**
     * Tracks the same submission-error event as server failures, then logs a synthetic exception
     * tagged with the contact-form source. It finishes with the general error dialog without a
     * message.
     */
    private suspend fun handleConnectivityError() {
        analyticsTracker.trackContactFormSubmissionErrorEvent()

        tourTelemetry.logException(
            RuntimeException("Network is unavailable"),
            ZgTourTelemetryErrorType.TOUR_FORM_LEAD_SUBMISSION_FAILURE,
            ZgTourTelemetryErrorReason.NETWORK_IS_UNAVAILABLE,
            hashMapOf<String, Any>("cfe-lead-submission-source" to ZgFormLeadSubmitterSource.CONTACT_FORM)
        )
        handleGeneralError()
    }

    /**
     * Only a ZHL-type financing checkbox is tracked, as either checked or not checked. A null
     * checkbox or any other finance type sends no event.
     */
    private fun handleZhlCheckboxAnalytics(intent: ZgTourFormStandardContactIntent.RequestTourIntent) {
        intent.contactFormData.financingCheckboxData?.let { checkboxData ->
            if (checkboxData.financeCheckboxType == FinanceType.ZHL) {
                if (checkboxData.isCheckboxChecked) {
                    analyticsTracker.trackContactFormZhlCheckboxCheckedEvent()
                } else {
                    analyticsTracker.trackContactFormZhlCheckboxNotCheckedEvent()
                }
            }
        }
    }

    /**
     * Forwards every argument unchanged to the standard-tour provider.
     */
    override fun getLeadSubmissionData(
        tourFormData: ZgTourFormData,
        contactFormSubmissionData: ZgFormContactFormSubmissionData,
        propertyData: ZgFormPropertyData,
        isTablet: Boolean,
        tourTimes: List<String>,
        isWantingVirtualTour: Boolean?,
        impressionData: ZgTourContactFormImpressionData?,
        tourType: ZgTourType?
    ): ZgFormLeadSubmissionData {
        return formDataProvider.getLeadSubmissionData(
            tourFormData,
            contactFormSubmissionData,
            propertyData,
            isTablet,
            tourTimes,
            isWantingVirtualTour,
            impressionData,
            tourType
        )
    }

    /**
     * Forwards to the same provider. The result builds on the first lead's submitted data.
     */
    override fun getSecondLeadSubmissionData(
        tourFormData: ZgTourFormData,
        contactFormSubmissionData: ZgFormContactFormSubmissionData,
        firstLeadSubmissionData: ZgFormLeadSubmissionData
    ): ZgFormLeadSubmissionData {
        return formDataProvider.getSecondLeadSubmissionData(
            tourFormData,
            contactFormSubmissionData,
            firstLeadSubmissionData
        )
    }

    /**
     * Takes every dependency except telemetry, so created view models use the shared ZgTour
     * telemetry default.
     */
    class Factory(
        private val tourFormData: ZgTourFormData,
        private val analyticsTracker: ZgTourContactFormAnalyticsTracker,
        private val isTablet: Boolean,
        private val dataStore: TouringDataStore,
        private val connectivityManager: ZgTourConnectivityManager,
        private val displayedFormData: ZgTourDisplayedFormData,
        private val financingCheckboxData: FinancingCheckboxData,
        private val hdpModuleRepo: InlineModuleRepo,
    ) : ViewModelProvider.Factory {
        /**
         * Always builds this view model and casts it to T, whatever modelClass is requested.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ZgTourFormStandardContactViewModel(
                tourFormData,
                isTablet,
                analyticsTracker,
                dataStore,
                connectivityManager,
                displayedFormData,
                financingCheckboxData = financingCheckboxData,
                hdpModuleRepo = hdpModuleRepo,
            ) as T
        }
    }
}
