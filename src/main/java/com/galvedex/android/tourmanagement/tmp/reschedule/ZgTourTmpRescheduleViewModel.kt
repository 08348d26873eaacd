/*
 * Runs a screen for rescheduling a tour appointment. Each UI intent arrives through submitIntent
 * and leads into loading, time selection or submission, which emit states through
 * internalStateData and one-shot events through internalActionData. Loading fetches the reschedule
 * data from the repo, keeps it in tmpRescheduleData and emits PreparedState. The chosen times live
 * in a time-manager delegate, whose three ISO-8601 selections feed both the emitted state and the
 * mutation payload. Submitting, selecting and clearing all read tmpRescheduleData, so they need a
 * completed load first; the nested Factory builds the view model with the default telemetry.
 */
package com.galvedex.android.tourmanagement.tmp.reschedule

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.galvedex.android.touring.models.ZgGraphHeaderData
import com.galvedex.android.touring.models.ZgTourDisplayedFormData
import com.galvedex.android.tourmanagement.tmp.analytics.ZgTourTmpAnalyticsTracker
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpRequestData
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpRescheduleErrorType
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpToastType
import com.galvedex.android.tourmanagement.tmp.repo.TmpZgGraphRepo
import com.galvedex.android.tourmanagement.tmp.reschedule.models.ZgTourTmpRescheduleData
import com.galvedex.android.webservices.queries.zggraph.type.PropertyTourAvailabilityType
import com.galvedex.android.webservices.queries.zggraph.type.TourAppointmentSlotInput
import com.callano.android.gtacore.messaging.GtaCoreMessagePresentationStyle
import com.callano.android.gtacore.mvi.GtaCoreMviViewModel
import com.callano.android.touring.ZgTour
import com.callano.android.touring.ZgTourConnectivityManager
import com.callano.android.touring.components.timemanager.ZgTourTimeManagementSelectionData
import com.callano.android.touring.components.timemanager.ZgTourTimeManagerData
import com.callano.android.touring.components.timemanager.ZgTourTimeManagerProcessorDelegateImpl
import com.callano.android.touring.components.timemanager.ZgTourTimeManagerSelectionData
import com.callano.android.touring.formatters.ZgTourDateTimeFormatter
import com.callano.android.touring.formatters.ZgTourDateTimeFormatterContract
import com.callano.android.touring.telemetry.ZgTourTelemetryContract
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorReason
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorType
import java.util.TimeZone
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * Starts in LoadingState. Date formatting, including the UTC adjustment used for mutation slots,
 * comes from a ZgTourDateTimeFormatter through Kotlin interface delegation.
 */
