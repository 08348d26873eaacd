package com.galvedex.android.messaging.impl.telemetry.realtimeservice

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryEventType

/**
 * The names realtime service telemetry events are logged under.
 */
internal enum class RealtimeServiceTelemetryEventType(override val value: String) : ZgIlluminateTelemetryEventType {
    MESSAGING_CONVERSATION_UPDATED("messaging-conversation-updated"),
    MESSAGING_REALTIME_CONNECTED("messaging-realtime-connected"),
    MESSAGING_REALTIME_DISCONNECTED("messaging-realtime-disconnected"),
    MESSAGING_REALTIME_RECONNECTING("messaging-realtime-reconnecting"),
}

/**
 * The keys of the custom data realtime service telemetry events carry.
 */
internal enum class RealtimeServiceTelemetryCustomDataKeys(val value: String) {
    CHANNEL_TYPE("channel-type"),
    UPDATE_TYPE("update-type"),
}
