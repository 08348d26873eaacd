/*
 * Turns tour upgrade screen events into calls on the shared ZgTourTelemetryContract, using fixed
 * event and transaction names. initialize hands the tour type and a feature flag to the contract,
 * load timing is a start and stop pair under one transaction name, and the other methods each log
 * a single event or exception.
 */
package com.galvedex.android.touring.contactform.impl.ui.tourupgrades

import com.galvedex.android.touring.models.ZgTourType
import com.callano.android.touring.telemetry.ZgTourTelemetryContract
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorReason
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorType
import javax.inject.Inject

/**
 * Reports the tour upgrades screen to the shared tour telemetry: its session data, load time,
 * the upgrade submitted, declined or dismissed, and a missing host activity.
 */
class TourUpgradesTelemetry @Inject constructor(
    private val telemetryContract: ZgTourTelemetryContract
) {

    fun initialize(tourType: ZgTourType?, isTouringDirectConnectV2Enabled: Boolean) {
        // A null tour type is passed through as is.
        telemetryContract.setTourType(tourType)
        telemetryContract.setTouringDirectConnectV2Enabled(isTouringDirectConnectV2Enabled)
    }

    fun logLoadTimeStart() {
        // Starts the transaction named tourUpgradesLoadTime; logLoadTimeEnd stops it by the same
        // string, so the two names must stay identical.
        telemetryContract.transactionStart("tourUpgradesLoadTime")
    }

    fun logLoadTimeEnd() {
        telemetryContract.transactionStop("tourUpgradesLoadTime")
    }

    fun logTourUpgradeSubmission() {
        // The submit, decline and dismiss methods each log one named event and take no payload.
        telemetryContract.logEvent("tourUpgradesSubmit")
    }

    fun logUpgradeDecline() {
        telemetryContract.logEvent("tourUpgradesDecline")
    }

    fun logDismissTourUpgrade() {
        telemetryContract.logEvent("tourUpgradesDismiss")
    }

    fun logMissingComposeActivity() {
        // The exception is created here, so its stack trace starts in this method, and the error
        // type and reason tag it for grouping.
        telemetryContract.logException(
            exception = IllegalStateException("Missing Compose Activity"),
            errorType = ZgTourTelemetryErrorType.TOUR_UPGRADES_PAGE_REQUEST_FAILURE,
            errorReason = ZgTourTelemetryErrorReason.ACTIVITY_NOT_FOUND
        )
    }
}
