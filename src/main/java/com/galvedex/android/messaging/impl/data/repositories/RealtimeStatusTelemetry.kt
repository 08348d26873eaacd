package com.galvedex.android.messaging.impl.data.repositories

import com.galvedex.android.messaging.impl.telemetry.MessagingRealtimeFailureType
import com.galvedex.android.messaging.impl.telemetry.realtimeservice.RealtimeServiceTelemetry
import com.galvedex.android.messaging.impl.telemetry.realtimeservice.RealtimeServiceTelemetryEventType
import com.galvedex.android.messaging.pub.model.RealtimeStatus

/**
 * The failure type an error status is reported under.
 */
internal fun RealtimeStatus.Error.toTelemetryFailureType(): MessagingRealtimeFailureType =
    when (this) {
        is RealtimeStatus.ConnectionError -> MessagingRealtimeFailureType.CONNECTION_ERROR
        is RealtimeStatus.DisconnectedUnexpectedly -> MessagingRealtimeFailureType.DISCONNECTED_UNEXPECTEDLY
        else -> MessagingRealtimeFailureType.UNKNOWN
    }

/**
 * The event a status change is logged under, naming the affected channels; the connecting and
 * error statuses have none here (errors are logged as exceptions).
 */
internal fun RealtimeStatus.toTelemetryEvent(affectedChannelNames: String): RealtimeServiceTelemetry.RealtimeStatusChanged? {
    val eventType = when (this) {
        is RealtimeStatus.Connected -> RealtimeServiceTelemetryEventType.MESSAGING_REALTIME_CONNECTED
        is RealtimeStatus.Disconnected -> RealtimeServiceTelemetryEventType.MESSAGING_REALTIME_DISCONNECTED
        is RealtimeStatus.Reconnecting -> RealtimeServiceTelemetryEventType.MESSAGING_REALTIME_RECONNECTING
        else -> return null
    }
    return RealtimeServiceTelemetry.RealtimeStatusChanged(eventType, affectedChannelNames)
}
