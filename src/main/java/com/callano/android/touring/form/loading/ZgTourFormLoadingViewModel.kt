/*
 * Decides which tour form screen to open after a form is requested, or whether to show an error. A
 * fetch intent first checks that some tour type is supported, then either reuses contact form data
 * carried by time selection data or has the base class fetch it with a form data builder. Parsing
 * reads eligibility, tour type and availability, records analytics and telemetry session data, and
 * emits a navigation action on success. Invalid data is logged with the first matching reason and
 * becomes either a non-reloadable error state or a fallback navigation, sent through the base
 * class's internal state and action flows.
 */
package com.callano.android.touring.form.loading

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.galvedex.android.finance.checkbox.analytics.converters.FinanceCheckboxClickstreamDataConverter
import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.models.ZgTourType
import com.galvedex.android.touring.models.form.ZgFormContactFormData
import com.galvedex.android.touring.models.form.ZgFormPropertyTourType
import com.galvedex.android.touring.models.form.timeselection.ZgTourFormStandardTimeSelectionData
import com.callano.android.touring.ZgTour
import com.callano.android.touring.ZgTourConnectivityManager
import com.callano.android.touring.analyticstracker.ZgTourFormConfigAnalyticsTracker
import com.callano.android.touring.form.models.FormDataBuilder
import com.callano.android.touring.form.models.converters.TextAttributesConverter
import com.callano.android.touring.repo.ZgTourZgGraphGqlRepo
import com.callano.android.touring.telemetry.ZgTourTelemetryContract
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorReason
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorType

/**
 * Starts in LoadingState; the repo and telemetry default to the instances from ZgTour, which is
 * how the Factory builds it.
 */
