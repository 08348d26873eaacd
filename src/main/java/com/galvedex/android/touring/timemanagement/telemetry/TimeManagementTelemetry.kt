/*
 * Sends named time-management events to a ZgTourTelemetryContract, each tagged with the same
 * feature marker held in one shared map. Most methods pass that map unchanged. Submission copies
 * it to add the chosen date-time. The default-selection failure goes through logErrorEvent with a
 * fixed error type and reason.
 */
package com.galvedex.android.touring.timemanagement.telemetry

import com.callano.android.touring.telemetry.ZgTourTelemetryContract
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorReason
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorType
import javax.inject.Inject

/**
 * A convenience class for logging telemetry information, for the nsf-time-management module
 */
class TimeManagementTelemetry @Inject constructor(private val telemetry: ZgTourTelemetryContract) {

    /**
     * Shared by every logging call, so a per-event key written into it would leak into all later
     * events.
     */
    private val customData = hashMapOf<String, Any>("cfe-tour-feature" to "nsfTimeManagement")

    fun logLearnMoreImpression() {
        telemetry.logEvent("timeManagementLearnMoreImpression", customData)
    }

    fun logTimeSelectionImpression() {
        telemetry.logEvent("timeSelectionImpression", customData)
    }

    fun logDateTimeSelected() {
        telemetry.logEvent("timeSelectionDateTimeSelection", customData)
    }

    fun logDateTimeSubmission(date: String, time: String) {
        // Copies customData so the date-time key stays on this event only. The value joins the two
        // strings with a literal T, as date + "T" + time, with no parsing or validation of either.
        telemetry.logEvent("timeSelectionDateTimeSubmission", HashMap(customData).apply {
            this["cfe-datetime-selection"] = "${date}T$time"
        })
    }

    fun logTimeManagementImpression() {
        telemetry.logEvent("timeManagementImpression", customData)
    }

    fun logTimeManagementClose() {
        telemetry.logEvent("timeManagementCloseClick", customData)
    }

    fun logSubmitButtonClick() {
        telemetry.logEvent("timeManagementSubmitButtonClick", customData)
    }

    fun logLearnMoreClick() {
        telemetry.logEvent("timeManagementLearnMoreClick", customData)
    }

    fun logAddDateTimeClick() {
        telemetry.logEvent("timeManagementAddDateTimeClick", customData)
    }

    fun logDateTimeSelectedOnTimeManagementPage() {
        telemetry.logEvent("timeManagementDateTimeSelected", customData)
    }

    fun logClearDateTime() {
        telemetry.logEvent("timeManagementClearSelection", customData)
    }

    fun logDismissError() {
        telemetry.logEvent("timeManagementDismissErrorDialog", customData)
    }

    fun logDefaultTimeSelectionError() {
        // Reports a failure to apply the default selection as an error event rather than a plain
        // one, so it carries TIME_MANAGEMENT_ERROR and a specific reason.
        telemetry.logErrorEvent(
            "timeManagementError", customData, ZgTourTelemetryErrorType.TIME_MANAGEMENT_ERROR,
            ZgTourTelemetryErrorReason.TIME_MANAGEMENT_SET_DEFAULT_SELECTION_FAILURE
        )
    }
}
