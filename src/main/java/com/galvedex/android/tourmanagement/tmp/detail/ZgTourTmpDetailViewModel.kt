/*
 * Runs the tour management detail screen as an MVI view model. submitIntent routes each UI intent
 * to a page load, a tour cancellation, or a one-shot navigation or toast action. A page load
 * checks connectivity, fetches data through the repo, sends viewers who did not submit the tour
 * request to an auth error, feeds analytics and telemetry, and then publishes PreparedState. The
 * last good load is kept in _tmpData so later CTA clicks can read its modules. A successful
 * cancellation starts a refresh load, so the page is fetched again.
 */
package com.galvedex.android.tourmanagement.tmp.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.touring.models.ZgGraphHeaderData
import com.galvedex.android.touring.models.ZgTourDisplayedFormData
import com.galvedex.android.touring.models.ZgTourType
import com.galvedex.android.tourmanagement.tmp.analytics.ZgTourTmpAnalyticsTracker
import com.galvedex.android.tourmanagement.tmp.detail.ZgTourTmpDetailAction.NavigateToCancelReasonFormAction
import com.galvedex.android.tourmanagement.tmp.detail.ZgTourTmpDetailAction.NavigateToPreQualificationUrlAction
import com.galvedex.android.tourmanagement.tmp.detail.ZgTourTmpDetailAction.NavigateToRescheduleAction
import com.galvedex.android.tourmanagement.tmp.detail.ZgTourTmpDetailAction.NavigateToSignInAction
import com.galvedex.android.tourmanagement.tmp.detail.ZgTourTmpDetailAction.ShowToast
import com.galvedex.android.tourmanagement.tmp.detail.ZgTourTmpDetailState.AuthErrorState
import com.galvedex.android.tourmanagement.tmp.detail.ZgTourTmpDetailState.ErrorState
import com.galvedex.android.tourmanagement.tmp.detail.ZgTourTmpDetailState.LoadingState
import com.galvedex.android.tourmanagement.tmp.detail.ZgTourTmpDetailState.PreparedState
import com.galvedex.android.tourmanagement.tmp.detail.ZgTourTmpDetailState.RefreshingState
import com.galvedex.android.tourmanagement.tmp.models.ZgTourPostContactFormViewType.FINANCE_UPSELL
import com.galvedex.android.tourmanagement.tmp.models.ZgTourPostContactFormViewType.TOUR_DETAILS_VIEW
import com.galvedex.android.tourmanagement.tmp.models.ZgTourPostContactFormViewType.TOUR_REQUEST_CONFIRMATION
import com.galvedex.android.tourmanagement.tmp.models.ZgTourPostContactFormViewType.UNKNOWN
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpActionButtonsModuleData
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpAlertData.ZgTourTmpLoginBannerAlertData
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpButtonAction.ExternalNavigationAction
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpCancelRequestData
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpCancelResponseData
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpCtaButtonModuleData
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpData
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpRequestData
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpRequestData.ZgTourStandaloneTmpData
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpToastType
import com.galvedex.android.tourmanagement.tmp.module.actionbuttons.ZgTourTmpActionButtonsModuleIntent.SmsIntent
import com.galvedex.android.tourmanagement.tmp.repo.TmpZgGraphRepo
import com.galvedex.android.tourmanagement.tmp.telemetry.setTmpType
import com.galvedex.android.tourmanagement.tourcancel.pub.telemetry.TourCancelTelemetry
import com.galvedex.android.webservices.queries.zggraph.type.CancellationReasonEnumType
import com.galvedex.android.webservices.queries.zggraph.type.CancellationReasonEnumType.OTHER
import com.galvedex.android.webservices.queries.zggraph.type.CancellationReasonEnumType.UNKNOWN__
import com.callano.android.gtacore.mvi.GtaCoreMviViewModel
import com.callano.android.touring.ZgTour
import com.callano.android.touring.ZgTourConnectivityManager
import com.callano.android.touring.telemetry.TourQueryType.POST_CONTACT_FORM_SUBMIT
import com.callano.android.touring.telemetry.ZgTourTelemetryContract
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorReason.TMP_EMPTY_MODULES_RETURNED
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorReason.TMP_LOADING_FAILURE
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorReason.TMP_NO_CONNECTION
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorType.TOUR_MANAGEMENT_PAGE_REQUEST_ERROR

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * Starts in LoadingState. tourTelemetry defaults to the shared ZgTour telemetry, and Factory
 * relies on that default because it never passes one.
 */
