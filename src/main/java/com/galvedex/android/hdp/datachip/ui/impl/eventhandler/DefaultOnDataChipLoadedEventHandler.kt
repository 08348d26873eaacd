/*
 * Handles page user events in the compose view-model scope by turning OnDataChipLoadedEvent into a
 * DataChipLoaded telemetry state on the shared event flows, and doing nothing for any other event.
 */
package com.galvedex.android.hdp.datachip.ui.impl.eventhandler

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.datachip.ui.telemetry.OnDataChipLoadedEvent
import com.galvedex.android.hdp.eventhandler.DefaultHdpUserEventHandler
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.shareddata.HdpEventSharedDataFlows
import com.galvedex.android.hdp.telemetryevents.HdpTelemetryEventState
import com.galvedex.android.hdp.telemetryevents.HdpTelemetryEventType
import javax.inject.Inject

/**
 * Reports the data chip's first showing as the page's DataChipLoaded telemetry milestone.
 */
@ContributesMultibinding(scope = AnvilHdpComposeViewModelScope::class)
class DefaultOnDataChipLoadedEventHandler @Inject constructor(
    private val hdpEventSharedDataFlows: HdpEventSharedDataFlows,
) : DefaultHdpUserEventHandler {

    override suspend fun handle(event: HdpUserEvent) {
        // Other event types return with no effect, so this handler acts only on the one object it
        // checks.
        if (event is OnDataChipLoadedEvent) {
            // Each matching event adds a new state, and nothing here filters a repeated
            // OnDataChipLoadedEvent, so a second load event adds a second DataChipLoaded state.
            hdpEventSharedDataFlows.addHdpViewModelEventState(
                HdpTelemetryEventState(HdpTelemetryEventType.DataChipLoaded),
            )
        }
    }
}
