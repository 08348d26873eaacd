/*
 * Turns CYOL navigation events into telemetry. Invite display and decline-modal opening are logged
 * as events, and error-screen display is logged as an exception. It is one of the handlers that
 * CyolTelemetryObserver calls for every event, so any other event is ignored.
 */
package com.galvedex.android.invitation.impl.monitoring

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.invitation.impl.telemetry.cyol.CyolTelemetry
import javax.inject.Inject

@ContributesMultibinding(AppScope::class, boundType = CyolEventHandler::class)
public class NavigationEventHandler @Inject constructor() : CyolEventHandler {
    override fun handle(
        event: CyolMonitoringEvent,
        telemetryContract: ZgIlluminateTelemetryContract,
    ) {
        // Reconciliation and success screen displays, and any event that is not handled here, go
        // to empty branches and produce no telemetry.
        when (event) {
            is CyolMonitoringEvent.NavigationEvent.InviteDisplayed -> {
                telemetryContract.logEvent(
                    CyolTelemetry.Event.InviteShown(
                        event.entryPoint,
                        event.userStatus
                    )
                )
            }

            is CyolMonitoringEvent.NavigationEvent.ReconciliationScreenDisplayed -> {}

            is CyolMonitoringEvent.NavigationEvent.SuccessScreenDisplayed -> {}

            is CyolMonitoringEvent.NavigationEvent.ErrorScreenDisplayed -> {
                // The RuntimeException is built only to carry the event's context text; when
                // context is null, the fixed "Error screen displayed" message is used instead.
                telemetryContract.logException(
                    CyolTelemetry.Error.ErrorViewShown(
                        event.userStatus,
                        event.errorType,
                        false,
                        RuntimeException(event.context ?: "Error screen displayed")
                    )
                )
            }

            is CyolMonitoringEvent.NavigationEvent.DeclineModalShown -> {
                telemetryContract.logEvent(CyolTelemetry.Event.DeclineModalOpened(event.userStatus))
            }

            else -> {}
        }
    }
}