class ZgTourTmpDetailViewModel(
    private val tmpHeaderData: ZgGraphHeaderData,
    private val tmpRequestData: ZgTourTmpRequestData,
    private val analyticsTracker: ZgTourTmpAnalyticsTracker,
    private val connectivityManager: ZgTourConnectivityManager,
    private val zgGraphRepo: TmpZgGraphRepo,
    private val tourTelemetry: ZgTourTelemetryContract = ZgTour.zgTourTelemetry,
    private val telemetryContract: ZgIlluminateTelemetryContract,
) : GtaCoreMviViewModel<ZgTourTmpDetailState, ZgTourTmpDetailAction, ZgTourTmpDetailIntent>(LoadingState) {

    /**
     * Contains the most recently loaded page data
     */
    private lateinit var _tmpData: ZgTourTmpData

    /**
     * Collects button labels in module order. An action-buttons module adds every button label,
     * and a CTA module adds its prequalification label only when that text is non-null. Other
     * module kinds add nothing. For example, action buttons "Call" and "Text" followed by a CTA
     * labelled "Prequalify" give buttons ["Call", "Text", "Prequalify"] and an empty fields array.
     */
    private fun buildDisplayedFormData(tmpData: ZgTourTmpData): ZgTourDisplayedFormData {
        val elementList = mutableListOf<String>()
        tmpData.modules.forEach {
            when (it) {
                is ZgTourTmpActionButtonsModuleData -> {
                    it.buttons.forEach { button -> elementList.add(button.labelText) }
                }

                is ZgTourTmpCtaButtonModuleData -> {
                    val labelText = it.prequalificationButtonData.label?.text
                    labelText?.let { label -> elementList.add(label) }
                }

                else -> {
                }
            }
        }
        return ZgTourDisplayedFormData(
            tmpData.toolbarTitleText,
            buttons = elementList.toTypedArray(),
            fields = emptyArray(),
        )
    }

    /**
     * FetchDataIntent and PreparePageIntent both run a non-refresh load, which does nothing once
     * the page is prepared. RefreshDataIntent always reloads.
     */
    override fun submitIntent(intent: ZgTourTmpDetailIntent) {
        when (intent) {
            is ZgTourTmpDetailIntent.FetchDataIntent,
            is ZgTourTmpDetailIntent.PreparePageIntent,
            -> loadTmpData()

            is ZgTourTmpDetailIntent.RefreshDataIntent -> loadTmpData(true)
            is ZgTourTmpDetailIntent.SignInClickIntent -> handleSignInClick()
            is ZgTourTmpDetailIntent.CancelTourRequestIntent -> {
                (stateData.value as? PreparedState)?.copy()?.let {
                    // Cancellation only starts from PreparedState. In loading, refreshing, error
                    // or auth error states the intent is dropped. The copied state is what
                    // requestCancelTour re-emits with pageEnabled toggled.
                    requestCancelTour(it, intent.type, intent.reasonId, intent.reasonNote)
                }
            }

            is ZgTourTmpDetailIntent.NavigateToCancelTourReasonIntent -> navigateToCancelReasonFragment()
            is ZgTourTmpDetailIntent.NavigateToRescheduleIntent -> navigateToRescheduleFragment(intent.fallbackAction)
            // Reading the lateinit _tmpData before the first successful load would throw, so CTA
            // clicks are ignored until a load has stored it.
            ZgTourTmpDetailIntent.CtaButtonClickIntent -> if (::_tmpData.isInitialized) executeCtaButtonClickAction()
        }
    }

    /**
     * Uses only the first CTA module. It tracks the button's interaction event when one exists.
     * For an external navigation action it then logs telemetry and emits navigation to that URL.
     * With no module, no button data or no action, nothing is navigated.
     */
    private fun executeCtaButtonClickAction() {
        val ctaButtonModuleData =
            _tmpData.modules.filterIsInstance<ZgTourTmpCtaButtonModuleData>().firstOrNull()
        ctaButtonModuleData?.prequalificationButtonData?.let {
            it.clickstreamData?.interactionEvent?.let { interactionEvent ->
                analyticsTracker.trackInteractionEvent(interactionEvent)
            }
            when (val action = it.buttonAction?.action) {
                is ExternalNavigationAction -> {
                    tourTelemetry.logEvent("fullscreenFinancePrequalifyTap")
                    navigateToPreQualificationUrl(action.url)
                }

                null -> return
            }
        }
    }

    /**
     * Logs telemetry and records both the sign-in click and the login prompt page view before
     * emitting the sign-in navigation.
     */
    private fun handleSignInClick() {
        tourTelemetry.logEvent("tourManagementSignInTap")

        analyticsTracker.trackSignInClickEvent()
        analyticsTracker.trackLoginPromptPageView()
        internalActionData.tryEmit(NavigateToSignInAction)
    }

    /**
     * Without isRefresh, a load after a successful one is a no-op, so repeated fetch or prepare
     * intents don't refetch. A refresh always runs, even from PreparedState.
     */
    private fun loadTmpData(isRefresh: Boolean = false) {
        if (stateData.value is PreparedState && !isRefresh) return

        viewModelScope.launch {
            // The progress state is emitted before the connectivity check, so an offline load
            // still passes through Loading or Refreshing before ErrorState.
            internalStateData.emit(if (isRefresh) RefreshingState else LoadingState)

            // When offline, the repo is never called. The error is logged and the state becomes
            // ErrorState, while _tmpData keeps any earlier data.
            if (!connectivityManager.isNetworkAvailable()) {
                logConnectionError()
                internalStateData.emit(ErrorState)
                return@launch
            }

            try {
                // Used as an expression, this when must be exhaustive, so each new request data
                // type needs its own branch here.
                val tmpData = when (tmpRequestData) {
                    is ZgTourStandaloneTmpData -> {
                        zgGraphRepo.getStandaloneTmpData(tmpHeaderData, tmpRequestData)
                    }
                }

                // Only an explicit false leads to the auth error; null is handled like true.
                // AuthErrorState carries the first login banner alert, or null if none exists.
                // Returning here also skips impression and page view tracking, and _tmpData stays
                // unchanged.
                if (tmpData.isTourRequestSubmitter == false) {
                    val loginBanner =
                        tmpData.alerts.filterIsInstance<ZgTourTmpLoginBannerAlertData>()
                            .firstOrNull()
                    analyticsTracker.trackLoginPromptDifferentEmailPageView()
                    internalStateData.emit(AuthErrorState(loginBanner))
                    return@launch
                } else {
                    // Telemetry context (zpid, tour type when it resolves, tmp type) is set before
                    // the empty-modules check, so it is already in place when that error is
                    // logged.
                    with(tourTelemetry) {
                        setZpid(tmpData.zpid)
                        ZgTourType.find(tmpData.tourType)?.let { setTourType(it) }
                        setTmpType(tmpRequestData.tmpType)
                    }

                    // A response with no modules counts as a failure: it is logged as its own
                    // error and shown as ErrorState.
                    if (tmpData.modules.isEmpty()) {
                        logNoModulesReturnedError()
                        internalStateData.emit(ErrorState)
                        return@launch
                    }

                    analyticsTracker.setDisplayedFormData(
                        buildDisplayedFormData(
                            tmpData,
                        ),
                    )
                    analyticsTracker.setCloseEvent(tmpData.clickstreamData?.closeEvent)

                    if (tmpRequestData is ZgTourStandaloneTmpData) {
                        ZgTourType.find(tmpData.tourType)?.let { analyticsTracker.setTourType(it) }
                    }

                    // The finance upsell view logs its own load event, tagged with the
                    // post-contact-form version value. Every other view type logs the generic page
                    // loaded event.
                    when (tmpData.viewType) {
                        FINANCE_UPSELL -> {
                            tourTelemetry.logEvent(
                                "fullscreenFinancePageLoaded",
                                hashMapOf<String, Any>(
                                    "cfe-fullscreen-finance-version" to POST_CONTACT_FORM_SUBMIT.value,
                                ),
                            )
                        }

                        TOUR_REQUEST_CONFIRMATION, TOUR_DETAILS_VIEW, UNKNOWN -> {
                            tourTelemetry.logEvent("tourManagementPageLoaded")
                        }
                    }

                    // _tmpData is stored before PreparedState is emitted, so a CTA click handled
                    // as soon as the page appears finds the data.
                    _tmpData = tmpData
                    internalStateData.emit(PreparedState(tmpData, true))
                }

                // When the response has an impression event, that event is tracked. Otherwise
                // trackPageView records the standalone page view instead.
                tmpData.clickstreamData?.impressionEvent?.let {
                    analyticsTracker.trackImpressionEvent(it)
                } ?: trackPageView()
            } catch (exception: RuntimeException) {
                // CancellationException is a RuntimeException, so it must be rethrown here.
                // Catching it would turn a cancelled coroutine, such as one stopped when the scope
                // is cleared, into an error state and telemetry.
                if (exception is CancellationException) throw exception
                logPageLoadError(exception)
                internalStateData.emit(ErrorState)
            }
        }
    }

    /**
     * type only decides which cancel telemetry is logged. The network request is the same for
     * every type.
     */
    private fun requestCancelTour(
        preparedState: PreparedState,
        type: TourCancelType,
        reasonId: String,
        reasonNote: String?,
    ) {
        viewModelScope.launch {
            // Only standalone request data carries an appointmentHash. This check also smart-casts
            // tmpRequestData for the repo call below.
            if (tmpRequestData !is ZgTourStandaloneTmpData) return@launch

            // When offline, the page state is left as it is and only the failure analytics event
            // and toast are produced.
            if (!connectivityManager.isNetworkAvailable()) {
                onCancelTourError()
                return@launch
            }

            // Unrecognised ids fall back to OTHER. For example, a reasonId that safeValueOf maps
            // to UNKNOWN__ becomes OTHER, so the user's note is then sent.
            val reason = CancellationReasonEnumType.safeValueOf(reasonId)
                .takeIf { it != UNKNOWN__ }
                ?: OTHER

            // The page is disabled while the request runs. It is re-enabled on failure, and on
            // success it stays disabled until the refresh load replaces the state.
            internalStateData.emit(preparedState.copy(pageEnabled = false))

            try {
                // How the note is derived: for OTHER, a note of "  late  " is sent as "late", a
                // note of only spaces is sent as the default text, and a null note is sent as "".
                // For any other reason the note is always "".
                val response = zgGraphRepo.cancelTourAppointment(
                    appointmentHash = tmpRequestData.appointmentHash,
                    cancelRequestData = ZgTourTmpCancelRequestData(
                        reasonType = reason,
                        // A note is only sent for OTHER; a blank note gets a default text
                        reasonNote = reasonNote.takeIf { reason == OTHER }?.trim()
                            ?.ifEmpty { "Buyer canceled in Examplehomes" }
                            ?: "",
                    ),
                    tmpHeaderData = tmpHeaderData,
                )
                // On success, the raw enum value of the reason is passed on for telemetry. On
                // failure, telemetry is logged first, then the page is re-enabled, then the error
                // toast is shown.
                if (response.isSuccess) {
                    onCancelTourSuccess(reason.rawValue, type)
                } else {
                    onCancelTourFailure(response, type)
                    internalStateData.emit(preparedState.copy(pageEnabled = true))
                    onCancelTourError()
                }
            } catch (exception: RuntimeException) {
                // Any other RuntimeException re-enables the page and shows the error toast,
                // without logging the form failure telemetry.
                if (exception is CancellationException) throw exception
                internalStateData.emit(preparedState.copy(pageEnabled = true))
                onCancelTourError()
            }
        }
    }

    private fun navigateToCancelReasonFragment() {
        // These navigation helpers use tryEmit, so they don't suspend and can be called outside a
        // coroutine.
        internalActionData.tryEmit(NavigateToCancelReasonFormAction)
    }

    private fun navigateToRescheduleFragment(fallbackAction: SmsIntent?) {
        internalActionData.tryEmit(NavigateToRescheduleAction(fallbackAction))
    }

    private fun navigateToPreQualificationUrl(url: String) {
        internalActionData.tryEmit(
            NavigateToPreQualificationUrlAction(
                url,
            ),
        )
    }

    /**
     * Uses a suspending emit, so the failure toast waits for the action flow instead of using the
     * non-suspending tryEmit.
     */
    private suspend fun onCancelTourError() {
        analyticsTracker.trackCancelTourErrorEvent()
        internalActionData.emit(ShowToast(ZgTourTmpToastType.TOUR_CANCEL_FAILED))
    }

    /**
     * Only form-based cancellations log the submission success event with the reason. Every
     * success then tracks analytics, shows the success toast and starts a refresh load.
     */
    private suspend fun onCancelTourSuccess(reason: String, type: TourCancelType) {
        if (type == TourCancelType.FORM) {
            telemetryContract.logEvent(
                TourCancelTelemetry.Event.TourCancelModuleSubmissionSuccess(
                    reason,
                ),
            )
        }

        analyticsTracker.trackCancelTourSuccessEvent()
        internalActionData.emit(ShowToast(ZgTourTmpToastType.TOUR_CANCEL_SUCCESSFUL))
        // loadTmpData launches its own coroutine, so this returns at once and does not wait for
        // the reload.
        loadTmpData(true)
    }

    /**
     * Only form-based cancellations report a failure. The response's errorMessage is wrapped in a
     * RuntimeException for the telemetry error.
     */
    private fun onCancelTourFailure(response: ZgTourTmpCancelResponseData, type: TourCancelType) {
        if (type == TourCancelType.FORM) {
            telemetryContract.logException(
                TourCancelTelemetry.Error.TourCancelModuleSubmissionFailure(
                    throwable = RuntimeException(response.errorMessage),
                ),
            )
        }
    }

    /**
     * Fallback used when the loaded data has no impression event. It records the standalone page
     * view with the deep link URL, followed by a full view event.
     */
    private fun trackPageView() {
        when (tmpRequestData) {
            is ZgTourStandaloneTmpData -> {
                analyticsTracker.trackStandalonePageView(tmpRequestData.deepLinkUrl)
                analyticsTracker.trackFullViewEvent()
            }
        }
    }

    /**
     * This and the two loggers below share the page request error type and differ only in the
     * error reason. Load failures are logged with the exception itself; the other two log named
     * events.
     */
    private fun logPageLoadError(exception: RuntimeException) {
        tourTelemetry.logException(
            exception,
            errorType = TOUR_MANAGEMENT_PAGE_REQUEST_ERROR,
            errorReason = TMP_LOADING_FAILURE,
            hashMapOf(),
        )
    }

    private fun logNoModulesReturnedError() {
        tourTelemetry.logErrorEvent(
            eventName = "tourManagementPageNoModulesReturnedError",
            hashMapOf(),
            errorType = TOUR_MANAGEMENT_PAGE_REQUEST_ERROR,
            errorReason = TMP_EMPTY_MODULES_RETURNED,
        )
    }

    private fun logConnectionError() {
        tourTelemetry.logErrorEvent(
            eventName = "tourManagementPageNoConnectionError",
            hashMapOf(),
            errorType = TOUR_MANAGEMENT_PAGE_REQUEST_ERROR,
            errorReason = TMP_NO_CONNECTION,
        )
    }

    /**
     * Builds the view model from the given dependencies and leaves tourTelemetry at its default.
     */
    internal class Factory(
        private val tmpHeaderData: ZgGraphHeaderData,
        private val tmpRequestData: ZgTourTmpRequestData,
        private val analyticsTracker: ZgTourTmpAnalyticsTracker,
        private val connectivityManager: ZgTourConnectivityManager,
        private val zgGraphRepo: TmpZgGraphRepo,
        private val telemetryContract: ZgIlluminateTelemetryContract,
    ) : ViewModelProvider.Factory {
        /**
         * modelClass is ignored and the result is cast to T, so requesting any other ViewModel
         * class fails with a ClassCastException where the result is used.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = ZgTourTmpDetailViewModel(
            tmpHeaderData = tmpHeaderData,
            tmpRequestData = tmpRequestData,
            analyticsTracker = analyticsTracker,
            connectivityManager = connectivityManager,
            zgGraphRepo = zgGraphRepo,
            telemetryContract = telemetryContract,
        ) as T
    }
}