internal class ZgTourFormLoadingViewModel(
    private val tourFormData: ZgTourFormData,
    private val analyticsTracker: ZgTourFormConfigAnalyticsTracker,
    private val connectivityManager: ZgTourConnectivityManager,
    tourZgGraphGqlRepo: ZgTourZgGraphGqlRepo = ZgTour.zgTourInstance!!.zgGraphGqlRepo,
    private val tourTelemetry: ZgTourTelemetryContract = ZgTour.zgTourTelemetry,
    private val financeCheckboxClickstreamDataConverter: FinanceCheckboxClickstreamDataConverter
) : ZgFormLoadingViewModel<ZgTourFormLoadingState, ZgTourFormLoadingAction, ZgTourFormLoadingIntent>(
    ZgTourFormLoadingState.LoadingState,
    tourFormData.featureFlags,
    connectivityManager,
    tourTelemetry,
    tourZgGraphGqlRepo
) {

    /**
     * Only the fetch intent exists, so every submitted intent leads to one navigation action or an
     * error state.
     */
    override fun submitIntent(intent: ZgTourFormLoadingIntent) {
        when (intent) {
            is ZgTourFormLoadingIntent.FetchDataIntent -> handleFetchContactFormData(
                intent
            )
        }
    }

    private fun handleFetchContactFormData(intent: ZgTourFormLoadingIntent.FetchDataIntent) {
        // Fallback to the native form is always allowed here, matching the true passed to
        // isSupportedTourType during parsing.
        val supportedTourTypes = ZgTour.getSupportedTourTypes(
            featureFlags.isDefaultTourFormEnabled,
            isInstantBookTourFormEnabled = true
        )

        // With no supported tour type, nothing is fetched or parsed; the screen goes straight to
        // the fallback.
        if (supportedTourTypes.isEmpty()) {
            internalActionData.tryEmit(ZgTourFormLoadingAction.NavigateToFallbackAction)
        } else {
            // Time selection data already carries the contact form data, so no fetch is needed
            intent.standardTimeSelectionData?.let {
                parseContactFormData(it.contactFormData, intent.standardTimeSelectionData)
            } ?: run {
                // The SMS consent state starts as null because no box has been shown yet.
                val formDataBuilder = FormDataBuilder(
                    financeCheckboxClickstreamDataConverter,
                    tcpaClickstreamDataConverter = null,
                    textAttributesConverter = TextAttributesConverter()
                )
                fetchContactFormData(
                    tourFormData.zpid, tourFormData.loginMemento, tourFormData.zuid,
                    supportedTourTypes, formType = null, formDataBuilder = formDataBuilder
                )
            }
        }
    }

    /**
     * Override of the base hook; it has no time selection data, so parsing takes the full
     * eligibility and availability path.
     */
    override fun parseContactFormData(contactFormData: ZgFormContactFormData) {
        parseContactFormData(contactFormData, null)
    }

    /**
     * With time selection data, only the tour type is checked before opening the contact form.
     * Without it, availability, eligibility and type support must all hold before navigation.
     */
    private fun parseContactFormData(
        contactFormData: ZgFormContactFormData,
        standardTimeSelectionData: ZgTourFormStandardTimeSelectionData?
    ) {
        val hasValidAvailabilityData = contactFormData.hasValidAvailabilityData()
        val isTourEligible = contactFormData.isTourEligible()
        val propertyTourType = contactFormData.getTourType()
        val isSupportedTourType = ZgTour.isSupportedTourType(
            propertyTourType,
            tourFormData.featureFlags.isDefaultTourFormEnabled,
            true
        )
        // UNKNOWN and any other type outside the three mapped ones become null, which always ends
        // in the invalid-data path.
        val strictTourType = propertyTourType.toStrictTourType()


        // Analytics session data is set for any mapped type, even if the data is then rejected as
        // unsupported or ineligible.
        if (strictTourType != null) {
            analyticsTracker.setSessionData(strictTourType)
        }

        // With time selection data present, go straight on to the contact form
        standardTimeSelectionData?.run {
            // Eligibility and availability are not checked here; an eligible flag of false does
            // not stop navigation when the type is mapped and supported.
            if (strictTourType != null && isSupportedTourType) {
                internalActionData.tryEmit(
                    ZgTourFormLoadingAction.NavigateToStandardTourContactFormAction(
                        this,
                        strictTourType
                    )
                )
            } else {
                handleInvalidDataError(
                    hasEligibilityData = contactFormData.hasEligibilityData(),
                    isTourEligible = isTourEligible,
                    propertyTourType = propertyTourType,
                    rawPropertyTourType = contactFormData.getRawPropertyTourType(),
                    isSupportedTourType = isSupportedTourType,
                    hasAvailabilities = hasValidAvailabilityData
                )
            }
        } ?: run {
            // Any single failure sends the data to error handling; for example a supported
            // STANDARD type whose availability lists hold no times is rejected.
            if (!hasValidAvailabilityData || !isTourEligible || !isSupportedTourType || strictTourType == null) {
                handleInvalidDataError(
                    hasEligibilityData = contactFormData.hasEligibilityData(),
                    isTourEligible = isTourEligible,
                    propertyTourType = propertyTourType,
                    rawPropertyTourType = contactFormData.getRawPropertyTourType(),
                    isSupportedTourType = isSupportedTourType,
                    hasAvailabilities = hasValidAvailabilityData
                )
            } else {
                handleSuccessfulEligibilityData(
                    tourFormData.zpid, strictTourType,
                    contactFormData
                )
            }
        }
    }

    /**
     * GQL errors are the only case here that offers a reload, unlike the invalid-data error state.
     */
    override fun onGqlResponseError() {
        internalStateData.tryEmit(ZgTourFormLoadingState.ErrorState(isReloadAllowed = true))
    }

    /**
     * True only if at least one availability entry has a non-empty time list; missing property
     * data, eligibility data or list, or an empty list, gives false.
     */
    private fun ZgFormContactFormData.hasValidAvailabilityData(): Boolean {
        return propertyData?.eligibilityData?.availabilityList?.any {
            it.serviceTimes.isNotEmpty()
        } ?: false
    }

    private fun ZgFormContactFormData.isTourEligible(): Boolean {
        return propertyData?.eligibilityData?.isTourEligible ?: false
    }

    private fun ZgFormContactFormData.hasEligibilityData(): Boolean {
        return propertyData?.eligibilityData != null
    }

    /**
     * Missing data maps to UNKNOWN, so it can be told apart from a tour type that is present.
     */
    private fun ZgFormContactFormData.getTourType(): ZgFormPropertyTourType {
        return propertyData?.eligibilityData?.propertyTourType ?: ZgFormPropertyTourType.UNKNOWN
    }

    /**
     * An empty string stands for a missing raw type, which handleInvalidDataError treats as blank.
     */
    private fun ZgFormContactFormData.getRawPropertyTourType(): String {
        return propertyData?.eligibilityData?.propertyTourTypeString ?: ""
    }

    private fun ZgFormPropertyTourType.toStrictTourType(): ZgTourType? {
        return when (this) {
            ZgFormPropertyTourType.INSTANT_BOOK -> ZgTourType.INSTANT_BOOK
            ZgFormPropertyTourType.INSTANT -> ZgTourType.INSTANT
            ZgFormPropertyTourType.STANDARD -> ZgTourType.STANDARD
            else -> null
        }
    }

    private fun handleSuccessfulEligibilityData(
        zpid: Int,
        tourType: ZgTourType,
        contactFormData: ZgFormContactFormData
    ) {
        // Telemetry session data is set only on success, before the initial render event, so that
        // event carries the property and tour type.
        tourTelemetry.setSessionData(zpid = zpid, tourType = tourType)
        tourTelemetry.logEvent("touringInitialRender")
        // Instant-book tours open their own form; INSTANT and STANDARD both go to standard time
        // selection with the tour type attached.
        if (tourType == ZgTourType.INSTANT_BOOK) {
            internalActionData.tryEmit(ZgTourFormLoadingAction.NavigateToInstantBookTourFormAction(contactFormData))
        } else {
            internalActionData.tryEmit(
                ZgTourFormLoadingAction.NavigateToStandardTourTimeSelectionAction(
                    contactFormData,
                    tourType
                )
            )
        }
    }

    private fun handleInvalidDataError(
        hasEligibilityData: Boolean,
        isTourEligible: Boolean,
        propertyTourType: ZgFormPropertyTourType,
        rawPropertyTourType: String,
        isSupportedTourType: Boolean,
        hasAvailabilities: Boolean
    ) {
        // Checks run in order and the first failing one wins. For example, eligibility data
        // present and eligible, with a blank raw type and an unsupported type, gives
        // TOUR_TYPE_MISSING, not UNSUPPORTED_TOUR_TYPE.
        val reason = when {
            !hasEligibilityData -> ZgTourTelemetryErrorReason.INVALID_ELIGIBILITY_PROPERTY_TOUR_ELIGIBILITY_MISSING
            !isTourEligible -> ZgTourTelemetryErrorReason.INVALID_ELIGIBILITY_PROPERTY_NOT_TOUR_ELIGIBLE
            rawPropertyTourType.isBlank() -> ZgTourTelemetryErrorReason.INVALID_ELIGIBILITY_TOUR_TYPE_MISSING
            propertyTourType == ZgFormPropertyTourType.UNKNOWN -> ZgTourTelemetryErrorReason.INVALID_ELIGIBILITY_UNKNOWN_TOUR_TYPE
            !isSupportedTourType -> ZgTourTelemetryErrorReason.INVALID_ELIGIBILITY_UNSUPPORTED_TOUR_TYPE
            !hasAvailabilities -> ZgTourTelemetryErrorReason.INVALID_ELIGIBILITY_PROPERTY_AVAILABILITY_EMPTY
            else -> ZgTourTelemetryErrorReason.INVALID_ELIGIBILITY_UNKNOWN_ELIGIBILITY_ERROR
        }
        // The exception is built only to carry the telemetry error type and reason; it is never
        // thrown.
        tourTelemetry.logException(
            RuntimeException("Loading invalid data error"),
            ZgTourTelemetryErrorType.TOUR_FORM_INVALID_ELIGIBILITY,
            reason
        )
        emitResponseForInvalidData(propertyTourType, reason)
    }

    private fun emitResponseForInvalidData(
        propertyTourType: ZgFormPropertyTourType,
        errorReason: ZgTourTelemetryErrorReason
    ) {
        // Only an instant-book property with no available times gets a non-reloadable error. Every
        // other reason, including an instant-book property that is not eligible, navigates to the
        // fallback.
        if (propertyTourType == ZgFormPropertyTourType.INSTANT_BOOK &&
            errorReason == ZgTourTelemetryErrorReason.INVALID_ELIGIBILITY_PROPERTY_AVAILABILITY_EMPTY
        ) {
            internalStateData.tryEmit(ZgTourFormLoadingState.ErrorState(isReloadAllowed = false))
        } else {
            internalActionData.tryEmit(ZgTourFormLoadingAction.NavigateToFallbackAction)
        }
    }

    /**
     * create ignores modelClass and always returns this view model, cast to the requested type
     * without a check.
     */
    @Suppress("UNCHECKED_CAST")
    internal class Factory(
        private val tourFormData: ZgTourFormData,
        private val analyticsTracker: ZgTourFormConfigAnalyticsTracker,
        private val connectivityManager: ZgTourConnectivityManager,
        private val financeCheckboxClickstreamDataConverter: FinanceCheckboxClickstreamDataConverter
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ZgTourFormLoadingViewModel(
                tourFormData,
                analyticsTracker,
                connectivityManager,
                financeCheckboxClickstreamDataConverter = financeCheckboxClickstreamDataConverter
            ) as T
        }
    }
}