class ZgTourTmpRescheduleViewModel(
    private val tmpHeaderData: ZgGraphHeaderData,
    private val tmpRequestData: ZgTourTmpRequestData.ZgTourStandaloneTmpData,
    private val connectivityManager: ZgTourConnectivityManager,
    private val analyticsTracker: ZgTourTmpAnalyticsTracker,
    private val zgGraphRepo: TmpZgGraphRepo,
    private val tourTelemetry: ZgTourTelemetryContract = ZgTour.zgTourTelemetry
) : GtaCoreMviViewModel<ZgTourTmpRescheduleState, ZgTourTmpRescheduleAction, ZgTourTmpRescheduleIntent>(ZgTourTmpRescheduleState.LoadingState),
    ZgTourDateTimeFormatterContract by ZgTourDateTimeFormatter() {

    /**
     * Assigned only in loadRescheduleData after a load passes its checks. Reading it earlier, for
     * example by submitting or selecting a time before the first load succeeds, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tmpRescheduleData: ZgTourTmpRescheduleData
    /**
     * Owns the three time selections. The iso8601 getters and the four public forwarding functions
     * below all read or change this one instance.
     */
    private val timeManagerDelegate = ZgTourTimeManagerProcessorDelegateImpl()

    /**
     * Sent to the repo as supportedTourTypes, so only INSTANT_BOOK availability is requested.
     */
    private val supportedReschedulingTourTypes = listOf(
        PropertyTourAvailabilityType.INSTANT_BOOK
    )

    override fun submitIntent(intent: ZgTourTmpRescheduleIntent) {
        when (intent) {
            is ZgTourTmpRescheduleIntent.FetchDataIntent -> loadRescheduleData()
            is ZgTourTmpRescheduleIntent.SelectTimeIntent -> {
                // The pair's first and second values are passed on unchanged as the last two
                // arguments of the navigation action.
                val timeSelectionData = getTimeSelectionPrepData(intent.selectionIndex)

                internalActionData.tryEmit(
                    ZgTourTmpRescheduleAction.NavigateToTimeSelectionPageAction(
                        intent.availabilityList,
                        intent.selectionIndex,
                        timeSelectionData.first,
                        timeSelectionData.second
                    )
                )
            }
            is ZgTourTmpRescheduleIntent.SelectedTimeIntent -> {
                // Updates the delegate first, so the validity check on the next line sees the new
                // selection.
                val updatedData = processTimeSelection(intent.timeSelection)
                val isSelectionValid = isTimeSelectionValid()
                // The state carries the loaded data together with the delegate's result, so this
                // branch also needs a completed load.
                internalStateData.tryEmit(
                    ZgTourTmpRescheduleState.PreparedState(
                        tmpRescheduleData,
                        updatedData,
                        isSelectionValid
                    )
                )
            }
            is ZgTourTmpRescheduleIntent.ClearTimeIntent -> {
                // Clears the selection at clearIndex in the delegate before validity is
                // re-checked, in the same order as the selection branch.
                val updatedData = processClearTime(intent.clearIndex)
                val isSelectionValid = isTimeSelectionValid()
                internalStateData.tryEmit(
                    ZgTourTmpRescheduleState.PreparedState(
                        tmpRescheduleData,
                        updatedData,
                        isSelectionValid
                    )
                )
            }

            is ZgTourTmpRescheduleIntent.SubmitRescheduleIntent -> {
                // The three messages come from the UI and are used only when the loaded toasts
                // give no text, or as an override for expired selections.
                submitRescheduleMutation(
                    defaultSuccessMessage = intent.defaultSuccessMessage,
                    defaultErrorMessage = intent.defaultErrorMessage,
                    expiredSelectionErrorMessage = intent.expiredSelectionErrorMessage
                )
            }
        }
    }

    /**
     * isReload is true only when called after an expired-time submission error. That call skips
     * the guard below so fresh slots are fetched.
     */
    private fun loadRescheduleData(isReload: Boolean = false) {
        // Don't reload if data has already been loaded and we're not force re-loading it
        if (stateData.value is ZgTourTmpRescheduleState.PreparedState && !isReload) {
            return
        }

        viewModelScope.launch {
            // Checked before LoadingState is emitted, so when offline the screen goes straight to
            // ErrorState without a network call.
            if (!connectivityManager.isNetworkAvailable()) {
                internalStateData.emit(
                    ZgTourTmpRescheduleState.ErrorState
                )
                return@launch
            }

            internalStateData.emit(ZgTourTmpRescheduleState.LoadingState)

            try {
                // A RuntimeException thrown here, or by any later step in this block, ends in
                // ErrorState through the catch below.
                val rescheduleTmpData = zgGraphRepo.getRescheduleTmpData(
                    tmpHeaderData = tmpHeaderData,
                    appointmentHash = tmpRequestData.appointmentHash,
                    supportedTourTypes = supportedReschedulingTourTypes
                )

                // If a user is trying to reschedule an appointment on a standalone TMP but isn't
                // the tour request submitter, we want to redirect them to the TMP landing page
                // And send an Authorization error telemetry to find cases where this is occurring
                if (rescheduleTmpData.isTourRequestSubmitter == false) {
                    // The check above compares with false, so a null submitter flag passes through
                    // to the normal load. Only an explicit false closes the page. No state is
                    // emitted on this path, so the state stays LoadingState.
                    tourTelemetry.logException(
                        RuntimeException("TMP reschedule auth error"),
                        ZgTourTelemetryErrorType.TOUR_RESCHEDULE_PAGE_REQUEST_ERROR,
                        errorReason = ZgTourTelemetryErrorReason.TMP_RESCHEDULE_INVALID_USER
                    )
                    internalActionData.emit(
                        ZgTourTmpRescheduleAction.CloseRescheduleAction
                    )
                    return@launch
                }

                // Either list being empty counts as unusable data. tmpRescheduleData is not
                // assigned on this path, so on a reload any earlier data stays in place.
                if (rescheduleTmpData.modules.isEmpty() || rescheduleTmpData.availabilityList.isEmpty()) {
                    internalStateData.emit(
                        ZgTourTmpRescheduleState.ErrorState
                    )
                    return@launch
                }

                // Form data is set before the page view is tracked at the end of this block, so
                // that event can use it.
                analyticsTracker.setDisplayedFormData(
                    buildDisplayedFormData(rescheduleTmpData)
                )
                tourTelemetry.logEvent("tourReschedulePageLoaded")
                // Stored before the state is emitted, so later intents and the snackbar builders
                // read the newly fetched toasts and time zone.
                tmpRescheduleData = rescheduleTmpData
                internalStateData.emit(
                    ZgTourTmpRescheduleState.PreparedState(rescheduleTmpData, isValidInput = false)
                )

                analyticsTracker.trackRescheduleTourPageView()
            } catch (ex: RuntimeException) {
                // kotlinx CancellationException is a RuntimeException, so the catch would
                // otherwise swallow coroutine cancellation. Rethrowing lets it propagate.
                if (ex is CancellationException) throw ex
                internalStateData.emit(
                    ZgTourTmpRescheduleState.ErrorState
                )
            }
        }
    }

    private fun submitRescheduleMutation(
        defaultSuccessMessage: String,
        defaultErrorMessage: String,
        expiredSelectionErrorMessage: String
    ) {
        viewModelScope.launch {
            // The screen stays in SubmittingState until one of the outcome paths below emits
            // again.
            internalStateData.emit(ZgTourTmpRescheduleState.SubmittingState)

            try {
                // Slots are built from the current selections, converted with the time zone of the
                // loaded data.
                val submissionResponse = zgGraphRepo.rescheduleTourAppointment(
                    appointmentHash = tmpRequestData.appointmentHash,
                    requestedTourTimes = getMutationAppointmentSlots(tmpRescheduleData.timeZone),
                    tmpHeaderData = tmpHeaderData
                )
                // On success, the snackbar action is emitted before navigation, so it is queued
                // ahead of leaving the page.
                if (submissionResponse.isSuccess) {
                    // On success of the mutation, show success snackbar and navigate back to
                    // the TMP page which should now have the updated appointment data
                    internalActionData.emit(
                        getSuccessSnackbarAction(
                            defaultSuccessMessage = defaultSuccessMessage
                        )
                    )
                    internalActionData.emit(
                        ZgTourTmpRescheduleAction.NavigateToTmpAction
                    )
                } else {
                    // Logic to handle this is specific to the error received
                    // If the error type is a stale time selection, we want to refetch data
                    // and display updated slots, don't close the page.  Otherwise, this is a generic
                    // error so we display a generic error snackbar
                    if (submissionResponse.errorType == ZgTourTmpRescheduleErrorType.EXPIRED_TIME_SELECTION_ERROR) {
                        internalActionData.emit(
                            getErrorSnackbarAction(
                                defaultErrorMessage = defaultErrorMessage,
                                overriddenErrorMessage = expiredSelectionErrorMessage
                            )
                        )
                        // Launches a separate reload coroutine that emits LoadingState and then
                        // PreparedState or ErrorState. This coroutine returns just below, so the
                        // state restore at the end of this block is skipped on this path.
                        loadRescheduleData(isReload = true)
                        tourTelemetry.logException(
                            RuntimeException(submissionResponse.errorMessage),
                            ZgTourTelemetryErrorType.TOUR_RESCHEDULE_PAGE_SUBMISSION_ERROR,
                            errorReason = ZgTourTelemetryErrorReason.ZG_GRAPH_EXPIRED_TIME_SELECTION_ERROR
                        )
                        return@launch
                    } else {
                        internalActionData.emit(
                            getErrorSnackbarAction(defaultErrorMessage = defaultErrorMessage)
                        )
                        tourTelemetry.logException(
                            RuntimeException(submissionResponse.errorMessage),
                            ZgTourTelemetryErrorType.TOUR_RESCHEDULE_PAGE_SUBMISSION_ERROR,
                            errorReason = ZgTourTelemetryErrorReason.ZG_GRAPH_RESCHEDULE_GENERAL_ERROR
                        )
                    }
                }
            } catch (ex: Exception) {
                // Catches more than the load does, so repo failures of any Exception type become a
                // snackbar. Cancellation is still rethrown.
                if (ex is CancellationException) throw ex
                // Catching exceptions here to prevent the viewModelScope from crashing
                // and reporting them as critical submission errors
                internalActionData.emit(
                    getErrorSnackbarAction(defaultErrorMessage = defaultErrorMessage)
                )
                // Only the original message is kept, wrapped in a new RuntimeException; that
                // message can be null.
                tourTelemetry.logException(
                    RuntimeException(ex.message),
                    ZgTourTelemetryErrorType.TOUR_RESCHEDULE_PAGE_SUBMISSION_ERROR,
                    errorReason = ZgTourTelemetryErrorReason.ZG_GRAPH_RESCHEDULE_CRITICAL_ERROR
                )
            }

            // Ensure state data is restored after a submission to prevent the user getting "stuck"
            // in a loading state after a failed submission
            val isTimeSelectionValid = iso8601DateTimeSelectionOne != ""
            // Reached after success, a generic error or a caught exception. Validity here is true
            // whenever the first selection is non-empty; selections two and three are not checked.
            internalStateData.emit(
                ZgTourTmpRescheduleState.PreparedState(
                    tmpRescheduleData = tmpRescheduleData,
                    timeManagerData = getCurrentTimeManagerData(),
                    isValidInput = isTimeSelectionValid
                )
            )
        }
    }

    /**
     * Each non-empty selection becomes one slot, always in the order one, two, three. For example,
     * with only one and three set, the list has two slots. If no selection is set, the list is
     * empty. TimeZone.getTimeZone returns GMT for an ID it cannot parse.
     */
    private fun getMutationAppointmentSlots(timeZone: String): List<TourAppointmentSlotInput> {
        val slots = mutableListOf<TourAppointmentSlotInput>()
        val tzInfo = TimeZone.getTimeZone(timeZone)

        if (iso8601DateTimeSelectionOne != "") {
            // Uses the delegated formatter to turn the ISO-8601 selection into a service date-time
            // adjusted to UTC with tzInfo.
            val utcTzAdjustStartTime = getUtcAdjustedLongServiceDateTime(iso8601DateTimeSelectionOne, tzInfo)
            slots.add(
                TourAppointmentSlotInput(
                    start = utcTzAdjustStartTime
                )
            )
        }
        if (iso8601DateTimeSelectionTwo != "") {
            val utcTzAdjustStartTime = getUtcAdjustedLongServiceDateTime(iso8601DateTimeSelectionTwo, tzInfo)
            slots.add(
                TourAppointmentSlotInput(
                    start = utcTzAdjustStartTime
                )
            )
        }
        if (iso8601DateTimeSelectionThree != "") {
            val utcTzAdjustStartTime = getUtcAdjustedLongServiceDateTime(iso8601DateTimeSelectionThree, tzInfo)
            slots.add(
                TourAppointmentSlotInput(
                    start = utcTzAdjustStartTime
                )
            )
        }

        return slots
    }

    /**
     * Snapshots the three current selections so that the re-emitted PreparedState shows what the
     * user had picked.
     */
    private fun getCurrentTimeManagerData(): ZgTourTimeManagerData {
        return ZgTourTimeManagerData(
            ZgTourTimeManagerSelectionData(
                iso8601DateTimeSelectionOne,
                iso8601DateTimeSelectionTwo,
                iso8601DateTimeSelectionThree
            )
        )
    }

    /**
     * Starts from the given default message and SUCCESS style. The first loaded toast of type
     * TOUR_CANCEL_RESCHEDULE_SUCCESS can replace each one separately. For example, a toast with
     * null text and a set appearance keeps the default message but uses that appearance.
     */
    private fun getSuccessSnackbarAction(
        defaultSuccessMessage: String
    ): ZgTourTmpRescheduleAction.ShowSnackbarAction {
        var actionMessage = defaultSuccessMessage
        var toastType = GtaCoreMessagePresentationStyle.SUCCESS

        val toast = tmpRescheduleData.toasts.firstOrNull {
            it.type == ZgTourTmpToastType.TOUR_CANCEL_RESCHEDULE_SUCCESS
        }

        toast?.let {
            toast.text?.let {
                actionMessage = toast.text
            }
            if (toast.appearance != null) {
                toastType = toast.appearance
            }
        }

        return ZgTourTmpRescheduleAction.ShowSnackbarAction(
            message = actionMessage,
            presentationStyle = toastType
        )
    }

    /**
     * Uses the first loaded toast of type TOUR_CANCEL_RESCHEDULE_FAILED. A non-null override wins
     * over the toast text, but the toast appearance still applies either way. For example, on an
     * expired selection the message is expiredSelectionErrorMessage, and the style is the toast's
     * appearance if present, otherwise ERROR.
     */
    private fun getErrorSnackbarAction(
        defaultErrorMessage: String,
        overriddenErrorMessage: String? = null
    ): ZgTourTmpRescheduleAction.ShowSnackbarAction {
        var actionMessage = defaultErrorMessage
        var toastStyle = GtaCoreMessagePresentationStyle.ERROR

        val toast = tmpRescheduleData.toasts.firstOrNull {
            it.type == ZgTourTmpToastType.TOUR_CANCEL_RESCHEDULE_FAILED
        }

        if (overriddenErrorMessage == null) {
            toast?.let {
                toast.text?.let {
                    actionMessage = toast.text
                }
            }
        } else {
            actionMessage = overriddenErrorMessage
        }
        if (toast?.appearance != null) {
            toastStyle = toast.appearance
        }

        return ZgTourTmpRescheduleAction.ShowSnackbarAction(
            message = actionMessage,
            presentationStyle = toastStyle
        )
    }

    /**
     * Only the toolbar title comes from the loaded data. The submit label is fixed and the
     * availability types are always empty.
     */
    private fun buildDisplayedFormData(tmpData: ZgTourTmpRescheduleData): ZgTourDisplayedFormData {
        val submitButtonLabels = arrayOf("Submit request")
        val availabilityTypes = arrayOf<String>()
        return ZgTourDisplayedFormData(tmpData.toolbarTitleText, submitButtonLabels, availabilityTypes)
    }

    /**
     * Read live from the delegate on each access. An empty string means the slot is unset, and the
     * slot builder and submit validity check rely on that.
     */
    val iso8601DateTimeSelectionOne: String
        get() = timeManagerDelegate.iso8601DateTimeSelectionOne

    val iso8601DateTimeSelectionThree: String
        get() = timeManagerDelegate.iso8601DateTimeSelectionThree

    val iso8601DateTimeSelectionTwo: String
        get() = timeManagerDelegate.iso8601DateTimeSelectionTwo

    /**
     * Forwards to the delegate. Its pair becomes the last two arguments of the navigation action
     * in submitIntent.
     */
    fun getTimeSelectionPrepData(selectionIndex: Int): Pair<String, List<String>> {
        return timeManagerDelegate.getTimeSelectionPrepData(selectionIndex)
    }

    /**
     * Validity is decided by the delegate from its current selections, and only the select and
     * clear branches use it.
     */
    fun isTimeSelectionValid(): Boolean {
        return timeManagerDelegate.isTimeSelectionValid()
    }

    fun processClearTime(clearIndex: Int): ZgTourTimeManagerData {
        return timeManagerDelegate.processClearTime(clearIndex)
    }

    fun processTimeSelection(timeSelection: ZgTourTimeManagementSelectionData): ZgTourTimeManagerData {
        return timeManagerDelegate.processTimeSelection(timeSelection)
    }

    /**
     * tourTelemetry is not passed, so view models built here use the ZgTour.zgTourTelemetry
     * default.
     */
    internal class Factory(
        private val tmpHeaderData: ZgGraphHeaderData,
        private val tmpRequestData: ZgTourTmpRequestData.ZgTourStandaloneTmpData,
        private val connectivityManager: ZgTourConnectivityManager,
        private val analyticsTracker: ZgTourTmpAnalyticsTracker,
        private val zgGraphRepo: TmpZgGraphRepo
    ) : ViewModelProvider.Factory {
        /**
         * Any requested modelClass gets this view model, cast without a check. Asking for a
         * different class fails at the caller's use site.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ZgTourTmpRescheduleViewModel(
                tmpHeaderData,
                tmpRequestData,
                connectivityManager,
                analyticsTracker,
                zgGraphRepo
            ) as T
        }
    }
}
