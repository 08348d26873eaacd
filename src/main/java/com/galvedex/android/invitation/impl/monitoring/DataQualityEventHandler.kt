/*
 * Sends CYOL data-quality monitoring events to telemetry and ignores all other monitoring events.
 * It is contributed to the AppScope multibinding of CyolEventHandler, alongside any other handlers
 * of that type.
 */
package com.galvedex.android.invitation.impl.monitoring

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.invitation.impl.telemetry.cyol.CyolTelemetry
import javax.inject.Inject

@ContributesMultibinding(boundType = CyolEventHandler::class, scope = AppScope::class)
class DataQualityEventHandler @Inject constructor() : CyolEventHandler {
    override fun handle(event: CyolMonitoringEvent, telemetryContract: ZgIlluminateTelemetryContract) {
        // The smart cast lets the when below match only DataQualityEvent cases.
        if (event !is CyolMonitoringEvent.DataQualityEvent) return
        when (event) {
            is CyolMonitoringEvent.DataQualityEvent.AgentCardDataMissing -> {
                // Logged as AgentCardMissingUnexpectedly with the event's user status and reason.
                telemetryContract.logEvent(
                    CyolTelemetry.Event.AgentCardMissingUnexpectedly(
                        event.userStatus,
                        event.reason
                    )
                )
            }
        }
    }
}
