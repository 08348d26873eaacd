/*
 * Runs the instant-book tour contact form, turning UI intents into analytics calls, validation
 * results, a lead submission and navigation or error actions. Screen state flows through
 * internalStateData (LoadingState, then PreparedState, SubmittingLeadState or ErrorState), and
 * one-off events flow through internalActionData. Submitting moves the state to
 * SubmittingLeadState, checks connectivity, builds the lead payload, sends it through
 * ZgFormLeadSubmitter and branches on Success, Failure or Expired. SubmittingLeadState is the
 * shared flag that makes validation callbacks stand down and makes back presses ask for
 * confirmation instead of leaving.
 */
package com.callano.android.touring.form.instantbook.contactform

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData
import com.galvedex.android.touring.analytics.TourClickstreamEventType
import com.galvedex.android.touring.analytics.TourClickstreamTriggerSource
import com.galvedex.android.touring.experimentation.TourFeatureFlags
import com.galvedex.android.touring.models.CheckboxData
import com.galvedex.android.touring.models.FinanceType
import com.galvedex.android.touring.models.ZgTourDisplayedFormData
import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.models.ZgTourType
import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadSubmissionData
import com.callano.android.touring.TourUpgradeEligibilityUseCase
import com.callano.android.touring.trueOrNull
import com.callano.android.touring.ZgTour
import com.callano.android.touring.ZgTourConnectivityManager
import com.callano.android.touring.analyticstracker.ZgTourFormInstantBookAnalyticsTracker
import com.callano.android.touring.contactform.logCheckboxTelemetry
import com.callano.android.touring.contactform.logDisclaimerImpression
import com.callano.android.touring.contactform.dataprovider.ZgFormDataProvider
import com.callano.android.touring.form.lead.submitter.ZgFormLeadSubmitError
import com.callano.android.touring.form.lead.submitter.ZgFormLeadSubmitter
import com.callano.android.touring.form.lead.submitter.ZgFormLeadSubmitterResult
import com.callano.android.touring.form.lead.submitter.ZgFormLeadSubmitterSource
import com.callano.android.touring.formatters.ZgTourDateTimeFormatter
import com.callano.android.touring.formatters.ZgTourDateTimeFormatterContract
import com.callano.android.touring.preferences.TouringDataStore
import com.callano.android.touring.telemetry.ZgTourTelemetryContract
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorReason
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorType
import com.callano.android.touring.util.SubmitFlowInputConverter
import com.callano.android.touring.validation.ZgTourValidationViewModel

import kotlinx.coroutines.launch

