/*
 * Multibound as a CyolEventHandler in the app scope: for each performance event it starts or stops
 * a named telemetry transaction, and it ignores every other event.
 */
package com.galvedex.android.invitation.impl.monitoring

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import javax.inject.Inject

/**
 * Times the CYOL invite landing and its entry point: a started event starts the telemetry
 * transaction of that name and the matching completed event stops it.
 */
@ContributesMultibinding(boundType = CyolEventHandler::class, scope = AppScope::class)
class PerformanceEventHandler @Inject constructor() : CyolEventHandler {
    /**
     * Called for every CYOL event; the shared transaction name links a start to its stop, so a
     * timing ends only once its completed event arrives.
     */
    override fun handle(event: CyolMonitoringEvent, telemetryContract: ZgIlluminateTelemetryContract) {
        // After this smart cast, the when below covers all four performance objects without an
        // else branch.
        if (event !is CyolMonitoringEvent.PerformanceEvent) return
        when (event) {
            // Example: InviteLandingStarted and then InviteLandingCompleted start and stop
            // cyol-invite-landing, and toCompletionPerformanceEvents sends InviteLandingCompleted
            // for any state that is not the loading screen.
            CyolMonitoringEvent.PerformanceEvent.InviteLandingStarted ->
                telemetryContract.transactionStart(INVITE_LANDING_TRANSACTION)
            CyolMonitoringEvent.PerformanceEvent.InviteLandingCompleted ->
                telemetryContract.transactionStop(INVITE_LANDING_TRANSACTION)
            CyolMonitoringEvent.PerformanceEvent.InviteEntryPointStarted ->
                telemetryContract.transactionStart(INVITE_ENTRY_POINT_TRANSACTION)
            CyolMonitoringEvent.PerformanceEvent.InviteEntryPointCompleted ->
                telemetryContract.transactionStop(INVITE_ENTRY_POINT_TRANSACTION)
        }
    }

    private companion object {
        /**
         * The two names must differ, or the landing and entry point timings would share one
         * transaction.
         */
        const val INVITE_LANDING_TRANSACTION = "cyol-invite-landing"
        const val INVITE_ENTRY_POINT_TRANSACTION = "cyol-invite-entry-point"
    }
}
