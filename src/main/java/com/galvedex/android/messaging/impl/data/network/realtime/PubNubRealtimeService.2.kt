package com.galvedex.android.messaging.impl.data.network.realtime

import com.galvedex.android.messaging.impl.telemetry.realtimeservice.RealtimeServiceTelemetry
import com.galvedex.android.messaging.pub.model.InboxChannelEvent
import com.galvedex.android.messaging.pub.model.UpdatedConversationEvent

/**
 * Only conversation updates map to a telemetry event; any other inbox event yields null, so no
 * telemetry is produced for it.
 */
private fun InboxChannelEvent.toTelemetryEvent(): RealtimeServiceTelemetry.PubNubInboxEvent? {
    return when (this) {
        is UpdatedConversationEvent -> {
            RealtimeServiceTelemetry.PubNubInboxEvent.ConversationUpdated(updateType.name)
        }
        else -> null
    }
}