class ZgTourFormInstantBookContactFormViewModel(
    private val tourFormData: ZgTourFormData,
    private val isTablet: Boolean,
    private val dataStore: TouringDataStore,
    private val analyticsTracker: ZgTourFormInstantBookAnalyticsTracker,
    private val connectivityManager: ZgTourConnectivityManager,
    private val displayedFormData: ZgTourDisplayedFormData,
    private val tourTelemetry: ZgTourTelemetryContract = ZgTour.zgTourTelemetry,
    private val financingCheckboxData: CheckboxData.FinancingCheckboxData,
    private val submitFlowInputConverter: SubmitFlowInputConverter,
    private val featureFlags: TourFeatureFlags,
) :
    ZgTourValidationViewModel<
        ZgTourFormInstantBookContactFormState,
        ZgTourFormInstantBookContactFormAction,
        ZgTourFormInstantBookContactFormIntent,
        ZgTourFormInstantBookContactFormIntent.EnableSubmissionIntent
        >(
        ZgTourFormInstantBookContactFormState.LoadingState
    ),
    ZgTourDateTimeFormatterContract by ZgTourDateTimeFormatter(),
    ZgFormDataProvider by ZgFormDataProvider.createFrom(ZgTourType.INSTANT_BOOK, tourUpgradeEligibilityUseCase = TourUpgradeEligibilityUseCase(tourTelemetry)) {

    // One submitter per view model, tagged with the contact form source, so every submission from
    // this screen reports the same origin.
    private val leadSubmitter = ZgFormLeadSubmitter(ZgFormLeadSubmitterSource.CONTACT_FORM)
    // True only when the incoming form data has no usable email (null, empty or whitespace); the
    // value is fixed at construction and copied into every PreparedState and ErrorState.
    private val isEmailEditable = tourFormData.email.isNullOrBlank()

    // Only these two submit errors can be pinned to a field; any other error, or a null one, falls
    // through to the general error dialog in handleSubmissionsError.
    private val errorToKey = mapOf(
        ZgFormLeadSubmitError.INVALID_EMAIL to "email",
        ZgFormLeadSubmitError.INVALID_PHONE_NUMBER to "phone"
    )

    // Called from the UI for every intent. Everything except the submit intent runs synchronously
    // on the caller's thread.
    override fun submitIntent(intent: ZgTourFormInstantBookContactFormIntent) {
        when (intent) {
            is ZgTourFormInstantBookContactFormIntent.PageViewIntent -> {
                analyticsTracker.trackTourFormContactFormPageView(tourFormData.contactFormLocation, displayedFormData)
                tourTelemetry.logCheckboxTelemetry(financingCheckboxData, HashMap())
            }
            is ZgTourFormInstantBookContactFormIntent.EnableSubmissionIntent -> {
                // The two overrides below receive the outcome of this validation and turn it into
                // a PreparedState.
                validateComponents(intent)
            }
            is ZgTourFormInstantBookContactFormIntent.SubmitTourRequestIntent -> {
                submitLead(intent)
            }
            is ZgTourFormInstantBookContactFormIntent.BackIntent -> {
                handleBackIntent()
            }
            is ZgTourFormInstantBookContactFormIntent.TrackChangeDateTimeIntent -> {
                analyticsTracker.trackChangeDateTimeEvent()
            }
            is ZgTourFormInstantBookContactFormIntent.CheckboxViewIntent -> {
                analyticsTracker.trackTourFormContactFormCheckboxView(
                    tourFormData.contactFormLocation,
                    displayedFormData,
                    intent.financingCheckboxData
                )
            }
            is ZgTourFormInstantBookContactFormIntent.DisclaimerViewIntent -> {
                tourTelemetry.logDisclaimerImpression(intent.isCaliforniaDisclaimer)
            }
        }
    }

    override fun onSuccessfulValidation(intent: ZgTourFormInstantBookContactFormIntent.EnableSubmissionIntent) {
        // While a lead is in flight, a late validation result must not replace
        // SubmittingLeadState; otherwise handleBackIntent would emit BackAction instead of the
        // cancel dialog.
        if (internalStateData.value == ZgTourFormInstantBookContactFormState.SubmittingLeadState) return
        // The first argument is true after passing validation and false after failing it.
        internalStateData.value = ZgTourFormInstantBookContactFormState.PreparedState(true, isEmailEditable)
    }

    override fun onFailedValidation(invalidKeys: List<String>) {
        if (internalStateData.value == ZgTourFormInstantBookContactFormState.SubmittingLeadState) return
        internalStateData.value = ZgTourFormInstantBookContactFormState.PreparedState(false, isEmailEditable)
    }

    // The submission runs in viewModelScope, so it is cancelled if the view model is cleared
    // before the submitter returns.
    private fun submitLead(submitRequestIntent: ZgTourFormInstantBookContactFormIntent.SubmitTourRequestIntent) {
        viewModelScope.launch {
            // Emitted before any other work, so back presses and validation results arriving
            // during the submission see the in-flight state.
            internalStateData.emit(ZgTourFormInstantBookContactFormState.SubmittingLeadState)

            // The ZHL checkbox analytics fire before the connectivity check, so they are recorded
            // even when the device is offline.
            handleZhlCheckboxAnalytics(submitRequestIntent)

            // When offline, no payload is built and nothing is sent; handleConnectivityError puts
            // the form back into a retryable PreparedState.
            if (!connectivityManager.isNetworkAvailable()) {
                handleConnectivityError()
                return@launch
            }

            val data = getLeadSubmissionData(
                tourFormData = tourFormData,
                contactFormSubmissionData = submitRequestIntent.contactFormSubmissionData,
                propertyData = submitRequestIntent.propertyData,
                isTablet = isTablet,
                tourTimes = submitRequestIntent.tourTimes,
                tourType = ZgTourType.INSTANT_BOOK
            )
            // Resolves to the public submitLead overload taking ZgFormLeadSubmissionData, not to
            // this private method, so there is no recursion.
            when (val submissionResult = submitLead(data)) {
                is ZgFormLeadSubmitterResult.Success -> {
                    // Derived from the first payload that was just accepted; the same object goes
                    // into the navigation action and into the questionnaire conversion.
                    val secondLeadData =
                        getSecondLeadSubmissionData(
                            tourFormData,
                            submitRequestIntent.contactFormSubmissionData,
                            data
                        )
                    // Fields are cached only after a successful submission. A null field leaves
                    // its previously cached value untouched.
                    cacheFormFields(submitRequestIntent)
                    analyticsTracker.trackScheduleATourSubmittedEvent(
                        eventType = TourClickstreamEventType.SUBMIT_INSTANT_BOOK_TOUR,
                        triggerSource = TourClickstreamTriggerSource.SCHEDULE_INSTANT_BOOK_TOUR,
                        displayedFormData = displayedFormData,
                        formSubmissionData = submitRequestIntent.contactFormSubmissionData,
                        contactFormLocation = data.impressionData.contactFormLocation
                    )
                    analyticsTracker.trackEmailContactFormEvent(submitRequestIntent.propertyData.zipcode)

                    // The state stays SubmittingLeadState on success; leaving the screen is
                    // handled by the receiver of this action. submitFlowInputData is null whenever
                    // the questionnaire flag is off.
                    internalActionData.emit(
                        ZgTourFormInstantBookContactFormAction.NavigateToNextPage(
                            leadSubmissionData = secondLeadData,
                            submitFlowInputData = getSubmitFlowInputData(secondLeadData)
                        )
                    )
                }
                is ZgFormLeadSubmitterResult.Failure -> {
                    analyticsTracker.trackContactFormSubmissionErrorEvent()
                    handleSubmissionsError(submissionResult)
                }
                is ZgFormLeadSubmitterResult.Expired -> {
                    analyticsTracker.trackContactFormSubmissionErrorEvent()
                    // This path emits no new state, so the form stays in SubmittingLeadState while
                    // the expired dialog is shown.
                    internalActionData.emit(ZgTourFormInstantBookContactFormAction.ShowTourExpiredDialogAndNavigateToLoadingFragment)
                }
            }
        }
    }

    // Example: INVALID_PHONE_NUMBER maps to "phone", so the form shows ErrorState with ["phone"]
    // and no dialog. Any unmapped error shows the dialog with the server's userFriendlyMessage.
    private suspend fun handleSubmissionsError(errorResult: ZgFormLeadSubmitterResult.Failure) {
        val errorKey = errorToKey[errorResult.leadSubmitError]
        if (errorKey != null) {
            internalStateData.emit(ZgTourFormInstantBookContactFormState.ErrorState(isEmailEditable, listOf(errorKey)))
        } else {
            handleGeneralError(errorResult.userFriendlyMessage)
        }
    }

    // The action is emitted first, then PreparedState(true) makes the submit button usable again
    // so the user can retry. A null message comes from the connectivity path.
    private suspend fun handleGeneralError(message: String? = null) {
        internalActionData.emit(ZgTourFormInstantBookContactFormAction.ShowRequestErrorDialogAction(message))

        // RETRY STATE
        internalStateData.emit(ZgTourFormInstantBookContactFormState.PreparedState(true, isEmailEditable))
    }

    private suspend fun handleConnectivityError() {
        analyticsTracker.trackContactFormSubmissionErrorEvent()

        // No exception was actually thrown here; a RuntimeException is built only so telemetry
        // records the offline failure under the lead submission error type.
        tourTelemetry.logException(
            exception = RuntimeException("Network is unavailable"),
            errorType = ZgTourTelemetryErrorType.TOUR_FORM_LEAD_SUBMISSION_FAILURE,
            errorReason = ZgTourTelemetryErrorReason.NETWORK_IS_UNAVAILABLE,
            customData = hashMapOf<String, Any>("cfe-lead-submission-source" to ZgFormLeadSubmitterSource.CONTACT_FORM)
        )

        handleGeneralError()
    }

    // Tracks only ZHL checkboxes, sending either the checked or the unchecked event. Null checkbox
    // data or any other finance type records nothing.
    private fun handleZhlCheckboxAnalytics(intent: ZgTourFormInstantBookContactFormIntent.SubmitTourRequestIntent) {
        intent.contactFormSubmissionData.financingCheckboxData?.let {
            if (it.financeCheckboxType == FinanceType.ZHL) {
                if (it.isCheckboxChecked) {
                    analyticsTracker.trackContactFormZhlCheckboxCheckedEvent()
                } else {
                    analyticsTracker.trackContactFormZhlCheckboxNotCheckedEvent()
                }
            }
        }
    }

    // Uses tryEmit because it is reached from the non-suspending submitIntent. During a submission
    // the user is asked to confirm cancelling instead of going straight back.
    private fun handleBackIntent() {
        if (internalStateData.value is ZgTourFormInstantBookContactFormState.SubmittingLeadState) {
            internalActionData.tryEmit(ZgTourFormInstantBookContactFormAction.ShowCancelLeadSubmitDialogAction)
        } else {
            internalActionData.tryEmit(ZgTourFormInstantBookContactFormAction.BackAction)
        }
    }

    private fun cacheFormFields(submitRequestIntent: ZgTourFormInstantBookContactFormIntent.SubmitTourRequestIntent) {
        val data = submitRequestIntent.contactFormSubmissionData
        data.name?.let { dataStore.cachedName = it }
        data.email?.let { dataStore.cachedEmail = it }
        data.phone?.let { dataStore.cachedPhone = it }
    }

    // Suspends while reading the feature flag. It returns converted input only when trueOrNull()
    // on the flag result is non-null, and otherwise returns null.
    private suspend fun getSubmitFlowInputData(leadSubmissionData: ZgFormLeadSubmissionData): SubmitFlowInputData? =
        if (featureFlags.isNsfQuestionnaireEnabled().trueOrNull() != null) {
            submitFlowInputConverter.convert(leadSubmissionData, false, false)
        } else {
            null
        }

    // Public suspend entry that forwards straight to the shared submitter; the private submitLead
    // calls it with the built payload.
    suspend fun submitLead(leadSubmissionData: ZgFormLeadSubmissionData): ZgFormLeadSubmitterResult =
        leadSubmitter.submitLead(leadSubmissionData)

    // Takes the same arguments as the constructor except tourTelemetry, so view models created
    // through this factory always use the default ZgTour.zgTourTelemetry.
    class Factory(
        private val tourFormData: ZgTourFormData,
        private val isTablet: Boolean,
        private val dataStore: TouringDataStore,
        private val analyticsTracker: ZgTourFormInstantBookAnalyticsTracker,
        private val connectivityManager: ZgTourConnectivityManager,
        private val displayedFormData: ZgTourDisplayedFormData,
        private val financingCheckboxData: CheckboxData.FinancingCheckboxData,
        private val submitFlowInputConverter: SubmitFlowInputConverter,
        private val featureFlags: TourFeatureFlags,
    ) : ViewModelProvider.Factory {
        // Ignores modelClass and always builds this view model, returning it through an unchecked
        // cast to T.
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ZgTourFormInstantBookContactFormViewModel(
                tourFormData,
                isTablet,
                dataStore,
                analyticsTracker,
                connectivityManager,
                displayedFormData,
                financingCheckboxData = financingCheckboxData,
                submitFlowInputConverter = submitFlowInputConverter,
                featureFlags = featureFlags
            ) as T
        }
    }
}
