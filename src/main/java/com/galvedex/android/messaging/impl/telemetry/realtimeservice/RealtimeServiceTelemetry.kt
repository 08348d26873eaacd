/*
 * Defines telemetry events for the realtime messaging service. Each event has a fixed event name
 * and a customData map keyed by RealtimeServiceTelemetryCustomDataKeys values, and that map is
 * built once, when the event is constructed.
 */
package com.galvedex.android.messaging.impl.telemetry.realtimeservice

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryEventType
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryType

internal interface RealtimeServiceTelemetry {

    sealed interface PubNubInboxEvent : ZgIlluminateTelemetryType.Event {

        /**
         * Marks an inbox conversation change. CHANNEL_TYPE is always the literal "INBOX" and
         * UPDATE_TYPE is the caller's updateType, so ConversationUpdated("X") yields a map of two
         * entries, "INBOX" and "X".
         */
        data class ConversationUpdated(
            private val updateType: String
        ) : PubNubInboxEvent {
            override val name: ZgIlluminateTelemetryEventType = RealtimeServiceTelemetryEventType.MESSAGING_CONVERSATION_UPDATED

            override val customData: HashMap<String, Any> = hashMapOf<String, Any>(
                RealtimeServiceTelemetryCustomDataKeys.CHANNEL_TYPE.value to "INBOX",
                RealtimeServiceTelemetryCustomDataKeys.UPDATE_TYPE.value to updateType
            )
        }
    }

    /**
     * A change of the realtime connection's status; CHANNEL_TYPE holds the names of the channels
     * the change affects.
     */
    data class RealtimeStatusChanged(
        override val name: ZgIlluminateTelemetryEventType,
        private val channelNames: String,
    ) : ZgIlluminateTelemetryType.Event {
        /**
         * Unlike ConversationUpdated, this event takes its name from the caller, so one class
         * covers several status events.
         */
        override val customData: HashMap<String, Any> = hashMapOf<String, Any>(
            RealtimeServiceTelemetryCustomDataKeys.CHANNEL_TYPE.value to channelNames
        )
    }
}
