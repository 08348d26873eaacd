/*
 * Passes each CYOL monitoring event to every CyolEventHandler bound into the app-scope set. Each
 * handler gets the same telemetry contract to log with.
 */
package com.galvedex.android.invitation.impl.monitoring

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.illuminate.monitoring.EventObserver
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import javax.inject.Inject

@ContributesMultibinding(AppScope::class, boundType = DaggerCyolEventObserver::class)
public class CyolTelemetryObserver @Inject constructor(
    private val telemetryContract: ZgIlluminateTelemetryContract,
    private val handlers: Set<@JvmSuppressWildcards CyolEventHandler>,
) : DaggerCyolEventObserver,
    EventObserver<CyolMonitoringEvent> {
    override fun onEvent(event: CyolMonitoringEvent) {
        // Every handler receives every event and picks out the ones it handles; if the set is
        // empty, nothing is logged.
        handlers.forEach { handler ->
            handler.handle(event, telemetryContract)
        }
    }
}
