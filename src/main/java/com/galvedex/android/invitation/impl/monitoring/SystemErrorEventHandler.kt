/*
 * Logs CYOL system error events as telemetry exceptions. Acceptance failures and flow action
 * errors are logged, and all other events are ignored. It is one of the handlers the telemetry
 * observer calls for every event.
 */
package com.galvedex.android.invitation.impl.monitoring

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.invitation.impl.telemetry.cyol.CyolTelemetry
import javax.inject.Inject

@ContributesMultibinding(AppScope::class, boundType = CyolEventHandler::class)
public class SystemErrorEventHandler @Inject constructor() : CyolEventHandler {
    override fun handle(
        event: CyolMonitoringEvent,
        telemetryContract: ZgIlluminateTelemetryContract,
    ) {
        when (event) {
            is CyolMonitoringEvent.SystemErrorEvent.InviteAcceptanceFailed -> {
                // The failure code name is sent as the code and also as the fallback reason, so a
                // null detailedErrorReason makes both fields carry the same text.
                telemetryContract.logException(
                    CyolTelemetry.Error
                        .AcceptFailed(
                            event.userStatus,
                            event.failureCode.name,
                            event.detailedErrorReason ?: event.failureCode.name,
                            event.throwable
                        )
                )
            }

            is CyolMonitoringEvent.SystemErrorEvent.InviteFlowActionError -> {
                // Here detailedErrorReason and the throwable are passed straight through, with no
                // fallback to a failure code as in the acceptance case.
                telemetryContract.logException(
                    CyolTelemetry.Error.InviteFlowError(
                        event.userStatus,
                        event.detailedErrorReason,
                        event.throwable
                    )
                )
            }

            else -> {}
        }
    }
}
